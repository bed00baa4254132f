/*
 * Exposes only placeholder binding, so callers can fill in a query without touching the framework
 * class.
 */
package libs.sqlite.db;

/**
 * A compiled SQL program whose placeholders take values, counted from 1.
 */
public interface SupportStatement {
    void bindLong(int index, long value);

    void bindString(int index, String value);
}
