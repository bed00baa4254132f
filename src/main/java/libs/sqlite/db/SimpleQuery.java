/*
 * A SupportQuery with fixed SQL text and no arguments, so bindTo leaves the statement untouched.
 */
package libs.sqlite.db;

public final class SimpleQuery implements SupportQuery {
    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindTo(SupportStatement supportStatement) {
    }
}
