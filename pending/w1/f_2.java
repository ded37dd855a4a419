package w1;

public final class f_2 implements o1.m_2.a_2 {

  public final int b;

  public f_2(
      int b,
      androidx.media3.common.o_2.d_2 oldPosition,
      androidx.media3.common.o_2.d_2 newPosition,
      b_2.a_2 eventTime) {
    this.b = b;
  }

  @Override
  public void invoke(Object listener) {
    b_2 p = (b_2) listener;
    p.getClass();
    p.onPositionDiscontinuity(b);
  }
}
