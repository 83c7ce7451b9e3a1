// R8 name for androidx.sqlite.db.SupportSQLiteDatabase as the schema delegate sees it: b = execSQL.
package f0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c {
    public final SupportSQLiteDatabase database;

    public c(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void b(String sql) {
        database.execSQL(sql);
    }
}
