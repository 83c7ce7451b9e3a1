/*
 * Concrete Room database over the single table EnToFor. Room calls createOpenHelper to build the
 * SQLite helper around DictSchemaDelegate with selector 0, and createInvalidationTracker to
 * observe EnToFor. No auto-migrations, migration specs or extra type converters are declared, and
 * clearAllTables empties only EnToFor.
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

public final class EnToForeignDatabase_Impl extends EnToForeignDatabase {

    public volatile DictionaryBridge dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "EnToFor");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper delegate = new RoomOpenHelper(config, new DictSchemaDelegate(this, 0), "24896381b6aaa292c13dadc78e19364f", "d695c0d83560e7c4b458eb345ea5a025");
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(config.context, config.name, delegate, false, false));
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
        // The DAO class maps to an empty list, meaning it needs no type converters.
        map.put(DictionaryBridge.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        clearTables("EnToFor");
    }

    @Override
    public final DictionaryBridge enToForeignDao() {
        // Double-checked lazy creation: the volatile read skips the lock once dao is set. The
        // second null check inside synchronized(this) stops two threads that both passed the first
        // check from each building a DictionaryBridge.
        if (this.dao != null) {
            return this.dao;
        } else {
            DictionaryBridge result;
            synchronized(this) {
                if (this.dao == null) {
                    this.dao = new DictionaryBridge(0, this);
                }

                result = this.dao;
            }

            return result;
        }
    }
}
