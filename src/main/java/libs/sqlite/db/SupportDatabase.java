/*
 * Lets code close a database without knowing its concrete type.
 */
package libs.sqlite.db;

/**
 * A database that queries run on until it is closed.
 */
public interface SupportDatabase {
    void close();
}
