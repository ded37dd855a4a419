/*
 * Carries an index, a position in milliseconds and one untyped value whose type depends on the
 * callback used. a treats the value as the c0 session and seeks the player to the index mapped by
 * y1. g sends the index and position over the binder with the controller's c value. f treats the
 * value as a list of items passed to the wrapper's k.
 */
package app.session;

import android.os.RemoteException;

import java.util.List;

import app.session.p3_2;

public final class SeekAction implements androidx.media3.session.n_2.c_2, androidx.media3.session.c0.b_2,
    o1.m_2.a_2, androidx.media3.session.c0.e_2 {
  public final Object value;
  public final int index;
  public final long positionMs;

  public SeekAction(int index, long positionMs, Object value) {
    this.value = value;
    this.index = index;
    this.positionMs = positionMs;
  }

  public SeekAction(int index, com.google.common.collect.m0_2 playbackState, long positionMs) {
    this.value = playbackState;
    this.index = index;
    this.positionMs = positionMs;
  }

  @Override
  public void a(androidx.media3.session.v_2.d_2 controller, p3_2 player) {
    androidx.media3.session.c0 sessionImpl = (androidx.media3.session.c0) value;
    int ignored = androidx.media3.session.c0.i;
    player.seekTo(sessionImpl.y1(index, controller, player), positionMs);
  }

  @Override
  public void g(androidx.media3.session.f_2 session, int sequenceNumber) throws RemoteException {
    androidx.media3.session.n_2 controller = (androidx.media3.session.n_2) value;
    session.r0(controller.c, sequenceNumber, index, positionMs);
  }

  @Override
  public Object f(androidx.media3.session.w_2 legacyPlayerWrapper, androidx.media3.session.v_2.d_2 controller, int index) {
    List list = (List) value;
    int ignored = androidx.media3.session.c0.i;
    int index1 = this.index;
    long positionMs = this.positionMs;
    // For example, index -1 with positionMs 5000 drops the 5000 and uses the player's current item
    // index and playback position instead.
    if (index1 == -1) { // -1: use the player's current item and position
      index1 = legacyPlayerWrapper.p.j();
      positionMs = legacyPlayerWrapper.p.getCurrentPosition();
    }
    return legacyPlayerWrapper.k(list, index1, positionMs);
  }

  @Override
  public void invoke(Object listener) {
    ((w1.b_2) listener).getClass();
  }

}
