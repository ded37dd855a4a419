package z3;

import androidx.room.RoomDatabase;

/**
 * Minified RoomDatabase as the DAOs call it: b = assertNotSuspendingTransaction,
 * c = beginTransaction, q = setTransactionSuccessful, l = endTransaction.
 */
public abstract class n_2 extends RoomDatabase {
    public void b() { assertNotSuspendingTransaction(); }

    public void c() { beginTransaction(); }

    public void q() { setTransactionSuccessful(); }

    public void l() { endTransaction(); }
}
