package w1;

public final class f0_2 implements o1.m_2.a_2 {

  public f0_2(int index, b_2.a_2 eventTime, boolean flag) {
  }

  @Override
  public void invoke(Object listener) {
    ((b_2) listener).getClass();
  }
}
