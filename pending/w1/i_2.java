/*
 * Keeps a kind, an object and an int code: invoke either null-checks the listener or reports the
 * code as device volume with the controller's current mute flag, and accept turns a finished
 * future into a session result sent to the controller under that code.
 */
package w1;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.session.u3_2;

public final class i_2 implements o1.m_2.a_2, o1.i_2 {

  public final int b;
  public final Object d;
  public final int c;

  public i_2(Object holder, int code, int kind) {
    this.b = kind;
    this.d = holder;
    this.c = code;
  }

  @Override
  public void invoke(Object listener) {
    switch (b) {
      case 0:
        ((b_2) listener).getClass();
        return;
      default:
        androidx.media3.session.n_2 controller = (androidx.media3.session.n_2) d;
        androidx.media3.common.o_2.c_2 playerListener = (androidx.media3.common.o_2.c_2) listener;
        boolean muted = controller.o.s;
        playerListener.onDeviceVolumeChanged(c, muted);
        return;
    }
  }

  @Override
  public void accept(Object future) {
    androidx.media3.session.v_2.d_2 controller = (androidx.media3.session.v_2.d_2) d;
    Future pending = (uc.m_2) future;
    int unusedStubValue = androidx.media3.session.c0.i;
    u3_2 result;
    // A cancelled future becomes result code 1; an ExecutionException whose cause is an
    // UnsupportedOperationException becomes -6, and any other failure or interruption becomes -1.
    try {
      result = (u3_2) pending.get();
      o1.a_2.f(result, "SessionResult must not be null");
    } catch (CancellationException e) {
      o1.n_2.g("MediaSessionStub", "Session operation cancelled", e);
      result = new u3_2(1);
    } catch (ExecutionException | InterruptedException e) {
      o1.n_2.g("MediaSessionStub", "Session operation failed", e);
      result = new u3_2(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
    }
    androidx.media3.session.c0.B1(controller, c, result);
  }
}
