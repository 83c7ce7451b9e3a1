/*
 * Room implementation of the sentences database over the Sentence_Pairs, Word_Pairs and Matches
 * tables. Room calls the overrides to build the invalidation tracker and the open helper.
 * sentencesDao hands out one DelegateHolder per database, created on first use.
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

public final class SentencesDatabase_Impl extends SentencesDatabase {
    public volatile DelegateHolder _sentencesDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; only these three tables
        // are watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Sentence_Pairs", "Word_Pairs", "Matches");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // DictSchemaDelegate with kind 2 describes the schema, and the two strings are the
        // identity hashes Room compares with those stored in the database file.
        RoomOpenHelper callback = new RoomOpenHelper(config, new DictSchemaDelegate(this, 2), "feb529eb8dc99054eba30a2ee5f03590", "4f1e5fdab9c8304ffb95d03b1802a6b4");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map typeConverters = new HashMap();
        // Declares that the DAO class needs no type converters.
        typeConverters.put(DelegateHolder.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        clearTables("Sentence_Pairs", "Word_Pairs", "Matches");
    }

    @Override
    public final DelegateHolder sentencesDao() {
        DelegateHolder dao;
        // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO
        // is set. The second check inside the lock stops two threads from each creating a DAO.
        if (this._sentencesDao != null) {
            return this._sentencesDao;
        }
        synchronized (this) {
            if (this._sentencesDao == null) {
                this._sentencesDao = new DelegateHolder(0, this);
            }
            dao = this._sentencesDao;
        }
        return dao;
    }
}
