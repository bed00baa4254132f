/*
 * Wraps an Android SQLiteDatabase behind SupportDatabase, passing close and the path through and
 * running SupportQuery objects as cursors.
 */
package libs.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import libs.sqlite.db.SimpleQuery;
import libs.sqlite.db.SupportDatabase;
import libs.sqlite.db.SupportQuery;

public class FrameworkDatabase implements SupportDatabase {
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase mDelegate;

    public FrameworkDatabase(SQLiteDatabase sQLiteDatabase) {
        this.mDelegate = sQLiteDatabase;
    }

    public String getPath() {
        return this.mDelegate.getPath();
    }

    @Override
    public void close() {
        this.mDelegate.close();
    }

    public Cursor query(final SupportQuery supportQuery) {
        // A custom cursor factory lets the query bind its arguments onto the compiled SQLiteQuery,
        // wrapped as a FrameworkProgram, just before the cursor is made. That is why the selection
        // arguments are the empty NO_ARGS and the edit table is null.
        return this.mDelegate.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
                supportQuery.bindTo(new FrameworkProgram(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            }
        }, supportQuery.getSql(), NO_ARGS, null);
    }

    public Cursor query(String sql) {
        // Plain SQL is wrapped in a SimpleQuery, so nothing is bound.
        return query(new SimpleQuery(sql));
    }
}
