package dict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SentencesDatabase_Impl extends SentencesDatabase {
    public volatile DelegateHolder _sentencesDao;

    @Override
    public final b0.h_2 b() {
        // These are the three tables tracked for invalidation.
        return new b0.h_2(this, new HashMap(0), new HashMap(0), "Sentence_Pairs", "Word_Pairs", "Matches");
    }

    @Override
    public final e0.b_2 c(b0.b_2 config) {
        // The two strings are the schema identity hashes given to the open helper.
        b0.m_2 callback = new b0.m_2(config, new DictSchemaDelegate(this, 2), "feb529eb8dc99054eba30a2ee5f03590", "4f1e5fdab9c8304ffb95d03b1802a6b4");
        I.l_2 configuration = new I.l_2(config.a, config.b, callback);
        return config.c.d(configuration);
    }

    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        // There are no auto-migrations.
        return new ArrayList();
    }

    @Override
    public final Set f() {
        return new HashSet();
    }

    @Override
    public final Map g() {
        Map typeConverters = new HashMap();
        typeConverters.put(DelegateHolder.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final DelegateHolder sentencesDao() {
        DelegateHolder dao;
        // The fast path reads the volatile field without locking. Creation is repeated under the
        // lock so only one DAO is ever built per database.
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
