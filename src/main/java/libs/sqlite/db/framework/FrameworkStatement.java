/*
 * Wraps an SQLiteStatement so that binding goes through the FrameworkProgram base, which gets the
 * same statement.
 */
package libs.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import libs.sqlite.db.SupportStatement;

public class FrameworkStatement extends FrameworkProgram implements SupportStatement {
    public final SQLiteStatement mDelegate;

    public FrameworkStatement(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.mDelegate = sQLiteStatement;
    }

    /**
     * Returns the number of rows the statement changed.
     */
    public int executeUpdateDelete() {
        return this.mDelegate.executeUpdateDelete();
    }
}
