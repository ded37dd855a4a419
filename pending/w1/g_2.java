/*
 * Stores a kind and two objects that each implemented interface reads its own way: invoke
 * null-checks listeners, g sends a converted item list to a remote, apply_2 loads pending events
 * with their metadata from SQLite, b builds per-format track info with a language, f returns the
 * session's i() value, and then drops a cache entry when a task finishes.
 */
package w1;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import androidx.media3.session.MediaControllerImplLegacy;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class g_2
    implements o1.m_2.a_2,
        k2.g_2.g_3.a_2,
        androidx.media3.session.n_2.c_2,
        o1.i_2,
        androidx.media3.session.c0.e_2,
        k9.n_2.a_2,
        eb.l_2.a_2,
        Continuation {

  public final int b;
  public final Object c;
  public final Object d;

  public g_2(int kind, Object owner, Object payload) {
    this.b = kind;
    this.c = owner;
    this.d = payload;
  }

  @Override
  public void invoke(Object target) {
    switch (b) {
      case 0:
        ((b_2) target).getClass();
        return;
      case 1:
        ((b_2) target).getClass();
        return;
      case 7:
        ((p9.b_2) target).getClass();
        return;
      default:
        ((p9.b_2) target).getClass();
        return;
    }
  }

  @Override
  public void g(androidx.media3.session.f_2 remote, int seq) throws RemoteException {
    androidx.media3.session.n_2 controller = (androidx.media3.session.n_2) c;
    List list = (List) d;
    controller.getClass();
    com.google.common.collect.u_2.b_2 unusedEmpty = com.google.common.collect.u_2.c;
    com.google.common.collect.u_2.a_2 builder = new com.google.common.collect.u_2.a_2<>();
    // Each element is cast to a media item and converted with e(true) before the built list is
    // wrapped and sent with controller.c and seq.
    for (int i = 0; i < list.size(); i++) {
      builder.c(
          ((androidx.media3.common.k_2) (androidx.media3.common.d_2) list.get(i)).e(true));
    }
    com.google.common.collect.m0_2 items = builder.f();
    l1.d_2 wrapper = new l1.d_2(items);
    remote.j0(controller.c, seq, wrapper);
  }

  @Override
  public void accept(Object remote) {
    MediaControllerImplLegacy.b_2 callback = (MediaControllerImplLegacy.b_2) c;
    androidx.media3.session.l_2.b_2 listener = (androidx.media3.session.l_2.b_2) remote;
    androidx.media3.session.l_2 controller = callback.this$0.b;
    listener.getClass();
  }

  @Override
  public Object apply_2(Object database) {
    k9.n_2 store = (k9.n_2) c;
    d9.s_2 transportContext = (d9.s_2) d;
    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) database;
    k9.e_2 config = store.e;
    // Events of the context's own priority are loaded first, up to the limit config.c().
    List listA = store.n(sQLiteDatabase, transportContext, config.c());
    a9.d_2[] priorities = a9.d_2.values();
    int i2 = 0;
    // Other priorities follow in enum declaration order, each query asking only for the room left;
    // with a limit of 10 and 4 events loaded, the next asks for 6, and once 10 are held the loop
    // stops.
    for (a9.d_2 priority : priorities) {
      if (priority != transportContext.d()) {
        int remaining = config.c() - listA.size();
        if (remaining <= 0) {
          break;
        }
        listA.addAll(store.n(sQLiteDatabase, transportContext.e(priority), remaining));
      }
    }
    HashMap map = new HashMap<>();
    // The ids of all loaded events form one IN clause, e.g. event_id IN (3,7,9), so their metadata
    // comes from a single query.
    StringBuilder sb = new StringBuilder("event_id IN (");
    while (i2 < listA.size()) {
      sb.append(((k9.j_2) listA.get(i2)).b());
      if (i2 < listA.size() - 1) {
        sb.append(',');
      }
      i2++;
    }
    sb.append(')');
    // Result rows are read into map through the t0.d_2 handler, so each event id can be looked up
    // below.
    k9.n_2.p(
        sQLiteDatabase.query(
            "event_metadata",
            new String[] {"event_id", "name", "value"},
            sb.toString(),
            null,
            null,
            null,
            null),
        new t0.d_2(map, 9));
    // Events with metadata are replaced in place by a rebuilt copy carrying each name and value
    // pair, keeping b() and c(); events without metadata stay unchanged.
    ListIterator listIterator = listA.listIterator();
    while (listIterator.hasNext()) {
      k9.j_2 event = (k9.j_2) listIterator.next();
      if (map.containsKey(event.b())) {
        d9.h_2.a_2 eventBuilder = event.a().i();
        for (k9.n_2.b_2 metadata : (Set<k9.n_2.b_2>) map.get(event.b())) {
          eventBuilder.a(metadata.a, metadata.b);
        }
        listIterator.set(new k9.b_2(event.b(), event.c(), eventBuilder.b()));
      }
    }
    return listA;
  }

  @Override
  public com.google.common.collect.m0_2 b(
      int trackGroupIndex, androidx.media3.common.t_2 trackGroup, int[] formatSupport) {
    k2.g_2.c_2 parameters = (k2.g_2.c_2) c;
    String language = (String) d;
    com.google.common.collect.k0_2<Integer> unusedOrdering = k2.g_2.j;
    com.google.common.collect.u_2.b_2 unusedEmpty = com.google.common.collect.u_2.c;
    com.google.common.collect.u_2.a_2 builder = new com.google.common.collect.u_2.a_2<>();
    // One entry per format, each given that format's support value and the same language string.
    for (int i = 0; i < trackGroup.b; i++) {
      builder.c(
          new k2.g_2.f_2(trackGroupIndex, trackGroup, i, parameters, formatSupport[i], language));
    }
    return builder.f();
  }

  @Override
  public Object f(
      androidx.media3.session.w_2 serviceImpl,
      androidx.media3.session.v_2.d_2 controller,
      int seq) {
    int unusedStubValue = androidx.media3.session.c0.i;
    return serviceImpl.i();
  }

  @Override
  public Object then(Task task) {
    ie.t_2 cache = (ie.t_2) c;
    String key = (String) d;
    // Removal happens under the cache's lock, and the original task is returned unchanged so later
    // continuations see its outcome.
    synchronized (cache) {
      cache.b.remove(key);
      return task;
    }
  }
}
