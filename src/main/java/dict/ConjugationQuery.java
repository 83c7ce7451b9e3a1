package dict;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Maps each inflection's Tags to its conjugated form, using ForeignToEn rows whose Form_Of equals
 * the verb.
 */
public final class ConjugationQuery extends Z0.f implements f1.p_2 {
    public final DictionaryRepository repository;
    public final String verb;

    public ConjugationQuery(DictionaryRepository dictionaryRepository, String str, X0.d_2 continuation) {
        super(continuation);
        this.repository = dictionaryRepository;
        this.verb = str;
    }

    @Override
    public final X0.d_2 a(Object obj, X0.d_2 completion) {
        return new ConjugationQuery(repository, verb, completion);
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((ConjugationQuery) a((o1.q_2) obj, (X0.d_2) completion)).g(T0.g.c);
    }

    @Override
    public final Object g(Object obj) {
        T0.d_2.V(obj);
        DictionaryRepository dictionaryRepository = repository;
        String verb = this.verb;
        g1.h_2.e(verb, "verb");
        ForeignWordDao foreignWordDao = dictionaryRepository.foreignDao;
        foreignWordDao.getClass();
        // Rows with tags such as archaic, dated or reflexive are filtered out; shorter tag strings
        // come first, then verbs in case-insensitive order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            Tags,\n            IFNULL(Foreign_Word, Foreign_Stripped) AS Conjugated_Verb\n        FROM\n            ForeignToEn\n        WHERE\n            Form_Of = ?\n            AND Tags NOT LIKE '%alt-of%'\n            AND Tags NOT LIKE '%alternative%'\n            AND Tags NOT LIKE '%accusative%'\n            AND Tags NOT LIKE '%reflexive%'\n            AND Tags NOT LIKE '%dative%'\n            AND Tags NOT LIKE '%dated%'\n            AND Tags NOT LIKE '%misspelling%'\n            AND Tags NOT LIKE '%archaic%'\n            AND Tags NOT LIKE '%obsolete%'\n            AND Tags NOT LIKE '%object%'\n        ORDER BY\n            LENGTH(Tags),\n            Conjugated_Verb COLLATE NOCASE\n    ", 1);
        // Binds the verb to the single placeholder the SQL holds.
        query.bindString(1, verb);
        RoomDatabase database = (ForeignToEnDatabase_Impl) foreignWordDao.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Conjugation> arrayList;
        // Cursor and query are released in finally even if reading a row throws.
        try {
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Conjugation(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        int capacity = U0.q_2.X(U0.h_2.Z(arrayList));
        // Floor of 16 buckets for small or empty results.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Keys are Tags, so for a duplicate tag the later row's word replaces the earlier one
        // while the key keeps its first position, e.g. ("past","ran") then ("past","Ran") yields
        // past=Ran.
        for (Conjugation it : arrayList) {
            linkedHashMap.put(it.pos, it.word);
        }
        return linkedHashMap;
    }
}
