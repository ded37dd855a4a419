/*
 * Keeps a target and a long value for two roles: as a controller task it seeks the target's player
 * to the default position of the item indexed by the value narrowed to int, and as a session
 * command it makes the target the session's only item.
 */
package w1;

public final class b0_2
    implements o1.m_2.a_2,
        androidx.media3.session.z_2.f_2,
        androidx.media3.session.c0.e_2 {

  public final Object c;
  public final long b;

  public b0_2(Object target, long positionMs) {
    this.c = target;
    this.b = positionMs;
  }

  @Override
  public void invoke(Object listener) {
    ((b_2) listener).getClass();
  }

  @Override
  public void e(androidx.media3.session.v_2.d_2 controller) {
    ((androidx.media3.session.z_2) c).g.p.seekToDefaultPosition((int) b);
  }

  @Override
  public Object f(
      androidx.media3.session.w_2 session,
      androidx.media3.session.v_2.d_2 controller,
      int interfaceVersion) {
    androidx.media3.common.k_2 mediaItem = (androidx.media3.common.k_2) c;
    int unusedStubValue = androidx.media3.session.c0.i;
    // Playback always starts at index 0, the lone item, at the stored position.
    return session.k(
        com.google.common.collect.u_2.q(mediaItem),
        /* startIndex= */ 0,
        /* startPositionMs= */ b);
  }
}
