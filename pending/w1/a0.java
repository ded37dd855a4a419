/*
 * Carries a media item and a reset flag; as a session command it makes that item the session's
 * only item, and as a listener event it only null-checks the listener.
 */
package w1;

public final class a0 implements o1.m_2.a_2, androidx.media3.session.c0.e_2 {

  public final Object c;
  public final boolean b;

  public a0(Object target, boolean resetPosition) {
    this.c = target;
    this.b = resetPosition;
  }

  @Override
  public void invoke(Object listener) {
    ((b_2) listener).getClass();
  }

  @Override
  public Object f(
      androidx.media3.session.w_2 session,
      androidx.media3.session.v_2.d_2 controller,
      int interfaceVersion) {
    androidx.media3.common.k_2 mediaItem = (androidx.media3.common.k_2) c;
    int unusedStubValue = androidx.media3.session.c0.i;
    com.google.common.collect.m0_2 items = com.google.common.collect.u_2.q(mediaItem);
    // When the flag is set, -1 and the fixed long are passed, and the player's current index and
    // position are read only when it is false.
    return session.k(
        items,
        /* startIndex= */ b ? -1 : session.p.j(),
        /* startPositionMs= */ b ? -9223372036854775807L : session.p.getCurrentPosition());
  }
}
