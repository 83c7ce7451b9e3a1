/*
 * Gives the three dictionary databases a common RoomDatabase base that exposes Room's protected
 * callback list and invalidation-tracker setup publicly, and that empties groups of tables in one
 * transaction.
 */
package dict;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * The RoomDatabase that the three dictionary databases share. DictSchemaDelegate is not a
 * RoomDatabase, so it reaches the protected mCallbacks and internalInitInvalidationTracker through
 * this class.
 */
public abstract class DictDatabase extends RoomDatabase {
    public final List callbacks() {
        return mCallbacks;
    }

    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /**
     * Backs each database's clearAllTables: empties the given tables in one transaction.
     */
    protected final void clearTables(String... tables) {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            // Marks the deletes for commit; without it endTransaction rolls them all back, and an
            // exception from any DELETE skips it, so no table is left half cleared.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
