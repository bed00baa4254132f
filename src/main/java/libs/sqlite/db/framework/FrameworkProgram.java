/*
 * Adapts Android's SQLiteProgram to SupportStatement. Each bind is passed straight through with
 * the same index and value, so indexes start at 1, as the framework expects.
 */
package libs.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;

import libs.sqlite.db.SupportStatement;

/**
 * Binds values on the framework's SQLiteProgram.
 */
public class FrameworkProgram implements SupportStatement {
    public final SQLiteProgram mDelegate;

    public FrameworkProgram(SQLiteProgram sQLiteProgram) {
        this.mDelegate = sQLiteProgram;
    }

    @Override
    public void bindLong(int index, long value) {
        this.mDelegate.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.mDelegate.bindString(index, value);
    }
}
