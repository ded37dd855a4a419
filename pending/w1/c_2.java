package w1;

import android.os.RemoteException;

/**
 * Keeps the first constructor argument and, as a session callback, sends it to the remote as a
 * media item; as an event it only null-checks the listener.
 */
public final class c_2 implements o1.m_2.a_2, androidx.media3.session.w_2.d_2 {

  public final Object b;

  public c_2(b_2.a_2 eventTime, int code) {
    this.b = eventTime;
  }

  @Override
  public void invoke(Object listener) {
    ((b_2) listener).getClass();
  }

  @Override
  public void h(androidx.media3.session.v_2.c_2 remote, int seq) throws RemoteException {
    remote.c((androidx.media3.common.k_2) b);
  }
}
