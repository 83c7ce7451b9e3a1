// R8 name for androidx.room.RoomDatabase. b c d f g are createInvalidationTracker,
// createOpenHelper, getAutoMigrations, getRequiredAutoMigrationSpecs and getRequiredTypeConverters;
// h = internalInitInvalidationTracker, c = the callbacks list.
// clearAllTables, which Room declares and R8 dropped, empties the tracked tables.
package b0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class l_2 extends RoomDatabase {
    public ArrayList c;

    public abstract h_2 b();

    public abstract e0.b_2 c(b_2 config);

    public abstract List d(LinkedHashMap autoMigrationSpecs);

    public abstract Set f();

    public abstract Map g();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        c = mCallbacks == null ? null : new ArrayList(mCallbacks);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return b();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return c(new b_2(configuration));
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return d(new LinkedHashMap(specs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return f();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return g();
    }

    public void h(SupportSQLiteDatabase database) {
        internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (String table : ((h_2) getInvalidationTracker()).tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
