/*
 * Runs a caller-supplied function inside an Android SQLite transaction and returns its result.
 * Exclusive mode uses beginTransaction, otherwise beginTransactionNonExclusive. After the block
 * returns, setTransactionSuccessful marks the work for commit, and endTransaction runs on every
 * path. A block that throws therefore ends the transaction without that mark, so its changes are
 * rolled back. The $default variant first fills in an omitted exclusive flag from the bit mask.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;
import org.jetbrains.annotations.NotNull;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransactionsKt {
    // Bit 0 of the mask set means the caller left out the exclusive flag, which then defaults to true
    public static Object runInTransaction$default(SQLiteDatabase database, boolean exclusive, Function1 block, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            exclusive = true;
        }
        if (exclusive) {
            database.beginTransaction();
        } else {
            database.beginTransactionNonExclusive();
        }
        try {
            Object result = block.invoke(database);
            // Must sit after invoke and before endTransaction; if invoke throws, this line is
            // skipped.
            database.setTransactionSuccessful();
            InlineMarker.finallyStart(1);
            database.endTransaction();
            InlineMarker.finallyEnd(1);
            return result;
        }
        catch (Throwable throwable) {
            InlineMarker.finallyStart(1);
            database.endTransaction();
            InlineMarker.finallyEnd(1);
            // The same throwable reaches the caller once the transaction is closed.
            throw throwable;
        }
    }

    public static final <T> T runInTransaction(@NotNull SQLiteDatabase database, boolean exclusive, @NotNull Function1<? super SQLiteDatabase, ? extends T> block) {
        if (exclusive) {
            database.beginTransaction();
        } else {
            database.beginTransactionNonExclusive();
        }
        try {
            Object result = block.invoke(database);
            database.setTransactionSuccessful();
            return (T)result;
        }
        finally {
            InlineMarker.finallyStart(1);
            database.endTransaction();
            InlineMarker.finallyEnd(1);
        }
    }
}
