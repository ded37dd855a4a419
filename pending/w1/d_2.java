/*
 * One object serves several callback interfaces: kind picks the listener type that invoke
 * null-checks, while the two stored objects take a different meaning in each other method, as two
 * session results sent to a remote, a config handler and map applied to a finished task, or a
 * target and map whose entries are reported.
 */
package w1;

import android.os.RemoteException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.Set;

import app.session.p3_2;

public final class d_2
    implements o1.m_2.a_2,
        androidx.media3.session.w_2.d_2,
        l9.a_2.a_3,
        eb.l_2.a_2,
        Continuation {

  public final int b;
  public final Object c;
  public final Object d;

  public d_2(int kind, Object first, Object second) {
    this.b = kind;
    this.c = first;
    this.d = second;
  }

  @Override
  public void invoke(Object listener) {
    switch (b) {
      case 0:
        ((b_2) listener).getClass();
        return;
      case 1:
        ((b_2) listener).getClass();
        return;
      case 2:
        ((b_2) listener).getClass();
        return;
      case 3:
        ((b_2) listener).getClass();
        return;
      case 6:
        ((p9.b_2) listener).getClass();
        return;
      default:
        ((p9.b_2) listener).getClass();
        return;
    }
  }

  @Override
  public void h(androidx.media3.session.v_2.c_2 remote, int seq) throws RemoteException {
    p3_2 first = (p3_2) c;
    p3_2 second = (p3_2) d;
    int unusedSessionValue = androidx.media3.session.w_2.w;
    remote.e(seq, first, second);
  }

  @Override
  public Object then(Task task) {
    com.google.firebase.remoteconfig.internal.b_2 handler =
        (com.google.firebase.remoteconfig.internal.b_2) c;
    Map map = (Map) d;
    int[] unusedValues = com.google.firebase.remoteconfig.internal.b_2.k;
    return handler.b(0L, task, map);
  }

  @Override
  public Object execute() {
    j9.i_2 target = (j9.i_2) c;
    Map map = (Map) d;
    target.getClass();
    // Each value must be an Integer or the cast throws; it is widened to long and reported under
    // its key with the same fixed reason, so an empty map reports nothing.
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      long count = ((Integer) entry.getValue()).intValue();
      g9.c_2.a_2 reason = g9.c_2.a_2.INVALID_PAYLOD;
      String key = (String) entry.getKey();
      target.i.e(count, reason, key);
    }
    return null;
  }
}
