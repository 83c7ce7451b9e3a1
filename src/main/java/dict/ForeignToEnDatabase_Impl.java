package dict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ForeignToEnDatabase_Impl extends ForeignToEnDatabase {
    public volatile ForeignWordDao dao;

    @Override
    public final b0.h_2 b() {
        return new b0.h_2(this, new HashMap(0), new HashMap(0), "ForeignToEn");
    }

    @Override
    public final e0.b_2 c(b0.b_2 config) {
        // DictSchemaDelegate gets mode 1 here and mode 0 in EnToForeignDatabase_Impl; both strings
        // are passed unchanged.
        b0.m_2 callback = new b0.m_2(config, new DictSchemaDelegate(this, 1), "a00e838481edf55cf2307151ea6e6057", "66286f118ed70adf7f062a9c23bc2ce0");
        return config.c.d(new I.l_2(config.a, config.b, callback));
    }

    /**
     * Each call returns a new empty collection, so no specs or migrations are supplied.
     */
    @Override
    public final Set f() {
        return new HashSet();
    }

    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Map g() {
        Map map = new HashMap();
        map.put(ForeignWordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ForeignWordDao foreignToEnDao() {
        // The fast path reads the volatile dao without locking; the recheck inside the lock keeps
        // it to one ForeignWordDao per database.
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
