/*
 * A query as SQL text plus a step that binds its arguments to a statement.
 */
package libs.sqlite.db;

public interface SupportQuery {
    void bindTo(SupportStatement supportStatement);

    String getSql();
}
