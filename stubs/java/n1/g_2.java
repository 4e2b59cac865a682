// SQLite's SupportSQLiteStatement (androidx.sqlite:sqlite) under the name that R8 gave it in the app's
// database code: it holds Room's statement and hands each call on to it, under the short names the
// code calls as well.
package n1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Wraps a SupportSQLiteStatement and hands each call to it unchanged; the short-named binders and
 * x() repeat bindDouble, bindLong, bindNull, bindString and executeUpdateDelete.
 */
public final class g_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void c(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void m(int index, long value) {
        statement.bindLong(index, value);
    }

    public void r(int index) {
        statement.bindNull(index);
    }

    public void u(int index, String value) {
        statement.bindString(index, value);
    }

    public int x() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
