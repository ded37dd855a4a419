/*
 * Holds four untyped objects whose meaning depends on which interface method is called. As a k9
 * callback, apply_2 runs the stored SQL on the given database and hands the cursor to k9.n_2.p
 * with a w1.l_2 continuation. As a session command, e treats the same fields as the session stub,
 * r3_2 command, argument Bundle and optional ResultReceiver, and passes the command to the stub's
 * handler.
 */
package app.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.Map;

import app.session.r3_2;

public final class DatabaseQueryTask implements k9.n_2.a_2, androidx.media3.session.z_2.f_2 {
    public final Object executor;
    public final Object sql;
    public final Object columnMap;
    public final Object resultBuilder;

    public DatabaseQueryTask(final Object instance, final Object command, final Object map, final Object builder) {
        this.executor = instance;
        this.sql = command;
        this.columnMap = map;
        this.resultBuilder = builder;
    }

    @Override
    public final Object apply_2(final Object obj) {
        final k9.n_2 executor = (k9.n_2) this.executor;
        final String sqlQuery = (String) this.sql;
        final Map columnMapping = (Map) this.columnMap;
        final g9.a_2.a_3 builder = (g9.a_2.a_3) this.resultBuilder;
        final SQLiteDatabase db = (SQLiteDatabase) obj;
        final a9.b_2 log = k9.n_2.g;
        // getClass here only forces a NullPointerException when the executor field is null.
        executor.getClass();
        // The query runs with an empty selection-argument array, so the SQL must contain no ?
        // placeholders.
        final Cursor cursor = db.rawQuery(sqlQuery, new String[0]);
        final w1.l_2 continuation = new w1.l_2(executor, columnMapping, builder);
        return (g9.a_2) k9.n_2.p(cursor, continuation);
    }

    @Override
    public final void e(final androidx.media3.session.v_2.d_2 controller) {
        final androidx.media3.session.z_2 sessionStub = (androidx.media3.session.z_2) this.executor;
        Bundle args = (Bundle) this.columnMap;
        final ResultReceiver resultReceiver = (ResultReceiver) this.resultBuilder;
        // A null argument Bundle is replaced by Bundle.EMPTY, so the handler never receives null.
        if (args == null) {
            sessionStub.getClass();
            args = Bundle.EMPTY;
        }
        final uc.m_2 playerCommand = sessionStub.g.i(controller, (r3_2) this.sql, args);
        // Without a ResultReceiver, the returned future gets no listener and its result is not
        // reported.
        if (resultReceiver != null) {
            ((uc.k_2) playerCommand).addListener(new c1.b_2(5, playerCommand, resultReceiver), uc.d_2.INSTANCE);
        }
    }
}
