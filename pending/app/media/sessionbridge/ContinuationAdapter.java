/*
 * Holds three captured objects and reads them differently depending on which callback interface
 * calls it. As an async transform over a list, they are a media session, a controller and a
 * callback. As a task continuation, they are a config client plus a fetched-snapshot task and a
 * current-config task. As an event-store function, they are an event store, a dropped-event map
 * and a metrics builder. The casts in a method only succeed when the constructor arguments match
 * the interface the adapter is handed to; the listener-event path only casts its argument.
 */
package app.media.sessionbridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.concurrent.AsyncResult;
import app.concurrent.AsyncTransform;
import app.concurrent.SettableAsyncResult;
import app.config.ConfigClient;
import app.config.storage.CacheUpdateTask;
import app.config.storage.CacheWriteTask;
import app.config.storage.ConfigCache;
import app.config.storage.ConfigSnapshot;
import app.dispatch5.CallbackDispatcher;
import app.media.common.ListenerSet;
import app.media.common.PostedTask;
import app.runnables.Util;
import app.media.source.PendingCommand;
import app.session.SessionResult;
import app.session.tasks.SessionTask;
import app.transport.Encoding;
import app.transport.logging.Logging;
import app.transport.metrics.ClientMetrics;
import app.transport.metrics.DroppedEvent;
import app.transport.metrics.GlobalMetrics;
import app.transport.metrics.LogSourceMetrics;
import app.transport.metrics.StorageStats;
import app.transport.metrics.TimeWindow;
import app.transport.store.EventStore;
import app.transport.store.MetricsStateReader;
import app.transport.store.StoreConfig;

/**
 * Adapter bundling several callback lambdas that share three captured values.
 */
public final class ContinuationAdapter implements ListenerSet.Event, AsyncTransform, EventStore.Function, Continuation
{
    /**
     * Holds the session, the config client or the event store, depending on the interface in use.
     */
    public final Object first;
    /**
     * Holds the controller, the fetched-snapshot task or the dropped-event map.
     */
    public final Object second;
    /**
     * Holds the session callback, the current-config task or the metrics builder.
     */
    public final Object third;

    public ContinuationAdapter(Object first, Object second, Object third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a session task from a PendingCommand over the incoming list. It posts that task, with
     * a SessionResult of code 0 and a new settable future, to the session's handler through
     * Util.postOrRun, then returns the same future. The caller can get the future back before the
     * posted work has run.
     */
    @Override
    public AsyncResult apply(Object o)
    {
        androidx.media3.session.w_2 session = (androidx.media3.session.w_2) first;
        androidx.media3.session.v_2.d_2 controller = (androidx.media3.session.v_2.d_2) second;
        androidx.media3.session.c0.c_2 callback = (androidx.media3.session.c0.c_2) third;
        List list = (List) o;
        int flag = androidx.media3.session.c0.i;
        Handler handler = session.k;
        SessionTask sessionTask = session.a(controller, new PendingCommand(session, callback, controller, list, 1));
        SessionResult result = new SessionResult(0);
        SettableAsyncResult future = new SettableAsyncResult<>();
        Util.postOrRun(handler, new PostedTask(future, sessionTask, 0, result));
        return future;
    }

    /**
     * Decides whether a fetched config snapshot goes to the cache. It yields a Task of Boolean
     * false when there is nothing new. Otherwise it writes the snapshot on the cache executor,
     * chains the cache update, and maps the outcome through a dispatcher on the client executor.
     */
    @Override
    public Object then(Task task)
    {
        Task exchange;
        ConfigClient client = (ConfigClient) first;
        Task fetch = (Task) second;
        Task config = (Task) third;

        client.getClass();

        // A failed fetch or a null snapshot leaves nothing to store, so the result is false
        // without touching the cache.
        if (!fetch.isSuccessful() || fetch.getResult() == null)
        {
            exchange = Tasks.forResult(Boolean.FALSE);
        }
        else
        {
            ConfigSnapshot info = (ConfigSnapshot) fetch.getResult();

            // When the current-config task failed, the comparison is skipped and the fetched
            // snapshot is written anyway.
            if (config.isSuccessful())
            {
                ConfigSnapshot configInfo = (ConfigSnapshot) config.getResult();
                int codePerso = 1;
                // Equal contents mean the fetch brought nothing new. A null current snapshot
                // counts as different, so codePerso stays 1 and the write goes ahead.
                if (configInfo != null && info.contents.equals(configInfo.contents))
                {
                    codePerso = 0;
                }

                if (codePerso == 0)
                {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }

            ConfigCache handler = client.cache;
            handler.getClass();

            CacheWriteTask writeTask = new CacheWriteTask(handler, info);
            Executor executor = handler.executor;
            // The update step only runs after the write task succeeds; a failed write makes the
            // chained task fail and skips the update.
            Task again = Tasks.call(executor, writeTask).onSuccessTask(executor, new CacheUpdateTask(handler, info));

            // continueWith runs on both success and failure, so the dispatcher sees either outcome
            // of the write chain.
            exchange = again.continueWith(client.executor, new CallbackDispatcher(client, 14));
        }

        return exchange;
    }

    @Override
    public Object produce(Object o)
    {
        final EventStore dbClient = (EventStore) first;
        final Map<String, List<DroppedEvent>> droppedEvents = (Map<String, List<DroppedEvent>>) second;
        final ClientMetrics.Builder builder = (ClientMetrics.Builder) third;

        Cursor cursor = (Cursor) o;
        Encoding logger = EventStore.DEFAULT_ENCODING;
        dbClient.getClass();
        // Each row gives the key in column 0, a reason code in column 1 and a dropped count in
        // column 2. Rows with the same key and reason stay separate entries and are not summed.
        while (cursor.moveToNext()) {
            String cp = cursor.getString(0);
            int limitedReason = cursor.getInt(1);
            long eventsDroppedCount = cursor.getLong(2);

            DroppedEvent.Reason reason;
            // Codes 0 through 6 map to the reasons in the order listed. Any other code is logged
            // and treated as REASON_UNKNOWN, so a bad code never stops the loop.
            switch (limitedReason) {
                case 0:
                    reason = DroppedEvent.Reason.REASON_UNKNOWN;
                    break;
                case 1:
                    reason = DroppedEvent.Reason.MESSAGE_TOO_OLD;
                    break;
                case 2:
                    reason = DroppedEvent.Reason.CACHE_FULL;
                    break;
                case 3:
                    reason = DroppedEvent.Reason.PAYLOAD_TOO_BIG;
                    break;
                case 4:
                    reason = DroppedEvent.Reason.MAX_RETRIES_REACHED;
                    break;
                case 5:
                    reason = DroppedEvent.Reason.INVALID_PAYLOD;
                    break;
                case 6:
                    reason = DroppedEvent.Reason.SERVER_ERROR;
                    break;
                default:
                    Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(limitedReason));
                    reason = DroppedEvent.Reason.REASON_UNKNOWN;
                    break;
            }

            // The first row for a key creates its list, so a key only appears once it has at least
            // one row.
            if (!droppedEvents.containsKey(cp)) {
                droppedEvents.put(cp, new ArrayList<>());
            }
            droppedEvents.get(cp).add(new DroppedEvent(eventsDroppedCount, reason));
        }

        // Walks the whole map, so entries that were already in it before this call are reported as
        // well.
        for (Map.Entry<String, List<DroppedEvent>> entry : droppedEvents.entrySet()) {
            int marker = LogSourceMetrics.MARKER;
            new ArrayList<>();
            builder.logSourceMetrics.add(new LogSourceMetrics(entry.getKey(), Collections.unmodifiableList(entry.getValue())));
        }
        long now = dbClient.clock.getTime();
        final SQLiteDatabase db = dbClient.getDb();
        // The transaction is always ended in finally; if the query throws,
        // setTransactionSuccessful is skipped and the transaction ends without being marked
        // successful.
        db.beginTransaction();
        TimeWindow nextCallTime;
        try {
            // Reads last_metrics_upload_ms from the first state row through a MetricsStateReader
            // built with the current clock time.
            nextCallTime = (TimeWindow) EventStore.tryWithCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new MetricsStateReader(now));
            db.setTransactionSuccessful();
        } finally
        {
            db.endTransaction();
        }

        builder.timeWindow = nextCallTime;
        long pageCount = dbClient.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = dbClient.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
        // Size is page size times page count; for example, 4096-byte pages and 250 pages give
        // 1,024,000 bytes.
        long maxStorageSizeBytes = pageSize * pageCount;

        // The size limit comes from the default store config, not from this store instance.
        long max = StoreConfig.DEFAULT.maxStorageSizeInBytes;

        builder.globalMetrics = new GlobalMetrics(new StorageStats(maxStorageSizeBytes, max));
        builder.clientName = dbClient.nameSupplier.get();
        // Wrapping with unmodifiableList gives a read-only view, so callers cannot change the
        // builder's list through the result.
        return new ClientMetrics(builder.timeWindow, Collections.unmodifiableList(builder.logSourceMetrics), builder.globalMetrics, builder.clientName);
    }

    /**
     * Only casts the argument to PlayerListener and null-checks it; no listener method is called.
     */
    @Override
    public void invoke(Object o)
    {
        PlayerListener listener = (PlayerListener) o;
        listener.getClass();
    }
}
