/*
 * Concrete Room database over the single table ForeignToEn, mirroring the English-to-foreign one
 * with selector 1 for DictSchemaDelegate. Room builds the SQLite helper from createOpenHelper and
 * watches ForeignToEn through createInvalidationTracker. It declares no auto-migrations, specs or
 * extra type converters, and clearAllTables clears ForeignToEn alone.
 */
package dict;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ForeignToEnDatabase_Impl extends ForeignToEnDatabase {
    public volatile ForeignWordDao dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ForeignToEn");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new DictSchemaDelegate(this, 1), "a00e838481edf55cf2307151ea6e6057", "66286f118ed70adf7f062a9c23bc2ce0");
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false, false));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map map = new HashMap();
        // ForeignWordDao is listed with no required type converters.
        map.put(ForeignWordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        clearTables("ForeignToEn");
    }

    @Override
    public final ForeignWordDao foreignToEnDao() {
        // The unlocked volatile read serves every call after the first. Repeating the null check
        // under synchronized(this) makes sure concurrent first calls share one ForeignWordDao
        // instead of building two.
        if (this.dao != null) {
            return this.dao;
        } else {
            ForeignWordDao result;
            synchronized(this) {
                if (this.dao == null) {
                    this.dao = new ForeignWordDao(this);
                }

                result = this.dao;
            }

            return result;
        }
    }
}
