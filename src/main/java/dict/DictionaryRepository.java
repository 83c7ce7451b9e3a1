/*
 * Builds or reuses the two shared dictionary databases and answers dictionary lookups as lists of
 * HTML documents, reaching the sentences database through a bridge the caller supplies.
 * searchWords gathers prefix suggestions from both directions, each tagged with its direction, and
 * getWordCache runs the matching full search for every suggestion. Foreign-to-English rows are
 * rendered by buildEntriesHtml, while buildSearchResultsHtml renders English-to-foreign rows
 * itself. Both renderers classify each entry against the local and foreign region lists from
 * regionsOf, add flag, gender and foreign markers, and link words for which hasTranslation is
 * true. hasTranslation shares a bounded cache, and the word of the day is read from shared
 * preferences against today's date.
 */
package dict;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;

import search.NormalizeQueryKt;
import sorting.ScoreComparator;

/**
 * Looks up words across the foreign-to-English, English-to-foreign and sentence databases and
 * renders the results as HTML groups. It also keeps the word-of-the-day state from shared
 * preferences and a bounded cache of link lookups.
 */
public final class DictionaryRepository {

    /**
     * The most entries wordExistsCache may hold; once the size reaches this value, hasTranslation
     * evicts the oldest entry before adding one.
     */
    public final int cacheLimit;

    /**
     * Foreign-to-English queries; hasVerbForm also runs SQL directly on its holder, the
     * ForeignToEnDatabase_Impl.
     */
    public final ForeignWordDao foreignDao;

    /**
     * Supplied by the caller rather than built here; hasTranslation casts its target to
     * DelegateHolder, so it must wrap the sentences DAO.
     */
    public final DictionaryBridge sentencesRepo;

    /**
     * Obtained from the English-to-foreign database; its query methods cast their target to
     * EnToForeignDatabase_Impl.
     */
    public final DictionaryBridge enToForeignRepo;

    /**
     * Only its holder is used, cast to SharedPreferences, for the "date" and "random_word" keys.
     */
    public final ForeignWordDao preferences;

    /**
     * Holds the word saved for today, or null when none was saved on the current date.
     */
    public final MutableStateFlow<String> randomWord;

    /**
     * Maps each word to its hasTranslation result in insertion order, with at most cacheLimit
     * entries.
     */
    public final LinkedHashMap wordExistsCache;

    /** The language code of this build's dictionary, e.g. "es". */
    public final String language;

    /**
     * Builds or reuses both dictionary databases before reading preferences; a build failure
     * propagates out of the constructor.
     */
    public DictionaryRepository(Context context, DictionaryBridge sentencesRepo) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sentencesRepo = sentencesRepo;
        // Read from a string resource, so it is fixed for the build; getWordCache and
        // getAllLocalWords pass it on as the language.
        this.language = context.getString(R.string.regionDictionary);

        // Both dictionary databases are shared static instances. Only the first construction
        // builds them; later repositories reuse the stored instance.
        Object lock1 = ForeignToEnDatabase.instanceLock;
        // This first read happens outside the lock; when it is non-null, the builder block is
        // skipped entirely.
        ForeignToEnDatabase db1 = ForeignToEnDatabase.instance;
        if (db1 == null) {
            synchronized (lock1) {
                try {
                    // The application context keeps the shared database from holding on to an
                    // activity passed in as context.
                    Context appContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                    RoomDatabase.Builder<ForeignToEnDatabase> builder1 = Room.databaseBuilder(
                            appContext,
                            ForeignToEnDatabase.class,
                            "for_to_en");
                    // The database file is named "for_to_en" while the seed asset is
                    // "for_to_en.db"; Room copies the asset only when that file does not exist
                    // yet.
                    builder1.createFromAsset("for_to_en.db");
                    // A schema version change without a migration makes Room delete the database
                    // and recreate it from the asset instead of failing.
                    builder1.fallbackToDestructiveMigration();
                    // A thread that waited for the lock reuses the database built meanwhile.
                    db1 = ForeignToEnDatabase.instance != null ? ForeignToEnDatabase.instance : builder1.build();
                    ForeignToEnDatabase.instance = db1;
                } catch (Exception e) {
                    Log.e("Database", "Error accessing ForeignToEnDatabase", e);
                    // Build failures are logged and rethrown, so a repository is never left
                    // without a database.
                    throw e;
                }
            }
        }
        // db1 is non-null here on every path: the unlocked read found it, or the locked block
        // built or reused it, or that block threw.
        this.foreignDao = db1.foreignToEnDao();

        // The English-to-foreign database follows the same pattern with its own lock, so building
        // one never waits on the other's lock.
        Object lock2 = EnToForeignDatabase.instanceLock;
        EnToForeignDatabase db2 = EnToForeignDatabase.instance;
        if (db2 == null) {
            synchronized (lock2) {
                try {
                    Context appContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                    RoomDatabase.Builder<EnToForeignDatabase> builder2 = Room.databaseBuilder(
                            appContext,
                            EnToForeignDatabase.class,
                            "en_to_for");
                    builder2.createFromAsset("en_to_for.db");
                    builder2.fallbackToDestructiveMigration();
                    db2 = EnToForeignDatabase.instance != null ? EnToForeignDatabase.instance : builder2.build();
                    EnToForeignDatabase.instance = db2;
                } catch (Exception e) {
                    Log.e("Database", "Error accessing EnToForeignDatabase", e);
                    throw e;
                }
            }
        }
        this.enToForeignRepo = db2.enToForeignDao();

        this.preferences = new ForeignWordDao(context, 9);
        // The cache starts at null and is overwritten on the next statement with the
        // saved word or null.
        MutableStateFlow<String> cache = StateFlowKt.MutableStateFlow(null);
        this.randomWord = cache;
        this.wordExistsCache = new LinkedHashMap();
        this.cacheLimit = 100;
        SharedPreferences prefs = (SharedPreferences) this.preferences.holder;
        String savedDate = prefs.getString("date", null);
        // Both dates are yyyy-MM-dd strings in the default time zone, so they are equal only on
        // the same calendar day; a word saved late one evening is ignored after midnight on the
        // device clock.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(todayDate, "format(...)");
        // The stored random word is only valid on the day it was saved
        String savedWord = Intrinsics.areEqual(savedDate, todayDate)
                ? prefs.getString("random_word", null)
                : null;
        cache.setValue(savedWord);
    }

    public static boolean jsonArrayContains(String tag, String tagsJson) {
        // Null or empty tag or JSON yields false. Malformed JSON also yields false instead of
        // throwing. Matching is exact string equality per element.
        if (tag == null || tag.length() == 0 || tagsJson == null || tagsJson.length() == 0) {
            return false;
        }
        try {
            // The JSON is parsed again on every call, and the renderers call this several times
            // per entry, once for each region and gender tested.
            JSONArray array = new JSONArray(tagsJson);
            int length = array.length();
            for (int i1 = 0; i1 < length; i1++) {
                // areEqual compares exact strings, so "Mexico" matches neither "mexico" nor "
                // Mexico".
                if (Intrinsics.areEqual(array.getString(i1), tag)) {
                    return true;
                }
            }
            return false;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * When no word is saved for today, starts loadData on a new IO-dispatcher scope that is
     * created per call and not kept. onWordFetched runs only through the callback handed to
     * loadData, which invokes it with Unit.
     */
    public final void fetchRandomWord(String languageCode, Function1<Object, Unit> onWordFetched) {
        SharedPreferences prefs = (SharedPreferences) this.preferences.holder;
        // The date is read from preferences again rather than taken from randomWord, so a word
        // saved after construction, or a new day since then, is taken into account.
        String savedDate = prefs.getString("date", null);
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(todayDate, "format(...)");
        // Same day check as in the constructor. A stored word for today means nothing is loaded
        // and onWordFetched is not invoked from here.
        String savedWord = Intrinsics.areEqual(savedDate, todayDate)
                ? prefs.getString("random_word", null)
                : null;
        if (savedWord != null) {
            return;
        }
        // The load runs on the IO dispatcher, away from the calling thread.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadDataCoroutineKt.loadData(this, languageCode,
                        () -> onWordFetched.invoke(Unit.INSTANCE), (Continuation) continuation));
    }

    public final boolean hasVerbForm(String word, String language) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(language, "language");
        // Multi-word phrases are never looked up as verb bases.
        if (StringsKt.contains(word, " ", false)) {
            return false;
        }
        // Portuguese and Spanish infinitives end in "r"; other words of those languages are skipped
        if ((language.equals("pt") || language.equals("es")) && !word.endsWith("r")) {
            return false;
        }
        ForeignWordDao dao = this.foreignDao;
        // Counts ForeignToEn rows whose Form_Of equals the word and whose POS is 'verb'. Any such
        // row makes the word a verb base.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*) > 0\n        FROM ForeignToEn\n        WHERE Form_Of = ?\n        AND POS = 'verb'\n    ", 1);
        // "hablar" with "es" reaches the query and gives true when a verb row has Form_Of
        // "hablar"; "casa" is rejected before any query because it does not end in "r".
        queryStatement.bindString(1, word);
        ForeignToEnDatabase_Impl database = (ForeignToEnDatabase_Impl) dao.holder;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, queryStatement, false, null);
        boolean found = false;
        try {
            // COUNT(*) > 0 always yields exactly one row holding 1 or 0, so moveToFirst succeeds
            // and getInt decides the result.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                found = true;
            }
        } finally {
            cursor.close();
            queryStatement.release();
        }
        return found;
    }

    public final boolean hasTranslation(String foreignWord, String languageCode) {
        // The cache is an insertion-ordered LinkedHashMap, and get() does not reorder it. Eviction
        // is therefore first-in-first-out, not least-recently-used. It is keyed by the word alone,
        // and negative results are cached as well.
        LinkedHashMap cache = this.wordExistsCache;
        // A null lookup means the word was never cached, since every stored value is a non-null
        // Boolean.
        Boolean cached = (Boolean) cache.get(foreignWord);
        if (cached != null) {
            return cached.booleanValue();
        }
        DictionaryBridge sentences = this.sentencesRepo;
        Intrinsics.checkNotNullParameter(foreignWord, "foreignWord");
        // The Word_Pairs check runs against the sentences database through sentencesRepo, and the
        // cast fails unless that bridge's target is a DelegateHolder.
        DelegateHolder wordPairsDao = (DelegateHolder) sentences.target;
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) > 0 FROM Word_Pairs WHERE Foreign_Word = ?",
                1);
        queryStatement.bindString(1, foreignWord);
        SentencesDatabase_Impl database = (SentencesDatabase_Impl) wordPairsDao.delegate;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, queryStatement, false, null);
        boolean existsInWordPairs = false;
        try {
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                existsInWordPairs = true;
            }
        } finally {
            cursor.close();
            queryStatement.release();
        }
        int limit = this.cacheLimit;
        if (existsInWordPairs) {
            // Drop the oldest entry once the cache is full
            if (cache.size() >= limit) {
                // The first key is the oldest insertion. Removing it before put keeps the size at
                // or below cacheLimit, which is 100.
                Object firstKey = CollectionsKt.first(cache.keySet());
                cache.remove((String) firstKey);
            }
            cache.put(foreignWord, Boolean.TRUE);
            return true;
        }
        // Words not in Word_Pairs fall back to the verb-form lookup, so a word counts as linkable
        // if it is the base of some verb form.
        boolean resultToCache = hasVerbForm(foreignWord, languageCode);
        // The same eviction as above: with 100 entries stored, the oldest key is removed before
        // this word goes in, leaving 100 again.
        if (cache.size() >= limit) {
            Object firstKey2 = CollectionsKt.first(cache.keySet());
            cache.remove((String) firstKey2);
        }
        cache.put(foreignWord, resultToCache);
        return resultToCache;
    }

    /**
     * Renders English-to-foreign rows for one English word. Rows are grouped by sense, sorted
     * within each group, classified by region and turned into list-item fragments. The fragments
     * are then collected per searchMatch into one HTML page each.
     */
    public final ArrayList<String> buildSearchResultsHtml(String word, List localRegions, List foreignRegions, String countryFlag, String languageCode) {
        try {
            Intrinsics.checkNotNullParameter(word, "word");
            Intrinsics.checkNotNullParameter(localRegions, "localRegions");
            Intrinsics.checkNotNullParameter(foreignRegions, "foreignRegions");
            Intrinsics.checkNotNullParameter(countryFlag, "countryFlag");

            List rows;
            try {
                // The SQL already drops rows with a null or empty Foreign_Word; this filter also
                // drops any DictEntry whose searchMatch or translation is null.
                ArrayList found = new ArrayList(this.enToForeignRepo.searchEnglishTranslations(word));
                ArrayList dest = new ArrayList();
                for (Object element : found) {
                    DictEntry entry = (DictEntry) element;
                    if (entry.searchMatch != null && entry.translation != null) {
                        dest.add(element);
                    }
                }
                rows = dest;
            } catch (Exception e) {
                Log.e("Database", "Error accessing database", e);
                // A query failure is logged and yields an empty list, so the method returns no
                // documents instead of throwing.
                rows = CollectionsKt.emptyList();
            }
            // Maps each searchMatch to its list of (fragment, linked flag) pairs in first-seen
            // order.
            LinkedHashMap entriesBySearchMatch = new LinkedHashMap();

            Map bySense = new LinkedHashMap();
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                Object e = it.next();
                DictEntry entry = (DictEntry) e;
                // LinkedHashMap accepts a null key, so entries without a sense form their own
                // group. Groups keep the order in which each sense first appears in the query
                // result; only the entries inside a group are sorted.
                List bucket = (List) bySense.computeIfAbsent(entry.sense, new StringMapper(0)::invoke);
                bucket.add(e);
            }

            // previousSense persists across groups, so a sense heading appears once per group, on
            // that group's first entry.
            String previousSense = null;
            for (Object groupObj : bySense.entrySet()) {
                Map.Entry group = (Map.Entry) groupObj;
                List entriesInGroup = (List) group.getValue();
                EntryComparator localComp = new EntryComparator(localRegions, 0, this);
                TagMatchComparator sortedComparator = new TagMatchComparator(
                        localComp, foreignRegions, this, 0);
                Iterator groupIt = CollectionsKt.sortedWith(entriesInGroup, sortedComparator).iterator();
                while (groupIt.hasNext()) {
                    DictEntry entryInGroup = (DictEntry) groupIt.next();

                    // Classify the entry by whether its tags name a local or a foreign region
                    String region;
                    // The labeled blocks give three outcomes: "local" or "foreign" for the first
                    // listed region found in the tags, otherwise "none". For example, tags
                    // ["Mexico","m"] with local [Mexico] give "local".
                    regionFound:
                    {
                        notLocal:
                        {
                            // Local membership is tested first, so an entry tagged with both a
                            // local and a foreign region counts as local. An empty region list
                            // skips its test entirely.
                            if (!localRegions.isEmpty()) {
                                // Each region name is searched for in the entry's JSON tags, and
                                // the loop stops at the first hit; null or malformed tags never
                                // produce a hit.
                                Iterator innerIt = localRegions.iterator();
                                do {
                                    if (!innerIt.hasNext()) {
                                        break notLocal;
                                    }

                                } while (!jsonArrayContains((String) innerIt.next(), entryInGroup.tags));

                                region = "local";
                                break regionFound;
                            }
                        }
                        notForeign:
                        {
                            if (!foreignRegions.isEmpty()) {
                                Iterator regionIt = foreignRegions.iterator();
                                do {
                                    if (!regionIt.hasNext()) {
                                        break notForeign;
                                    }
                                } while (!jsonArrayContains((String) regionIt.next(), entryInGroup.tags));

                                region = "foreign";
                                break regionFound;
                            }
                        }

                        region = "none";
                    }

                    String senseHeading;
                    // previousSense starts as null and areEqual treats two nulls as equal. So if
                    // the first group has a null sense, it gets no heading at all instead of "No
                    // sense found".
                    if (!Intrinsics.areEqual(entryInGroup.sense, previousSense)) {
                        String currentSense = entryInGroup.sense;
                        previousSense = currentSense;
                        if (currentSense == null) {
                            currentSense = "No sense found";
                        }
                        senseHeading = currentSense;
                    } else {
                        senseHeading = "";
                    }

                    // Rows without a translation were filtered out above, so no row from that
                    // query reaches this fallback text.
                    String displayText = entryInGroup.translation;
                    if (displayText == null) displayText = "No translation found";

                    boolean linked;
                    // Foreign-region translations are never linked. Every other translation costs
                    // a hasTranslation lookup, which is cached.
                    if (!region.equals("foreign")) {
                        linked = this.hasTranslation(displayText, languageCode);
                    } else {
                        linked = false;
                    }
                    if (linked) {
                        // URLEncoder encodes form-style, so a space becomes "+" in the link while
                        // the visible text keeps the space.
                        displayText = "<a href='myapp://word?searchMatch=" + URLEncoder.encode(displayText, StandardCharsets.UTF_8.toString()) + "'>" + displayText + "</a>";
                    }

                    String genderSuffix = entryInGroup.tags;

                    String detailsPart;
                    // Entries with null tags get no flag, gender line or foreign marker.
                    if (genderSuffix != null) {
                        if (region.equals("local")) {
                            // The flag follows the translation or its link, ahead of the gender
                            // line; since region holds a single value, an entry never gets both
                            // the flag and the foreign marker.
                            displayText = displayText + " " + countryFlag;
                        }

                        // Tags naming both genders produce "fem. masc." on one line.
                        if (jsonArrayContains("f", genderSuffix) || jsonArrayContains("m", genderSuffix)) {
                            String append = Intrinsics.stringPlus(displayText, "<br><span class='accent-text'>");
                            String genderPrefix = append;

                            if (jsonArrayContains("f", genderSuffix)) {
                                genderPrefix = Intrinsics.stringPlus(genderPrefix, "fem.");
                            }

                            // Tags ["m"] alone give " masc." with a leading space, because only
                            // the feminine label is appended without one.
                            if (jsonArrayContains("m", genderSuffix)) {
                                genderPrefix = Intrinsics.stringPlus(genderPrefix, " masc.");
                            }

                            displayText = Intrinsics.stringPlus(genderPrefix, "</span>");
                        }

                        if (region.equals("foreign")) {
                            displayText = "<span class='accent-text'>" + displayText + " \u2708\ufe0f</span>";
                        }
                    }

                    // trimIndent drops the blank first and last lines and the shared indent; with
                    // no heading, the fragment starts with an empty line, as in
                    // "\n<ul><li>perro</li></ul>".
                    detailsPart = StringsKt.trimIndent("\n    " + (senseHeading.length() > 0 ? "<h4><i>" + senseHeading + "</i></h4>" : "") + "\n    <ul><li>" + displayText + "</li></ul>\n    ");

                    // Output is one HTML document per searchMatch, in order of first appearance. A
                    // null match is grouped under the empty string.
                    String groupKey = entryInGroup.searchMatch;
                    if (groupKey == null) groupKey = "";

                    // A key seen before, even in an earlier sense group, appends to that key's
                    // list instead of starting a new document.
                    if (entriesBySearchMatch.containsKey(groupKey)) {
                        Object listForKey = entriesBySearchMatch.get(groupKey);
                        Intrinsics.checkNotNull(listForKey);
                        ((List) listForKey).add(new Pair(detailsPart, Boolean.FALSE));
                    } else {
                        Pair[] firstEntries = new Pair[]{new Pair(detailsPart, Boolean.FALSE)};
                        entriesBySearchMatch.put(groupKey, CollectionsKt.arrayListOf(firstEntries));
                    }
                }
            }

            // One document per searchMatch key, sized in advance to the number of keys.
            ArrayList resultBuckets = new ArrayList<>(entriesBySearchMatch.size());
            Iterator resultIt = entriesBySearchMatch.entrySet().iterator();
            while (resultIt.hasNext()) {
                Map.Entry match = (Map.Entry) resultIt.next();
                String searchMatchText = (String) match.getKey();
                List entriesForMatch = (List) match.getValue();
                // first() cannot fail here, because every list is created holding one pair.
                Pair firstEntry = (Pair) CollectionsKt.first(entriesForMatch);

                String leftText;
                if ((Boolean) firstEntry.getSecond()) {
                    leftText = "<a href='myapp://word?searchMatch=" + URLEncoder.encode(searchMatchText, StandardCharsets.UTF_8.toString()) + "'>" + searchMatchText + "</a>";
                } else {
                    leftText = searchMatchText;
                }

                // The joinToString arguments give no separator, prefix or postfix and a limit of
                // -1, so every fragment is included, and StringMapper(1) turns each pair into
                // text. The right side of the header always reads "en".
                String html = StringsKt.trimIndent(
                        "\n        <html>\n        <head>\n            <meta charset=\"UTF-8\">\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n            <style>\n                .container { display: flex; justify-content: space-between; }\n                .left, .right { display: inline-block; }\n            </style>\n        </head>\n        <body>\n            <div class=\"search-match-group\">\n                <h2 class=\"container\">\n                    <div class=\"left\">" +
                                leftText +
                                "</div>\n                    <div class=\"right\">en</div>\n                </h2>\n                " +
                                CollectionsKt.joinToString(entriesForMatch, "", "", "", -1, "...", new StringMapper(1)) +
                                "  <!-- Use only the formattedEntry from the Pair -->\n            </div>\n        </body>\n        </html>\n        ");

                resultBuckets.add(html);
            }

            return resultBuckets;
        } catch (Throwable th) {
            // URLEncoder.encode with a charset name declares a checked exception; rethrow passes
            // it on without a throws clause.
            throw rethrow(th);
        }
    }

    public final ArrayList<String> searchForeignToEnglish(String word, List localRegions, List foreignRegions, String countryFlag, String languageCode) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(localRegions, "localRegions");
        Intrinsics.checkNotNullParameter(foreignRegions, "foreignRegions");
        Intrinsics.checkNotNullParameter(countryFlag, "countryFlag");

        List rows;
        try {
            ForeignWordDao dao = this.foreignDao;
            // Rows missing a searchMatch or a translation are dropped before rendering. A query
            // error renders nothing.
            ArrayList suggestions = new ArrayList(dao.searchTranslations(word));

            ArrayList matches = new ArrayList();
            for (Object element : suggestions) {
                ForeignToEnDictEntry entry = (ForeignToEnDictEntry) element;
                if (entry.searchMatch != null && entry.translation != null) {
                    matches.add(element);
                }
            }
            rows = matches;
        } catch (Exception e) {
            Log.e("Database", "Error accessing database", e);
            rows = CollectionsKt.emptyList();
        }

        // An empty list still goes through buildEntriesHtml, which then returns an empty list.
        return this.buildEntriesHtml(rows, localRegions, foreignRegions, countryFlag, languageCode);
    }

    public final ArrayList<String> searchEnglishToForeign(String word, List localRegions, List foreignRegions, String countryFlag, String languageCode) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(localRegions, "localRegions");
        Intrinsics.checkNotNullParameter(foreignRegions, "foreignRegions");
        Intrinsics.checkNotNullParameter(countryFlag, "countryFlag");
        // Unlike searchForeignToEnglish, this rejects a null languageCode before any query runs.
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");

        List rows;
        try {
            ForeignWordDao dao = this.foreignDao;
            // Uses the exact-match query, unlike searchForeignToEnglish, and otherwise renders the
            // same way.
            ArrayList suggestions = new ArrayList(dao.searchExactTranslations(word));

            ArrayList matches = new ArrayList();
            for (Object element : suggestions) {
                ForeignToEnDictEntry entry = (ForeignToEnDictEntry) element;
                if (entry.searchMatch != null && entry.translation != null) {
                    matches.add(element);
                }
            }
            rows = matches;
        } catch (Exception e) {
            Log.e("Database", "Error accessing database", e);
            rows = CollectionsKt.emptyList();
        }

        return this.buildEntriesHtml(rows, localRegions, foreignRegions, countryFlag, languageCode);
    }

    public final ArrayList searchByCountry(String word, String country, String language) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(language, "language");
        // "Argentina" with "es" gives local [Argentina, River Plate] and the other nineteen
        // Spanish regions as foreign; the flag string comes from the first switch.
        Regions regions = regionsOf(country, language);
        return this.searchEnglishToForeign(word, regions.local(), regions.foreign(), regions.flag(), language);
    }

    /** A country's flag, its local regions, and the other regions of its language. */
    private record Regions(String flag, List local, List foreign) {
    }

    private static Regions regionsOf(String country, String language) {
        String flag;
        // The String switch matches names exactly and case-sensitively, so "mexico" takes the
        // default, and a null country throws NullPointerException.
        switch (country) {
            case "Costa Rica":
                flag = "\ud83c\udde8\ud83c\uddf7";
                break;
            case "Mexico":
                flag = "\ud83c\uddf2\ud83c\uddfd";
                break;
            case "Panama":
                flag = "\ud83c\uddf5\ud83c\udde6";
                break;
            case "Puerto Rico":
                flag = "\ud83c\uddf5\ud83c\uddf7";
                break;
            case "Dominican Republic":
                flag = "\ud83c\udde9\ud83c\uddf4";
                break;
            case "Colombia":
                flag = "\ud83c\udde8\ud83c\uddf4";
                break;
            case "Argentina":
                flag = "\ud83c\udde6\ud83c\uddf7";
                break;
            case "Honduras":
                flag = "\ud83c\udded\ud83c\uddf3";
                break;
            case "Nicaragua":
                flag = "\ud83c\uddf3\ud83c\uddee";
                break;
            case "Ecuador":
                flag = "\ud83c\uddea\ud83c\udde8";
                break;
            case "Cuba":
                flag = "\ud83c\udde8\ud83c\uddfa";
                break;
            case "Chile":
                flag = "\ud83c\udde8\ud83c\uddf1";
                break;
            case "Spain":
                flag = "\ud83c\uddea\ud83c\uddf8";
                break;
            case "Mozambique":
                flag = "\ud83c\uddf2\ud83c\uddff";
                break;
            case "Portugal":
                flag = "\ud83c\uddf5\ud83c\uddf9";
                break;
            case "El Salvador":
                flag = "\ud83c\uddf8\ud83c\uddfb";
                break;
            case "Venezuela":
                flag = "\ud83c\uddfb\ud83c\uddea";
                break;
            case "Paraguay":
                flag = "\ud83c\uddf5\ud83c\uddfe";
                break;
            case "Uruguay":
                flag = "\ud83c\uddfa\ud83c\uddfe";
                break;
            case "Bolivia":
                flag = "\ud83c\udde7\ud83c\uddf4";
                break;
            case "Guatemala":
                flag = "\ud83c\uddec\ud83c\uddf9";
                break;
            case "Angola":
                flag = "\ud83c\udde6\ud83c\uddf4";
                break;
            case "Brazil":
                flag = "\ud83c\udde7\ud83c\uddf7";
                break;
            case "Peru":
                flag = "\ud83c\uddf5\ud83c\uddea";
                break;
            // Countries without a case here get an empty flag string, so local entries only gain a
            // trailing space.
            default:
                flag = "";
                break;
        }

        List regionGroup;
        // A country without a case gets no local regions, so no entry is classed local and every
        // region of the language counts as foreign.
        switch (country) {
            case "Brazil":
                regionGroup = CollectionsKt.listOf("Brazil");
                break;
            case "Mexico":
                regionGroup = CollectionsKt.listOf("Mexico");
                break;
            case "Spain":
                regionGroup = CollectionsKt.listOf("Spain");
                break;
            case "Nicaragua":
                regionGroup = CollectionsKt.listOf("Nicaragua");
                break;
            case "Honduras":
                regionGroup = CollectionsKt.listOf("Honduras");
                break;
            case "Guatemala":
                regionGroup = CollectionsKt.listOf("Guatemala");
                break;
            case "Paraguay":
                regionGroup = CollectionsKt.listOf("Paraguay");
                break;
            case "Uruguay":
                // "River Plate" is shared by Uruguay and Argentina, so entries tagged with it
                // count as local for either country.
                regionGroup = CollectionsKt.listOf(new String[]{"Uruguay", "River Plate"});
                break;
            case "Angola":
                regionGroup = CollectionsKt.listOf("Angola");
                break;
            case "Costa Rica":
                regionGroup = CollectionsKt.listOf("Costa Rica");
                break;
            case "Mozambique":
                regionGroup = CollectionsKt.listOf("Mozambique");
                break;
            case "Bolivia":
                regionGroup = CollectionsKt.listOf("Bolivia");
                break;
            case "Portugal":
                regionGroup = CollectionsKt.listOf("Portugal");
                break;
            case "Venezuela":
                regionGroup = CollectionsKt.listOf("Venezuela");
                break;
            case "Chile":
                regionGroup = CollectionsKt.listOf("Chile");
                break;
            case "Panama":
                regionGroup = CollectionsKt.listOf("Panama");
                break;
            case "El Salvador":
                regionGroup = CollectionsKt.listOf("El Salvador");
                break;
            case "Puerto Rico":
                regionGroup = CollectionsKt.listOf("Puerto Rico");
                break;
            case "Cuba":
                regionGroup = CollectionsKt.listOf("Cuba");
                break;
            case "Peru":
                regionGroup = CollectionsKt.listOf("Peru");
                break;
            case "Argentina":
                regionGroup = CollectionsKt.listOf(new String[]{"Argentina", "River Plate"});
                break;
            case "Ecuador":
                regionGroup = CollectionsKt.listOf("Ecuador");
                break;
            case "Colombia":
                regionGroup = CollectionsKt.listOf("Colombia");
                break;
            case "Dominican Republic":
                regionGroup = CollectionsKt.listOf("Dominican Republic");
                break;
            default:
                regionGroup = CollectionsKt.emptyList();
                break;
        }

        // Foreign regions are the language's other regions, without the local ones
        List lang;
        // Languages other than "es" and "pt" get no foreign regions. minus removes only names that
        // are in the list, so "Brazil" with "es" keeps all 21 Spanish regions as foreign.
        if (language.equals("es")) {
            lang = CollectionsKt.minus(CollectionsKt.listOf(new String[]{"Spain", "Mexico", "Argentina", "Chile", "Colombia", "Venezuela", "Peru", "Ecuador", "Bolivia", "Paraguay", "Uruguay", "Guatemala", "Honduras", "El Salvador", "Nicaragua", "Costa Rica", "Panama", "Cuba", "Dominican Republic", "Puerto Rico", "River Plate"}), CollectionsKt.toSet(regionGroup));
        } else if (language.equals("pt")) {
            lang = CollectionsKt.minus(CollectionsKt.listOf(new String[]{"Portugal", "Brazil", "Angola", "Mozambique"}), CollectionsKt.toSet(regionGroup));
        } else {
            lang = CollectionsKt.emptyList();
        }

        return new Regions(flag, regionGroup, lang);
    }

    /**
     * The result rows for query in region: each suggestion of searchWords for the normalized
     * query (the cache key, in Foreign_Stripped's plain letters), rendered in its direction with
     * the region's local and foreign regions and flag.
     */
    public final List<String> getWordCache(String region, String query) {
        // regionsOf runs once per call, and every suggestion reuses the same flag and region
        // lists.
        Regions regions = regionsOf(region, this.language);
        ArrayList<String> rows = new ArrayList<>();
        // Compact mode caps suggestions by term length, and each suggestion triggers a full
        // search, so a four-letter term can run up to 30 searches, 15 per direction.
        for (Pair<String, String> suggestion : searchWords(NormalizeQueryKt.normalizeQuery(query), true)) {
            // Suggestions tagged "enToForeign" are rendered by buildSearchResultsHtml; every other
            // tag, that is "foreignToEnglish", goes to searchForeignToEnglish.
            rows.addAll(Intrinsics.areEqual(suggestion.getSecond(), "enToForeign")
                    ? buildSearchResultsHtml(suggestion.getFirst(), regions.local(), regions.foreign(), regions.flag(), this.language)
                    : searchForeignToEnglish(suggestion.getFirst(), regions.local(), regions.foreign(), regions.flag(), this.language));
        }
        return rows;
    }

    /** The rows of every word tagged with region, as the word screen shows them for it. */
    public final List<String> getAllLocalWords(String region) {
        ArrayList<String> rows = new ArrayList<>();
        // Each word tagged with region runs its own exact search through searchByCountry, which
        // recomputes regionsOf for every word.
        for (Object word : this.foreignDao.searchByTag(region)) {
            rows.addAll(searchByCountry((String) word, region, this.language));
        }
        return rows;
    }

    public final List<Pair<String, String>> searchWords(String searchTerm, boolean compact) {
        List rows;
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");

        List forResults;
        try {
            ForeignWordDao dao = this.foreignDao;

            List limited;
            // The result cap depends on term length. Compact mode allows 3 results for 1
            // character, 8 for 2–3 and 15 for longer terms. Full mode allows 30, 100, or no cap.
            // An empty term has length 0 and takes the 2–3 branch.
            if (compact) {
                // The short query feeds compact mode and the longer one feeds full mode; the caps
                // below apply on top of whatever limits those queries have.
                rows = dao.suggestForeignPrefixesShort(searchTerm);
                if (searchTerm.length() == 1) {
                    limited = CollectionsKt.take(rows, 3);
                } else if (searchTerm.length() <= 3) {
                    // For example, compact mode with "ca" takes at most 8 foreign and 8 English
                    // suggestions, 16 in all.
                    limited = CollectionsKt.take(rows, 8);
                } else {
                    limited = CollectionsKt.take(rows, 15);
                }
            } else {
                rows = dao.suggestForeignPrefixes(searchTerm);
                if (searchTerm.length() == 1) {
                    limited = CollectionsKt.take(rows, 30);
                } else if (searchTerm.length() <= 3) {
                    limited = CollectionsKt.take(rows, 100);
                } else {
                    // Terms longer than three characters in full mode keep every row the DAO
                    // returns.
                    limited = rows;
                }
            }
            forResults = limited;
        } catch (Exception e) {
            // Each direction fails independently: an error in one leaves that half empty while the
            // other half is still returned.
            Log.e("Database", "Error accessing database", e);
            forResults = CollectionsKt.emptyList();
        }

        // collectionSizeOrDefault presizes the list from the size of forResults, using 10 only for
        // an iterable of unknown size.
        ArrayList toEnglishBuffer = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forResults, 10));
        for (String word : (Iterable<String>) forResults) {
            // The second value tags each suggestion with its direction so the caller can tell
            // which search to run.
            toEnglishBuffer.add(new Pair(word, "foreignToEnglish"));
        }

        DictionaryBridge dict = this.enToForeignRepo;

        // Starts empty, so a failure in the block below leaves the English half empty without
        // another assignment.
        List englishResults = CollectionsKt.emptyList();
        try {
            List basePrefixes;
            if (compact) {
                // suggestEnglishWords already stops at 50 rows, so the compact caps of 3, 8 and 15
                // always apply within that.
                basePrefixes = dict.suggestEnglishWords(searchTerm);
                if (searchTerm.length() == 1) {
                    englishResults = CollectionsKt.take(basePrefixes, 3);
                } else if (searchTerm.length() <= 3) {
                    englishResults = CollectionsKt.take(basePrefixes, 8);
                } else {
                    englishResults = CollectionsKt.take(basePrefixes, 15);
                }
            } else {
                // Even uncapped, full mode returns at most 200 English words, the LIMIT in
                // searchEnglishPrefixes.
                basePrefixes = dict.searchEnglishPrefixes(searchTerm);
                if (searchTerm.length() == 1) {
                    englishResults = CollectionsKt.take(basePrefixes, 30);
                } else if (searchTerm.length() <= 3) {
                    englishResults = CollectionsKt.take(basePrefixes, 100);
                } else {
                    englishResults = basePrefixes;
                }
            }
        } catch (Exception e) {
            Log.e("Database", "Error accessing database", e);
        }

        ArrayList toForeignBuffer = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(englishResults, 10));
        for (String word : (Iterable<String>) englishResults) {
            toForeignBuffer.add(new Pair(word, "enToForeign"));
        }

        // Both directions are merged and then sorted together, so foreign and English suggestions
        // can interleave.
        return CollectionsKt.sortedWith(
                CollectionsKt.plus(toEnglishBuffer, toForeignBuffer),
                new ScoreComparator(2)
        );
    }

    /**
     * Renders foreign-to-English rows by sorting them, classifying each by region and building a
     * list-item fragment with optional links, flag and gender line. The fragments are gathered per
     * searchMatch into one HTML page each, whose heading may be linked.
     */
    public final ArrayList buildEntriesHtml(List entries, List selectedCountries, List commonCountries, String countryFlag, String languageCode) {
        try {
            LinkedHashMap map = new LinkedHashMap();
            // selectedCountries act as the local regions and commonCountries as the foreign
            // regions, both for sorting and for classification.
            EntryComparator positionComp = new EntryComparator(selectedCountries, 1, this);
            TagMatchComparator comparator = new TagMatchComparator(positionComp, commonCountries, this, 1);
            // The whole list is sorted before grouping, so equal searchMatch values must end up
            // adjacent for each to form one heading. Grouping is by key in the map either way.
            List sorted = CollectionsKt.sortedWith(entries, comparator);

            // Holds the searchMatch of the previous sorted entry, so the loop can tell where a new
            // heading starts.
            String previousSearchMatch = null;
            for (Object obj : sorted) {
                ForeignToEnDictEntry wordEntry = (ForeignToEnDictEntry) obj;

                // Classify the entry by whether its tags name a local or a foreign region
                String region;
                // The same three-way classification as in buildSearchResultsHtml: local first,
                // then foreign, otherwise "none".
                regionFound:
                {
                    notLocal:
                    {
                        // When the list is empty the local test is skipped; otherwise each region
                        // name is checked against the entry's tags. Local wins over foreign.
                        if (selectedCountries == null || !selectedCountries.isEmpty()) {
                            Iterator it = selectedCountries.iterator();
                            do {
                                if (!it.hasNext()) {
                                    break notLocal;
                                }
                            } while (!jsonArrayContains((String) it.next(), wordEntry.tags));

                            region = "local";
                            break regionFound;
                        }
                    }
                    notForeign:
                    {
                        if (commonCountries == null || !commonCountries.isEmpty()) {
                            Iterator it = commonCountries.iterator();
                            do {
                                if (!it.hasNext()) {
                                    break notForeign;
                                }

                            } while (!jsonArrayContains((String) it.next(), wordEntry.tags));

                            region = "foreign";
                            break regionFound;
                        }
                    }

                    region = "none";
                }

                // areEqual treats two nulls as equal, so consecutive entries without a searchMatch
                // count as one run.
                boolean sameAsPrevious = Intrinsics.areEqual(wordEntry.searchMatch, previousSearchMatch);
                previousSearchMatch = wordEntry.searchMatch;
                // previousSearchMatch already holds this entry's match here. The heading link is
                // only considered when the match changes from the entry before, so hasTranslation
                // runs once per run of equal matches. A match with no translation and no verb form
                // gets plain heading text.
                String searchMatchLink = !sameAsPrevious && previousSearchMatch != null && this.hasTranslation(previousSearchMatch, languageCode)
                        ? "<a href='myapp://word?searchMatch=" + URLEncoder.encode(previousSearchMatch, StandardCharsets.UTF_8.toString()) + "'>" + previousSearchMatch + "</a>"
                        : null;

                String translation = wordEntry.translation;
                if (translation == null) {
                    translation = "No translation found";
                }

                String formOf = wordEntry.formOf;
                // Links the base word inside the translation text only when formOf is non-empty,
                // actually appears in the translation, and itself passes hasTranslation.
                if (formOf != null && formOf.length() != 0 && StringsKt.contains(translation, formOf, false) && this.hasTranslation(formOf, languageCode)) {
                    // Replaces every case-sensitive occurrence of formOf with a link, so "first
                    // person of hablar" keeps its text but "hablar" becomes the link text.
                    translation = StringsKt.replace(translation, formOf, "<a href='myapp://word?searchMatch=" + URLEncoder.encode(formOf, StandardCharsets.UTF_8.toString()) + "'>" + formOf + "</a>", false);
                }

                String genderSuffix = wordEntry.tags;
                if (genderSuffix != null) {
                    // Here the foreign marker wraps only the translation, before the flag and
                    // gender line are added. In buildSearchResultsHtml it is applied last and
                    // wraps them too.
                    if (region.equals("foreign")) {
                        translation = "<span class='accent-text'>" + translation + " \u2708\ufe0f</span>";
                    }

                    if (region.equals("local")) {
                        translation = translation + " " + countryFlag;
                    }

                    if (jsonArrayContains("f", genderSuffix) || jsonArrayContains("m", genderSuffix)) {
                        String append = Intrinsics.stringPlus(translation, "<br><span class='accent-text'>");
                        String withGender = append;
                        if (jsonArrayContains("f", genderSuffix)) {
                            withGender = Intrinsics.stringPlus(withGender, "fem.");
                        }

                        if (jsonArrayContains("m", genderSuffix)) {
                            withGender = Intrinsics.stringPlus(withGender, " masc.");
                        }

                        translation = Intrinsics.stringPlus(withGender, "</span>");
                    }
                }

                // Unlike buildSearchResultsHtml, entries here get no sense heading, only the list
                // item.
                String bodyContent = StringsKt.trimIndent("\n    <ul><li>" + translation + "</li></ul>\n    ");

                // previousSearchMatch equals this entry's match at this point, and a null match is
                // grouped under the empty string.
                String groupKey = previousSearchMatch != null ? previousSearchMatch : "";

                if (map.containsKey(groupKey)) {
                    Object listForKey = map.get(groupKey);
                    Intrinsics.checkNotNull(listForKey);
                    ((List) listForKey).add(new Pair(bodyContent, Boolean.FALSE));
                } else {
                    // Only the first entry of a group records whether its heading is linked. Later
                    // entries always carry FALSE, and the final loop reads the flag from the first
                    // entry alone. A match that comes back after a different one joins its
                    // existing group and keeps that group's first flag.
                    Pair[] entriesArray = new Pair[]{new Pair(bodyContent, searchMatchLink != null)};
                    map.put(groupKey, CollectionsKt.arrayListOf(entriesArray));
                }
            }

            // One page per key, in the order the keys were first seen in the sorted list.
            ArrayList metadata = new ArrayList(map.size());

            for (Object obj : map.entrySet()) {
                Map.Entry group = (Map.Entry) obj;
                String searchMatch = (String) group.getKey();
                List entriesForMatch = (List) group.getValue();
                Pair firstEntry = (Pair) CollectionsKt.first(entriesForMatch);

                String leftText;
                // The flag comes from the group's first entry, so the heading is linked when that
                // entry's match passed hasTranslation.
                if ((Boolean) firstEntry.getSecond()) {
                    leftText = "<a href='myapp://word?searchMatch=" + URLEncoder.encode(searchMatch, StandardCharsets.UTF_8.toString()) + "'>" + searchMatch + "</a>";
                } else {
                    leftText = searchMatch;
                }

                // The right side of the header shows languageCode, where buildSearchResultsHtml
                // always shows "en"; StringMapper(2) turns each pair into its text.
                String html = StringsKt.trimIndent(
                        "\n        <html>\n        <head>\n            <meta charset=\"UTF-8\">\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n            <style>\n                .container { display: flex; justify-content: space-between; }\n                .left, .right { display: inline-block; }\n            </style>\n        </head>\n        <body>\n            <div class=\"search-match-group\">\n                <h2 class=\"container\">\n                    <div class=\"left\">" +
                                leftText +
                                "</div>\n                    <div class=\"right\">" + languageCode + "</div>\n                </h2>\n                " +
                                CollectionsKt.joinToString(entriesForMatch, "", "", "", -1, "...", new StringMapper(2)) +
                                "  <!-- Use only the formattedEntry from the Pair -->\n            </div>\n        </body>\n        </html>\n        ");

                metadata.add(html);
            }

            return metadata;
        } catch (Throwable throwable) {
            // Any throwable, including checked encoding exceptions, passes through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged, checked
        // or not. Call sites write "throw rethrow(...)" only so the compiler sees that the method
        // cannot fall through.
        throw (T) throwable;
    }
}
