/*
 * Bundles many roles behind one field, holder, whose runtime type depends on the constructor used.
 * It can be shared preferences or the application context, an initializer array for ViewModel
 * creation, a growable list used as a stack, a map or one of two SDK-dependent objects, or,
 * through the plain constructor, a database or another host object. The methods that use holder
 * cast it to the type they need, so each works only on an instance built for it. The query methods
 * run SQL on the ForeignToEn table through Room, turn cursor rows into results, and close the
 * cursor and release the query on success or failure.
 */
package dict;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public class ForeignWordDao implements ViewModelProvider.Factory, EmojiCompat.MetadataRepoLoader, ActivityResultCallback, j.k0_2, j.Z_2, w0.a_2 {
    /**
     * Set once by whichever constructor ran; a method that casts it to another type fails with
     * ClassCastException.
     */
    public final Object holder;

    public ForeignWordDao(Object holder) {
        this.holder = holder;
    }

    /**
     * kind 9 opens the preferences file random_word_prefs with mode 0 (private). Any other kind,
     * e.g. 3, keeps the application context. Only kind 9 checks context for null by name; other
     * kinds fail on the getApplicationContext call.
     */
    public ForeignWordDao(Context context, int kind) {
        switch (kind) {
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                this.holder = context.getSharedPreferences("random_word_prefs", 0);
                break;
            default:
                this.holder = context.getApplicationContext();
                break;
        }
    }

    /**
     * The initializers array itself becomes holder and is what create searches.
     */
    public ForeignWordDao(W.d_2... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.holder = initializers;
    }

    /**
     * capacity only presizes the list; it starts empty and grows past that size as needed.
     */
    public ForeignWordDao(int capacity) {
        this.holder = new ArrayList(capacity);
    }

    /**
     * kind 8 gives an empty insertion-ordered map. Any other kind picks J.m_2 at SDK level O (26)
     * or higher and J.l_2 below it, each built around this instance.
     */
    public ForeignWordDao(int kind, boolean flag) {
        switch (kind) {
            case 8:
                this.holder = new LinkedHashMap<>();
                return;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.holder = new J.m_2(this);
                } else {
                    this.holder = new J.l_2(this);
                }
                return;
        }
    }

    /**
     * Scans every initializer; each one whose a field equals modelClass sets created from the same
     * F_2.g.e(params) call, so duplicates just repeat it. An empty array or no match leaves
     * created null and throws IllegalArgumentException naming the class.
     */
    @Override // ViewModelProvider.Factory
    public ViewModel create(Class modelClass, CreationExtras params) {
        ViewModel created = null;
        for (W.d_2 initializer : (W.d_2[]) this.holder) {
            if (initializer.a.equals(modelClass)) {
                created = (ViewModel) androidx.lifecycle.F_2.g.e(params);
            }
        }
        if (created == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return created;
    }

    public void executePendingTransactions() {
        ((androidx.fragment.app.s_2) this.holder).i.K();
    }

    @Override // w0.a_2
    public void a(int i) {
    }

    /**
     * Appends at the end, so with popLast the list acts as a stack: push a, then b, and popLast
     * returns b.
     */
    public void pushItem(Object item) {
        ((ArrayList) this.holder).add(item);
    }

    public Object popLast() {
        ArrayList items = (ArrayList) this.holder;
        // On an empty list the index is -1 and remove throws IndexOutOfBoundsException.
        Object last = items.remove(items.size() - 1);
        return last;
    }

    @Override // w0.a_2
    public void c(int i, float f) {
    }

    @Override // w0.a_2
    public void f(int i) {
    }

    public AccessibilityNodeInfoCompat getSuggestionsOrNull(int maxRows) { return null; }

    /**
     * Each delivered result first removes the head entry of the holder's C queue, so one pending
     * request is consumed per result even when the fragment lookup below fails. An empty queue
     * only logs a warning.
     */
    @Override
    public void onActivityResult(Object obj) {
        b.a_2 result = (b.a_2) obj;
        androidx.fragment.app.F_2 fragmentManager = (androidx.fragment.app.F_2) this.holder;
        androidx.fragment.app.C_2 request = (androidx.fragment.app.C_2) fragmentManager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        androidx.emoji2.text.t_2 store = fragmentManager.c;
        String who = request.f;
        // The request's f value is the key looked up in the holder's store c; a missing fragment
        // is logged and the result is dropped.
        Fragment fragment = store.d(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        // By position, request.g is the request code, and result.f and result.g are the result
        // code and data of Fragment.onActivityResult.
        fragment.onActivityResult(request.g, result.f, result.g);
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // Zero core threads, at most one worker, an unbounded queue and a 15-second keep-alive:
        // the executor starts a single thread for the task and lets it end after 15 idle seconds,
        // so no idle thread lingers.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The task receives both the callback and the executor it runs on.
        executor.execute(new androidx.emoji2.text.j_2(this, loaderCallback, executor));
    }

    public AccessibilityNodeInfoCompat getSearchResultsOrNull(int maxRows) { return null; }

    /**
     * Matches rows whose Foreign_Stripped equals word; Search_Match falls back to Foreign_Stripped
     * when Foreign_Word is NULL. Every returned row ties under the NOCASE ordering, so their
     * relative order is left to SQLite.
     */
    public ArrayList searchTranslations(String word) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            IFNULL(Foreign_Word, Foreign_Stripped) AS Search_Match,\n            English_Word AS Translation,\n            POS,\n            Form_Of,\n            Tags\n        FROM\n            ForeignToEn\n        WHERE\n            Foreign_Stripped = ?\n        ORDER BY\n            Foreign_Stripped COLLATE NOCASE\n    ", 1);
        query.bindString(1, word);
        RoomDatabase database = (ForeignToEnDatabase_Impl) this.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int count = cursor.getCount();
            ArrayList searchResult = new ArrayList(count);
            while (cursor.moveToNext()) {
                String match = cursor.isNull(0) ? null : cursor.getString(0);
                String str = cursor.isNull(1) ? null : cursor.getString(1);
                String str2 = cursor.isNull(2) ? null : cursor.getString(2);
                String str3 = cursor.isNull(3) ? null : cursor.getString(3);
                String str4 = cursor.isNull(4) ? null : cursor.getString(4);
                searchResult.add(new ForeignToEnDictEntry(match, str, str2, str3, str4));
            }
            // Closing and releasing here and in the catch returns the pooled query on both paths,
            // and the catch rethrows the original error.
            cursor.close();
            query.release();
            return searchResult;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    public ArrayList searchExactTranslations(String exact) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            IFNULL(Foreign_Word, Foreign_Stripped) AS Search_Match,\n            English_Word AS Translation,\n            POS,\n            Form_Of,\n            Tags\n        FROM\n            ForeignToEn\n        WHERE\n            (Foreign_Word = ? OR (Foreign_Word IS NULL AND Foreign_Stripped = ?))\n        ORDER BY\n            Foreign_Stripped COLLATE NOCASE\n    ", 2);
        // The same value fills both placeholders. For "abc", a row with Foreign_Word "abc"
        // matches, and so does one with no Foreign_Word and Foreign_Stripped "abc". A row with
        // Foreign_Word "abd" and Foreign_Stripped "abc" does not.
        query.bindString(1, exact);
        query.bindString(2, exact);
        RoomDatabase database = (ForeignToEnDatabase_Impl) this.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int count = cursor.getCount();
            ArrayList results = new ArrayList(count);
            while (cursor.moveToNext()) {
                String match = cursor.isNull(0) ? null : cursor.getString(0);
                String str = cursor.isNull(1) ? null : cursor.getString(1);
                String pos = cursor.isNull(2) ? null : cursor.getString(2);
                String str2 = cursor.isNull(3) ? null : cursor.getString(3);
                String str3 = cursor.isNull(4) ? null : cursor.getString(4);
                results.add(new ForeignToEnDictEntry(match, str, pos, str2, str3));
            }
            cursor.close();
            query.release();
            return results;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    public ArrayList suggestForeignPrefixes(String prefix) {
        // Prefix match returning at most 200 distinct stripped forms. SQLite's default LIKE
        // ignores ASCII case, and '%' or '_' inside prefix act as wildcards; SearchInputFilter
        // drops typed input containing them. An empty prefix returns the first 200 in order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT DISTINCT\n            Foreign_Stripped AS Search_Match\n        FROM\n            ForeignToEn\n        WHERE\n            Foreign_Stripped LIKE ? || '%'\n        ORDER BY\n            Foreign_Stripped COLLATE NOCASE\n        LIMIT 200\n    ", 1);
        query.bindString(1, prefix);
        RoomDatabase database = (ForeignToEnDatabase_Impl) this.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int count = cursor.getCount();
            ArrayList<String> suggestions = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                // No null check is needed: a NULL Foreign_Stripped never satisfies LIKE, so every
                // returned row has a value.
                String suggestion = cursor.getString(0);
                suggestions.add(suggestion);
            }
            cursor.close();
            query.release();
            return suggestions;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    public ArrayList<String> searchByTag(String tag) {
        // Spaces in tag become hyphens and the result is wrapped in double quotes before the
        // substring test. So "proper noun" looks for "proper-noun" with its quotes, and "noun"
        // does not match inside "proper-noun". Rows with Form_Of set, and any whose Tags text
        // contains obsolete, slur, ethnic, rare, archaic or dated anywhere, are excluded.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT DISTINCT\n            IFNULL(Foreign_Word, Foreign_Stripped) AS Search_Match\n        FROM\n            ForeignToEn\n        WHERE\n            Tags LIKE '%' || '\"' || REPLACE(?, ' ', '-') || '\"' || '%'\n            AND Form_Of IS NULL\n            AND Tags NOT LIKE '%obsolete%'\n            AND Tags NOT LIKE '%slur%'\n            AND Tags NOT LIKE '%ethnic%'\n            AND Tags NOT LIKE '%rare%'\n            AND Tags NOT LIKE '%archaic%'\n            AND Tags NOT LIKE '%dated%'\n        ORDER BY\n            Foreign_Stripped COLLATE NOCASE\n    ", 1);
        query.bindString(1, tag);
        RoomDatabase database = (ForeignToEnDatabase_Impl) this.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int count = cursor.getCount();
            ArrayList words = new ArrayList(count);
            while (cursor.moveToNext()) {
                String str = cursor.getString(0);
                words.add(str);
            }
            cursor.close();
            query.release();
            return words;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    public ArrayList suggestForeignPrefixesShort(String prefix) {
        // Same as suggestForeignPrefixes except for the cap of 50 rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT DISTINCT\n            Foreign_Stripped AS Search_Match\n        FROM\n            ForeignToEn\n        WHERE\n            Foreign_Stripped LIKE ? || '%'\n        ORDER BY\n            Foreign_Stripped COLLATE NOCASE\n        LIMIT 50\n    ", 1);
        query.bindString(1, prefix);
        RoomDatabase database = (ForeignToEnDatabase_Impl) this.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int count = cursor.getCount();
            ArrayList<String> suggestions = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                String suggestion = cursor.getString(0);
                suggestions.add(suggestion);
            }
            cursor.close();
            query.release();
            return suggestions;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    public String randomWordByTag(String tag) {
        // Applies the searchByTag filters plus a derogatory exclusion, then ORDER BY RANDOM()
        // LIMIT 1 picks one qualifying row per call, so repeated calls may return the same word.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            IFNULL(Foreign_Word, Foreign_Stripped) AS word\n        FROM\n            ForeignToEn\n        WHERE\n            Tags LIKE '%' || '\"' || REPLACE(?, ' ', '-') || '\"' || '%'\n            AND Form_Of IS NULL\n            AND Tags NOT LIKE '%obsolete%'\n            AND Tags NOT LIKE '%slur%'\n            AND Tags NOT LIKE '%ethnic%'\n            AND Tags NOT LIKE '%rare%'\n            AND Tags NOT LIKE '%archaic%'\n            AND Tags NOT LIKE '%dated%'\n            AND Tags NOT LIKE '%derogatory%'\n        ORDER BY\n            RANDOM()\n        LIMIT 1\n    ", 1);
        query.bindString(1, tag);
        RoomDatabase database = (ForeignToEnDatabase_Impl) this.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Returns null when no row qualifies or the IFNULL result is itself NULL; the finally
            // block closes and releases on every return.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public boolean tryHandleResult(int result, int expectedType, Bundle bundle) {
        return false;
    }

}
