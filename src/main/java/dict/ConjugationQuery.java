/*
 * Looks up the conjugated forms of one verb and returns them as an ordered map from tag string to
 * form. invokeSuspend runs the SQL synchronously on the database behind the repository's
 * foreign-word DAO, copies each row into a Conjugation, and then folds the list into a
 * LinkedHashMap. create and invoke let a coroutine launch it with the same repository and verb.
 */
package dict;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConjugationQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryRepository repository;
    public final String verb;

    public ConjugationQuery(DictionaryRepository dictionaryRepository, String verb, Continuation continuation) {
        super(2, continuation);
        this.repository = dictionaryRepository;
        this.verb = verb;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConjugationQuery(repository, verb, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConjugationQuery) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DictionaryRepository dictionaryRepository = repository;
        String verb = this.verb;
        Intrinsics.checkNotNullParameter(verb, "verb");
        ForeignWordDao foreignWordDao = dictionaryRepository.foreignDao;
        // Rows whose tags contain any listed word, such as alternative, archaic or obsolete, are
        // dropped. A row whose Tags is NULL is dropped too, since NOT LIKE on NULL is not true.
        // Shorter tag strings come first, and ties are ordered by form ignoring case. The form
        // falls back to Foreign_Stripped when Foreign_Word is NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            Tags,\n            IFNULL(Foreign_Word, Foreign_Stripped) AS Conjugated_Verb\n        FROM\n            ForeignToEn\n        WHERE\n            Form_Of = ?\n            AND Tags NOT LIKE '%alt-of%'\n            AND Tags NOT LIKE '%alternative%'\n            AND Tags NOT LIKE '%accusative%'\n            AND Tags NOT LIKE '%reflexive%'\n            AND Tags NOT LIKE '%dative%'\n            AND Tags NOT LIKE '%dated%'\n            AND Tags NOT LIKE '%misspelling%'\n            AND Tags NOT LIKE '%archaic%'\n            AND Tags NOT LIKE '%obsolete%'\n            AND Tags NOT LIKE '%object%'\n        ORDER BY\n            LENGTH(Tags),\n            Conjugated_Verb COLLATE NOCASE\n    ", 1);
        query.bindString(1, verb);
        RoomDatabase database = (ForeignToEnDatabase_Impl) foreignWordDao.holder;
        // Room throws here if this runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Conjugation> arrayList;
        try {
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is Tags and column 1 the form; Conjugation rejects null values, so a
                // row with a null form throws here.
                arrayList.add(new Conjugation(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // Runs even if reading fails, so the cursor is closed and the acquired query is
            // released on every path.
            cursor.close();
            query.release();
        }
        // Sizes the map from the row count, and the floor of 16 means an empty or small result
        // still gets a table of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Conjugation it : arrayList) {
            // A repeated tag keeps its first position in the map but takes the later row's form,
            // which is the one sorting last case-insensitively among equal tags.
            linkedHashMap.put(it.pos, it.word);
        }
        return linkedHashMap;
    }
}
