/*
 * Implements several unrelated callback interfaces in one class, with kind and target deciding
 * which behaviour an instance really supports. The database roles run Room queries by hand: each
 * acquires a RoomSQLiteQuery, binds its arguments, reads the cursor into a list and always closes
 * the cursor and releases the statement. searchSentencesByTerm builds accented spellings of a term
 * and queries sentence pairs for each one. It then removes duplicates, keeps rows whose
 * transliterated text contains the term, and ranks whole-word hits ahead of the rest. The other
 * roles forward calls to a wrapped ContentInfo or to a0.K_2 target, schedule delayed hover tasks
 * on a handler, or route an activity result to a fragment.
 */
package dict;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.gcardone.junidecode.Junidecode;

/**
 * Shared callback implementation; {@code kind} selects the role an instance plays.
 */
public final class DictionaryBridge implements I.e_2, a0.k0_2, ActivityResultCallback, MenuItemHoverListener {
    public static DictionaryBridge instance;
    /**
     * The constructors fix the role: 2 for a ContentInfo, 5 for a TextView, 12 for the sentences
     * DAO. Methods cast target to the type their role expects, so calling one meant for another
     * kind throws ClassCastException.
     */
    public final int kind;
    /**
     * The object each role method casts and forwards to; no method here reassigns it after
     * construction.
     */
    public Object target;

    /**
     * Stores kind and target as given without checking that they fit together, so a mismatch
     * surfaces only as a ClassCastException in the first method that casts target.
     */
    public DictionaryBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Case-insensitive whole-word search of {@code word} inside {@code text}. */
    public static boolean containsWord(String text, String word) {
        // Quoting makes regex symbols in the word match literally.
        String quoted = Pattern.quote(word);
        Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");

        // For "cao" the pattern finds "cao" in "o cao late" but not in "caos", because after "cao"
        // in "caos" comes another word character and there is no boundary.
        String regex = "\\b" + quoted + "\\b";
        Intrinsics.checkNotNullParameter(regex, "pattern");
        // UNICODE_CASE makes case folding also cover letters beyond ASCII.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // The pattern is compiled anew on every call, and searchSentencesByTerm calls this up to
        // four times per candidate pair, so the cost grows with the number of candidates.
        return pattern.matcher(text).find();
    }

    @Override
    public int a() {
        // Valid only for kind 2; a, j and g return values straight from the wrapped ContentInfo,
        // and m returns that object itself.
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public int b() {
        a0.K_2 layoutManager = (a0.K_2) this.target;
        // The target's o field minus its D() value; for example o of 1080 and D() of 32 give 1048.
        // c(), o(), f() and l() use the same a0.K_2 target.
        return layoutManager.o - layoutManager.D();
    }

    @Override
    public int c() {
        return ((a0.K_2) this.target).G();
    }

    @Override
    public int f(View child) {
        // Both casts read the same layout params of child: once as margin params for bottomMargin,
        // once as a0.L_2 for its b rect.
        ViewGroup.MarginLayoutParams marginLayoutParams = (a0.L_2) child.getLayoutParams();
        ((a0.K_2) this.target).getClass();
        // The decoration rect's bottom and the bottom margin are added: bottom 200, rect bottom 8
        // and margin 4 give 212.
        return child.getBottom() + ((a0.L_2) child.getLayoutParams()).b.bottom + marginLayoutParams.bottomMargin;
    }

    @Override
    public ClipData g() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        // The hovered menu is located among popup.m before anything is scheduled; the delayed task
        // then receives this bridge, the entry after the menu, the item and the menu.
        i.g popup = (i.g) this.target;
        // All pending tasks are cancelled, whatever their token, before the next one is scheduled.
        // At most one delayed task from this method is ever pending.
        popup.k.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.m;
        int size = arrayList.size();
        int index = 0;
        while (true) {
            // Index stays -1 when the menu is not in popup.m, and then nothing is scheduled.
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((i.f) arrayList.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            // This is null when the menu is the last entry in popup.m, and the task is still
            // scheduled.
            i.f nextInfo = nextIndex < arrayList.size() ? (i.f) arrayList.get(nextIndex) : null;
            i.e_2 task = new i.e_2(this, nextInfo, item, menu);
            // The task runs 200 ms from now on the uptime clock, which does not advance during
            // deep sleep.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            // The menu is the token, so onItemHoverExit() can cancel this task by passing the same menu.
            popup.k.postAtTime(task, menu, uptimeMillis);
        }
    }

    @Override
    public int j() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Cancels only tasks posted with this menu as token; a task scheduled for another menu stays
     * pending until onItemHoverEnter clears everything.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((i.g) this.target).k.removeCallbacksAndMessages(menu);
    }

    @Override
    public int l(View child) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (a0.L_2) child.getLayoutParams();
        ((a0.K_2) this.target).getClass();
        // This mirrors f(): top 100, rect top 8 and margin 4 give 88.
        return child.getTop() - ((a0.L_2) child.getLayoutParams()).b.top - marginLayoutParams.topMargin;
    }

    @Override
    public ContentInfo m() {
        return (ContentInfo) this.target;
    }

    @Override
    public void onActivityResult(Object obj) {
        b.a_2 result = (b.a_2) obj;
        androidx.fragment.app.F_2 fragmentManager = (androidx.fragment.app.F_2) this.target;
        // Results are matched to requests in first-in first-out order, so each result consumes the
        // oldest pending request. A result arriving with no request pending is logged and dropped.
        androidx.fragment.app.C_2 request = (androidx.fragment.app.C_2) fragmentManager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        // f names the fragment to look up in the store c; a request whose name maps to nothing is
        // dropped below.
        String str = request.f;
        androidx.emoji2.text.t_2 store = fragmentManager.c;
        androidx.fragment.app.q_2 fragment = store.d(str);
        // A request whose fragment is no longer in the store loses its result, leaving only a log
        // entry.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        // The request's g and the result's f and g are handed to the fragment's q(), so a result
        // reaches only the fragment behind the oldest pending request.
        fragment.q(request.g, result.f, result.g);
    }

    @Override
    public View o(int index) {
        return ((a0.K_2) this.target).u(index);
    }

    public ArrayList searchEnglishPrefixes(String prefix) {
        // LIKE ? || '%' is a prefix match, and '%' or '_' inside the prefix also act as wildcards.
        // SQLite's LIKE ignores case only for ASCII letters, while the ordering uses NOCASE. At
        // most 200 rows are returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT DISTINCT\n            English_Word AS Search_Match\n        FROM\n            EnToFor\n        WHERE\n            English_Word LIKE ? || '%'\n        ORDER BY\n            English_Word COLLATE NOCASE\n        LIMIT 200\n    ", 1);
        // The prefix is bound as a parameter, so quotes in it never change the statement, while %
        // and _ still act as wildcards. An empty prefix matches every word, up to the 200-row
        // limit.
        statement.bindString(1, prefix);
        RoomDatabase db = (EnToForeignDatabase_Impl) this.target;
        // Room throws here when the calling thread is inside a suspending transaction, where a
        // blocking query is not allowed.
        db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal, so rows are read from the open cursor until close().
        Cursor query = DBUtil.query(db, statement, false, null);
        try {
            // getCount only presizes the list; rows are still read with moveToNext until the
            // cursor is exhausted.
            int count = query.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // This runs even when reading fails: the cursor is closed first, then the statement is
            // released.
            query.close();
            statement.release();
        }
    }

    public ArrayList searchEnglishTranslations(String translation) {
        // The word must match exactly, and rows with a null or empty translation are excluded.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT\n            English_Word AS Search_Match,\n            English_Sense AS Sense,\n            Foreign_Word AS Translation,\n            Tags AS Tags\n        FROM\n            EnToFor\n        WHERE\n            English_Word = ?\n            AND Foreign_Word IS NOT NULL\n            AND Foreign_Word != ''\n        ORDER BY\n            English_Word COLLATE NOCASE\n    ", 1);
        // Matching uses =, so "Dog" and "dog" count as different words unless the column's
        // collation says otherwise.
        statement.bindString(1, translation);
        RoomDatabase db = (EnToForeignDatabase_Impl) this.target;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, statement, false, null);
        try {
            int count = query.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                String tags = null;
                // A SQL null in any column is kept as a Java null.
                String word = query.isNull(0) ? null : query.getString(0);
                String sense = query.isNull(1) ? null : query.getString(1);
                String foreign = query.isNull(2) ? null : query.getString(2);
                if (!query.isNull(3)) {
                    tags = query.getString(3);
                }
                // The four columns are passed to DictEntry in query order: word, sense, foreign
                // word and tags.
                arrayList.add(new DictEntry(word, sense, foreign, tags));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    public List<MatchedSentencePair> searchSentencesByTerm(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        // Locale.ROOT keeps lowercasing independent of the device language, so a term yields the
        // same variants on every device.
        Locale locale = Locale.ROOT;
        String lowerTerm = searchTerm.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerTerm, "toLowerCase(...)");
        // normalizedTerm is the lowercased term transliterated to ASCII, so "Ação" gives "acao".
        // It drives the in-memory filters and the ranking, while the SQL queries use the variants.
        String normalizedTerm = Junidecode.unidecode(lowerTerm);
        // This recomputes the same lowercase text as lowerTerm, and the variant set is built from
        // this copy.
        String lowerQuery = searchTerm.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
        // The set drops repeated variants, such as a plain form equal to the query, and keeps
        // insertion order so the lowercased query is searched first.
        Set variants = new LinkedHashSet();
        variants.add(lowerQuery);
        // For an accented query such as "ação" this adds "acao", so text written without accents
        // is searched too. For a plain query it equals lowerQuery, and the set keeps one copy.
        String plainQuery = Junidecode.unidecode(lowerQuery);
        Intrinsics.checkNotNullExpressionValue(plainQuery, "unidecode(...)");
        variants.add(plainQuery);
        // accented letters that may stand in for each plain letter
        Pair[] accentPairs = new Pair[7];
        accentPairs[0] = new Pair('a', CollectionsKt.listOf(new Character[]{'\u00e1', '\u00e0', '\u00e3', '\u00e2'}));
        accentPairs[1] = new Pair('e', CollectionsKt.listOf(new Character[]{'\u00e9', '\u00e8', '\u00ea'}));
        accentPairs[2] = new Pair('i', CollectionsKt.listOf(new Character[]{'\u00ed', '\u00ec', '\u00ee'}));
        accentPairs[3] = new Pair('o', CollectionsKt.listOf(new Character[]{'\u00f3', '\u00f2', '\u00f5', '\u00f4'}));
        accentPairs[4] = new Pair('u', CollectionsKt.listOf(new Character[]{'\u00fa', '\u00f9', '\u00fb', '\u00fc'}));
        accentPairs[5] = new Pair('c', CollectionsKt.listOf('\u00e7'));
        accentPairs[6] = new Pair('n', CollectionsKt.listOf('\u00f1'));
        // mapCapacity(7) sizes the map for seven entries, so filling it never rehashes.
        LinkedHashMap accentMap = new LinkedHashMap(MapsKt.mapCapacity(7));
        for (int index = 0; index < 7; index++) {
            Pair pair = accentPairs[index];
            accentMap.put(pair.getFirst(), pair.getSecond());
        }
        int length = lowerQuery.length();
        // Each variant swaps exactly one plain letter for one accented form, because chars is
        // copied fresh from lowerQuery every time. Letters already accented in the query are not
        // expanded. For "cao" this adds "çao", "cáo", "cào", "cão", "câo", "caó", "caò", "caõ" and
        // "caô", so with "cao" itself there are 10 variants.
        for (int position = 0; position < length; position++) {
            // Character.valueOf boxes the char to match the map's Character keys. Letters without
            // an entry, such as letters that are already accented or consonants other than c and
            // n, yield null and add nothing.
            List replacements = (List) accentMap.get(Character.valueOf(lowerQuery.charAt(position)));
            if (replacements != null) {
                Iterator it = replacements.iterator();
                while (it.hasNext()) {
                    char replacement = ((Character) it.next()).charValue();
                    char[] chars = lowerQuery.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
                    chars[position] = replacement;
                    variants.add(new String(chars));
                }
            }
        }
        // The snapshot keeps insertion order, so the lowercased query is searched first, then its
        // plain form, then the single-accent variants by position.
        List variantList = CollectionsKt.toList(variants);
        ArrayList results = new ArrayList();
        Iterator variantIterator = variantList.iterator();
        // There is one query per variant, each capped at 50 rows, so 10 variants can gather up to
        // 500 rows before duplicates are removed. The work grows with the number of accentable
        // letters in the term.
        while (variantIterator.hasNext()) {
            String variant = (String) variantIterator.next();
            // The DAO and its delegate database are fetched anew for each variant; target must be
            // a DelegateHolder whose delegate is the sentences database.
            DelegateHolder dao = (DelegateHolder) this.target;
            dao.getClass();
            // The first column is a constant empty string, so engWord is always "" for these rows.
            // The same variant is bound to both placeholders so a match on either sentence side
            // counts.
            final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT '' AS engWord, sp.Foreign_Sentence AS forSentence, sp.English_Sentence AS engSentence\n        FROM Sentence_Pairs sp\n        WHERE sp.Foreign_Sentence LIKE '%' || ? || '%' \n        OR sp.English_Sentence LIKE '%' || ? || '%'\n        ORDER BY sp.Sent_Pair_Index\n        LIMIT 50\n    ", 2);
            // Each variant is a substring match on either sentence. SQLite's LIKE folds case only
            // for ASCII, so "Ç" in stored text does not match "ç", and rows the SQL misses never
            // reach the filters below.
            statement.bindString(1, variant);
            statement.bindString(2, variant);
            RoomDatabase db = (SentencesDatabase_Impl) dao.delegate;
            db.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(db, statement, false, null);
            try {
                int count = query.getCount();
                ArrayList rows = new ArrayList(count);
                while (query.moveToNext()) {
                    String engWord = query.isNull(0) ? null : query.getString(0);
                    String forSentence = query.isNull(1) ? null : query.getString(1);
                    String engSentence = null;
                    if (!query.isNull(2)) {
                        engSentence = query.getString(2);
                    }
                    rows.add(new MatchedSentencePair(engWord, forSentence, engSentence));
                }
                // Results from all variants are appended in turn, so the same sentence pair can
                // arrive several times, once for each variant that matched it.
                results.addAll(rows);
            } finally {
                query.close();
                statement.release();
            }
        }
        // Deduplication keeps the first occurrence, so a pair takes the position of the earliest
        // variant query that returned it.
        ArrayList unique = new ArrayList();
        HashSet seen = new HashSet();
        Iterator resultIterator = results.iterator();
        while (resultIterator.hasNext()) {
            Object next = resultIterator.next();
            MatchedSentencePair pair = (MatchedSentencePair) next;
            // The key is the two sentences joined together. A null side becomes the text "null",
            // and different pairs that join to the same text count as one.
            if (seen.add(pair.forSentence + pair.engSentence)) {
                unique.add(next);
            }
        }
        // A pair stays only when either sentence, lowercased and transliterated, contains
        // normalizedTerm. For example, term "cao" keeps "Não tem cão" because its plain form "nao
        // tem cao" contains "cao".
        ArrayList matches = new ArrayList();
        for (Object obj : unique) {
            MatchedSentencePair pair = (MatchedSentencePair) obj;
            String forSentence = pair.forSentence;
            // Null sentences become empty strings before lowering, so the later checks never see
            // null.
            String engSentence = "";
            if (forSentence == null) {
                forSentence = "";
            }
            String lowerFor = forSentence.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerFor, "toLowerCase(...)");
            String plainFor = Junidecode.unidecode(lowerFor);
            String eng = pair.engSentence;
            if (eng != null) {
                engSentence = eng;
            }
            String lowerEng = engSentence.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerEng, "toLowerCase(...)");
            String plainEng = Junidecode.unidecode(lowerEng);
            Intrinsics.checkNotNull(plainFor);
            Intrinsics.checkNotNull(normalizedTerm);
            // The ignoreCase flag is false, and because both sides are already lowercased, case
            // does not affect the result.
            if (!StringsKt.contains(plainFor, normalizedTerm, false)) {
                Intrinsics.checkNotNull(plainEng);
                if (!StringsKt.contains(plainEng, normalizedTerm, false)) {
                    continue;
                }
            }
            matches.add(obj);
        }
        // The same normalization with a whole-word test: term "cao" keeps "o cão late" (plain "o
        // cao late") but not a pair whose only hit is "caos".
        ArrayList wordMatches = new ArrayList();
        for (Object obj : matches) {
            MatchedSentencePair pair = (MatchedSentencePair) obj;
            String forSentence = pair.forSentence;
            if (forSentence == null) {
                forSentence = "";
            }
            String lowerFor = forSentence.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerFor, "toLowerCase(...)");
            String plainFor = Junidecode.unidecode(lowerFor);
            String engSentence = pair.engSentence;
            if (engSentence == null) {
                engSentence = "";
            }
            String lowerEng = engSentence.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerEng, "toLowerCase(...)");
            String plainEng = Junidecode.unidecode(lowerEng);
            Intrinsics.checkNotNull(plainFor);
            Intrinsics.checkNotNull(normalizedTerm);
            if (!containsWord(plainFor, normalizedTerm)) {
                Intrinsics.checkNotNull(plainEng);
                if (!containsWord(plainEng, normalizedTerm)) {
                    continue;
                }
            }
            wordMatches.add(obj);
        }
        // This loop repeats the whole-word test with the opposite outcome. wordMatches and
        // otherMatches therefore split matches with no overlap and nothing lost, but only while
        // the test in both loops stays identical.
        ArrayList otherMatches = new ArrayList();
        for (Object obj : matches) {
            MatchedSentencePair pair = (MatchedSentencePair) obj;
            String forSentence = pair.forSentence;
            if (forSentence == null) {
                forSentence = "";
            }
            String lowerFor = forSentence.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerFor, "toLowerCase(...)");
            String plainFor = Junidecode.unidecode(lowerFor);
            String engSentence = pair.engSentence;
            if (engSentence == null) {
                engSentence = "";
            }
            String lowerEng = engSentence.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerEng, "toLowerCase(...)");
            String plainEng = Junidecode.unidecode(lowerEng);
            Intrinsics.checkNotNull(plainFor);
            Intrinsics.checkNotNull(normalizedTerm);
            if (!containsWord(plainFor, normalizedTerm)) {
                Intrinsics.checkNotNull(plainEng);
                if (!containsWord(plainEng, normalizedTerm)) {
                    otherMatches.add(obj);
                }
            }
        }
        // sorted whole-word matches first, then the other matches; at most five results
        OrderedComparator byRank = new OrderedComparator(0, normalizedTerm);
        OrderedComparator ranking = new OrderedComparator(1, byRank);
        // Only wordMatches is sorted; otherMatches keeps its deduplicated order, which follows the
        // variant queries and Sent_Pair_Index. take(5) keeps the first five, so substring-only
        // hits appear only when fewer than five whole-word hits exist.
        return CollectionsKt.take(CollectionsKt.plus(CollectionsKt.sortedWith(wordMatches, new EntryComparator(ranking, 2, normalizedTerm)), otherMatches), 5);
    }

    @Override
    public String toString() {
        // Only kind 2 prints the wrapped ContentInfo; every other kind falls back to Object's
        // class name and hash code.
        switch (this.kind) {
            case 2:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public ArrayList suggestEnglishWords(String prefix) {
        // This is the same prefix query as searchEnglishPrefixes, but capped at 50 rows.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT DISTINCT\n            English_Word AS Search_Match\n        FROM\n            EnToFor\n        WHERE\n            English_Word LIKE ? || '%'\n        ORDER BY\n            English_Word COLLATE NOCASE\n        LIMIT 50\n    ", 1);
        statement.bindString(1, prefix);
        RoomDatabase db = (EnToForeignDatabase_Impl) this.target;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, statement, false, null);
        try {
            int count = query.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    public ArrayList searchSentencesByForeign(String foreignWord) {
        Intrinsics.checkNotNullParameter(foreignWord, "foreignWord");
        // Joins each word pair whose Foreign_Word equals the argument to its sentences through
        // Matches. A word pair linked to several sentences yields one row per sentence, all
        // ordered by the pair's Score, highest first, with no row limit.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT wp.English_Word AS engWord, sp.Foreign_Sentence AS forSentence, sp.English_Sentence AS engSentence\n        FROM Word_Pairs wp\n        JOIN Matches m ON wp.Word_Pair_Index = m.Word_Pair_Index\n        JOIN Sentence_Pairs sp ON m.Sent_Pair_Index = sp.Sent_Pair_Index\n        WHERE wp.Foreign_Word = ?\n        ORDER BY wp.Score DESC\n    ", 1);
        statement.bindString(1, foreignWord);
        // target is unwrapped twice: first as the DelegateHolder, then its delegate as the
        // sentences database implementation.
        RoomDatabase db = (SentencesDatabase_Impl) ((DelegateHolder) this.target).delegate;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, statement, false, null);
        try {
            int count = query.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                String engWord = query.isNull(0) ? null : query.getString(0);
                String forSentence = query.isNull(1) ? null : query.getString(1);
                String engSentence = null;
                if (!query.isNull(2)) {
                    engSentence = query.getString(2);
                }
                arrayList.add(new MatchedSentencePair(engWord, forSentence, engSentence));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Only kind 3 gets a target here; any other kind built through this constructor keeps target
     * null.
     */
    public DictionaryBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new Object();
                // A Handler built on the main looper can be created from any calling thread;
                // M0.e_2 receives this bridge as the Handler's callback.
                new Handler(Looper.getMainLooper(), new M0.e_2(this));
                return;
            default:
                return;
        }
    }

    public DictionaryBridge(TextView textView) {
        this.kind = 5;
        this.target = new S.g(textView);
    }

    public DictionaryBridge(Context context) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(context, "context");
        // Locking on the companion object means concurrent kind-12 constructions build the
        // sentences database at most once.
        Object lock = SentencesDatabase.Companion;
        SentencesDatabase sentencesDatabase = SentencesDatabase.instance;
        // Once SentencesDatabase.instance is set, later instances reuse it without taking the
        // lock.
        if (sentencesDatabase == null) {
            synchronized (lock) {
                try {
                    // The application context is used so the shared database does not keep the
                    // passed Context alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Room opens a file named "sentences.db". createFromAsset seeds it from the
                    // asset of the same name only when the file does not exist yet, and
                    // fallbackToDestructiveMigration recreates it rather than failing when the
                    // schema version changes without a migration.
                    RoomDatabase.Builder<SentencesDatabase> databaseBuilder = Room.databaseBuilder(applicationContext, SentencesDatabase.class, "sentences.db");
                    databaseBuilder.createFromAsset("sentences.db");
                    databaseBuilder.fallbackToDestructiveMigration();
                    // A thread that waited for the lock reuses the database built meanwhile.
                    sentencesDatabase = SentencesDatabase.instance != null ? SentencesDatabase.instance : databaseBuilder.build();
                    SentencesDatabase.instance = sentencesDatabase;
                } catch (Exception e) {
                    Log.e("Database", "Error accessing SentencesDatabase", e);
                    // The exception is rethrown after logging, so the constructor fails and no
                    // instance with a null target exists.
                    throw e;
                }
            }
        }
        // target becomes the DAO, which the sentence queries here and
        // DictionaryRepository.hasTranslation cast to DelegateHolder.
        this.target = sentencesDatabase.sentencesDao();
    }

    public DictionaryBridge(ContentInfo contentInfo) {
        this.kind = 2;
        // getClass() throws NullPointerException on a null argument, so a null ContentInfo fails
        // here rather than later.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }
}
