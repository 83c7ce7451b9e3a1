/*
 * Gives Room's open helper the schema hooks for three databases, picking one by the variant number
 * fixed at construction: 0 for EnToForeignDatabase_Impl, 1 for ForeignToEnDatabase_Impl, and any
 * other value for SentencesDatabase_Impl. createAllTables writes the tables, indices and the
 * room_master_table row. onValidateSchema builds the same shapes in memory and compares them with
 * what TableInfo.read finds, so the two methods must be edited together. onCreate, onOpen and
 * dropAllTables end by checking the database's callback list, and onPreMigrate drops FTS sync
 * triggers. No field changes after construction.
 */
package dict;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DictSchemaDelegate extends RoomOpenHelper.Delegate
{
	/**
	 * Each hook casts this to the class its variant selects, without a check. Pairing variant 1
	 * with a SentencesDatabase_Impl, for example, fails with a ClassCastException on the first
	 * hook Room calls.
	 */
	public final DictDatabase database;
	/**
	 * Only 0 and 1 are matched explicitly; every other value, negatives included, falls into the
	 * default branches and so selects the three-table sentence schema.
	 */
	public final int variant;
	
	public DictSchemaDelegate(DictDatabase database, int variant)
	{
		// Hands schema version 1 to the Room base class; all three variants share this one number.
		super(1);
		this.variant = variant;
		this.database = database;
	}
	
	@Override
	public final void onCreate(SupportSQLiteDatabase database)
	{
		// Nothing is created here; the hook only inspects the callback list. A null or empty list
		// returns quietly, and the first element found leads straight to the throw, so the
		// iterator is never advanced past it.
		switch(this.variant) {
			case 0:
				List enToForCallbacks = ((EnToForeignDatabase_Impl) this.database).callbacks();
				
				if(enToForCallbacks != null) {
					Iterator iterator = enToForCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
			
			case 1:
				List foreignToEnCallbacks = ((ForeignToEnDatabase_Impl) this.database).callbacks();
				
				if(foreignToEnCallbacks != null) {
					Iterator iterator = foreignToEnCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
			
			default:
				List sentencesCallbacks = ((SentencesDatabase_Impl) this.database).callbacks();
				
				if(sentencesCallbacks != null) {
					Iterator iterator = sentencesCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
		}
	}
	
	@Override
	public final void onOpen(SupportSQLiteDatabase database)
	{
		// internalInitInvalidationTracker receives the connection before the callback check, so it has already run by the time a
		// non-empty list causes the throw.
		switch(this.variant) {
			case 0:
				((EnToForeignDatabase_Impl) this.database).internalInitInvalidationTracker(database);
				List enToForCallbacks = ((EnToForeignDatabase_Impl) this.database).callbacks();
				
				if(enToForCallbacks != null) {
					Iterator iterator = enToForCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
			
			case 1:
				((ForeignToEnDatabase_Impl) this.database).internalInitInvalidationTracker(database);
				List foreignToEnCallbacks = ((ForeignToEnDatabase_Impl) this.database).callbacks();
				
				if(foreignToEnCallbacks != null) {
					Iterator iterator = foreignToEnCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
			
			default:
				((SentencesDatabase_Impl) this.database).internalInitInvalidationTracker(database);
				List sentencesCallbacks = ((SentencesDatabase_Impl) this.database).callbacks();
				
				if(sentencesCallbacks != null) {
					Iterator iterator = sentencesCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
		}
	}
	
	@Override
	public final void onPreMigrate(SupportSQLiteDatabase database)
	{
		// All three variants make the same call to DBUtil.dropFtsSyncTriggers.
		switch(this.variant) {
			case 0:
				// Room's DBUtil helper removes the FTS content-sync triggers it manages before any
				// migration step runs.
				DBUtil.dropFtsSyncTriggers(database);
				break;
			
			case 1:
				DBUtil.dropFtsSyncTriggers(database);
				break;
			
			default:
				DBUtil.dropFtsSyncTriggers(database);
				break;
		}
	}
	
	@Override
	public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database)
	{
		// Builds the expected shape of each table and compares it with what TableInfo.read finds on
		// the connection. The first table that differs returns a failure carrying both
		// descriptions. Success needs every table of the variant to match.
		switch(this.variant) {
			case 0:
				// The initial capacity, 5 here, only sizes the map. Equality later depends on the
				// entries alone, so a wrong capacity costs nothing but a resize.
				HashMap enToForColumns = new HashMap(5);
				// These arguments line up with the CREATE TABLE in createAllTables. NOT NULL primary-key columns
				// pass true and their position in PRIMARY KEY; nullable TEXT columns pass false
				// and 0. Any change in createAllTables has to be mirrored here, or the check fails on a
				// correctly created table.
				enToForColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
				enToForColumns.put("English_Word", new TableInfo.Column("English_Word", "TEXT", false, 0, null, 1));
				enToForColumns.put("Foreign_Word", new TableInfo.Column("Foreign_Word", "TEXT", false, 0, null, 1));
				enToForColumns.put("English_Sense", new TableInfo.Column("English_Sense", "TEXT", false, 0, null, 1));
				enToForColumns.put("Tags", new TableInfo.Column("Tags", "TEXT", false, 0, null, 1));
				// An empty set still takes part in the comparison: it requires the table on disk
				// to have no foreign keys at all.
				HashSet enToForForeignKeys = new HashSet(0);
				HashSet enToForIndices = new HashSet(1);
				// Index names and columns must equal the CREATE INDEX statements in createAllTables exactly.
				enToForIndices.add(new TableInfo.Index("idx_english_word", false, Arrays.asList("English_Word"), Arrays.asList("ASC")));
				TableInfo enToForExpected = new TableInfo("EnToFor", enToForColumns, enToForForeignKeys, enToForIndices);
				// Reads the actual columns, foreign keys and indices of the named table from this
				// connection. The result is compared as a whole with equals, so a single differing
				// column type, nullability flag or index name fails the check.
				TableInfo enToForFound = TableInfo.read(database, "EnToFor");
				
				if(!enToForExpected.equals(enToForFound)) {
					// The message names the table and, in parentheses, the entity class, then
					// prints both descriptions so the difference can be read off. A missing
					// idx_english_word, for example, shows up as an index set with one entry
					// expected and none found.
					var enToForMessage = "EnToFor(dict.EnglishWord).\n" + " Expected:\n" + enToForExpected + "\n" + " Found:\n" + enToForFound;
					return new RoomOpenHelper.ValidationResult(false, enToForMessage);
				}
				
				// A null message goes with success; only the false results carry text.
				return new RoomOpenHelper.ValidationResult(true, null);
			
			case 1:
				// Seven columns, matching the seven in the ForeignToEn CREATE TABLE; as in variant
				// 0, only ID is NOT NULL and part of the primary key.
				HashMap foreignToEnColumns = new HashMap(7);
				foreignToEnColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
				foreignToEnColumns.put("Foreign_Word", new TableInfo.Column("Foreign_Word", "TEXT", false, 0, null, 1));
				foreignToEnColumns.put("Foreign_Stripped", new TableInfo.Column("Foreign_Stripped", "TEXT", false, 0, null, 1));
				foreignToEnColumns.put("English_Word", new TableInfo.Column("English_Word", "TEXT", false, 0, null, 1));
				foreignToEnColumns.put("POS", new TableInfo.Column("POS", "TEXT", false, 0, null, 1));
				foreignToEnColumns.put("Form_Of", new TableInfo.Column("Form_Of", "TEXT", false, 0, null, 1));
				foreignToEnColumns.put("Tags", new TableInfo.Column("Tags", "TEXT", false, 0, null, 1));
				HashSet foreignToEnForeignKeys = new HashSet(0);
				// Four single-column, non-unique, ascending indices, one for each CREATE INDEX
				// issued for this table in createAllTables.
				HashSet foreignToEnIndices = new HashSet(4);
				foreignToEnIndices.add(new TableInfo.Index("idx_foreign_stripped", false, Arrays.asList("Foreign_Stripped"), Arrays.asList("ASC")));
				foreignToEnIndices.add(new TableInfo.Index("idx_foreign_word", false, Arrays.asList("Foreign_Word"), Arrays.asList("ASC")));
				foreignToEnIndices.add(new TableInfo.Index("idx_pos", false, Arrays.asList("POS"), Arrays.asList("ASC")));
				foreignToEnIndices.add(new TableInfo.Index("idx_form_of", false, Arrays.asList("Form_Of"), Arrays.asList("ASC")));
				TableInfo foreignToEnExpected = new TableInfo("ForeignToEn", foreignToEnColumns, foreignToEnForeignKeys, foreignToEnIndices);
				TableInfo foreignToEnFound = TableInfo.read(database, "ForeignToEn");
				
				if(!foreignToEnExpected.equals(foreignToEnFound)) {
					var foreignToEnMessage = "ForeignToEn(dict.ForeignWord).\n" + " Expected:\n" + foreignToEnExpected + "\n" + " Found:\n" + foreignToEnFound;
					return new RoomOpenHelper.ValidationResult(false, foreignToEnMessage);
				}
				
				return new RoomOpenHelper.ValidationResult(true, null);
			
			default:
				// Checks Sentence_Pairs, Word_Pairs and Matches in that order and returns at the
				// first mismatch. A failure message therefore names only the earliest broken
				// table, even if later ones differ as well.
				HashMap sentencePairsColumns = new HashMap(3);
				sentencePairsColumns.put("Sent_Pair_Index", new TableInfo.Column("Sent_Pair_Index", "INTEGER", true, 1, null, 1));
				sentencePairsColumns.put("Foreign_Sentence", new TableInfo.Column("Foreign_Sentence", "TEXT", false, 0, null, 1));
				sentencePairsColumns.put("English_Sentence", new TableInfo.Column("English_Sentence", "TEXT", false, 0, null, 1));
				HashSet sentencePairsForeignKeys = new HashSet(0);
				// idx_sent_pair_index covers the primary-key column, but it is still a separate
				// named index and must be present for the comparison to pass.
				HashSet sentencePairsIndices = new HashSet(1);
				sentencePairsIndices.add(new TableInfo.Index("idx_sent_pair_index", false, Arrays.asList("Sent_Pair_Index"), Arrays.asList("ASC")));
				TableInfo sentencePairsExpected = new TableInfo("Sentence_Pairs", sentencePairsColumns, sentencePairsForeignKeys, sentencePairsIndices);
				TableInfo sentencePairsFound = TableInfo.read(database, "Sentence_Pairs");
				
				if(!sentencePairsExpected.equals(sentencePairsFound)) {
					var sentencePairsMessage = "Sentence_Pairs(dict.SentencePair).\n" + " Expected:\n" + sentencePairsExpected + "\n" + " Found:\n" + sentencePairsFound;
					return new RoomOpenHelper.ValidationResult(false, sentencePairsMessage);
				}
				
				HashMap wordPairsColumns = new HashMap(4);
				wordPairsColumns.put("Word_Pair_Index", new TableInfo.Column("Word_Pair_Index", "INTEGER", true, 1, null, 1));
				wordPairsColumns.put("Foreign_Word", new TableInfo.Column("Foreign_Word", "TEXT", false, 0, null, 1));
				wordPairsColumns.put("English_Word", new TableInfo.Column("English_Word", "TEXT", false, 0, null, 1));
				// Score is the only nullable INTEGER column here; its type and nullability must
				// stay as declared in the Word_Pairs CREATE TABLE.
				wordPairsColumns.put("Score", new TableInfo.Column("Score", "INTEGER", false, 0, null, 1));
				HashSet wordPairsForeignKeys = new HashSet(0);
				HashSet wordPairsIndices = new HashSet(3);
				wordPairsIndices.add(new TableInfo.Index("idx_word_pair_index", false, Arrays.asList("Word_Pair_Index"), Arrays.asList("ASC")));
				wordPairsIndices.add(new TableInfo.Index("idx_foreign_word", false, Arrays.asList("Foreign_Word"), Arrays.asList("ASC")));
				wordPairsIndices.add(new TableInfo.Index("idx_english_word", false, Arrays.asList("English_Word"), Arrays.asList("ASC")));
				TableInfo wordPairsExpected = new TableInfo("Word_Pairs", wordPairsColumns, wordPairsForeignKeys, wordPairsIndices);
				TableInfo wordPairsFound = TableInfo.read(database, "Word_Pairs");
				
				if(!wordPairsExpected.equals(wordPairsFound)) {
					var wordPairsMessage = "Word_Pairs(dict.WordPair).\n" + " Expected:\n" + wordPairsExpected + "\n" + " Found:\n" + wordPairsFound;
					return new RoomOpenHelper.ValidationResult(false, wordPairsMessage);
				}
				
				HashMap matchesColumns = new HashMap(2);
				// Matches has a two-column key: the numbers 1 and 2 give each column's position in
				// PRIMARY KEY(Word_Pair_Index, Sent_Pair_Index). Swapping the order in either
				// place breaks validation.
				matchesColumns.put("Word_Pair_Index", new TableInfo.Column("Word_Pair_Index", "INTEGER", true, 1, null, 1));
				matchesColumns.put("Sent_Pair_Index", new TableInfo.Column("Sent_Pair_Index", "INTEGER", true, 2, null, 1));
				HashSet matchesForeignKeys = new HashSet(0);
				HashSet matchesIndices = new HashSet(2);
				matchesIndices.add(new TableInfo.Index("idx_word_pair_index_matches", false, Arrays.asList("Word_Pair_Index"), Arrays.asList("ASC")));
				matchesIndices.add(new TableInfo.Index("idx_sent_pair_index_matches", false, Arrays.asList("Sent_Pair_Index"), Arrays.asList("ASC")));
				TableInfo matchesExpected = new TableInfo("Matches", matchesColumns, matchesForeignKeys, matchesIndices);
				TableInfo matchesFound = TableInfo.read(database, "Matches");
				
				if(!matchesExpected.equals(matchesFound)) {
					var matchesMessage = "Matches(dict.Match).\n" + " Expected:\n" + matchesExpected + "\n" + " Found:\n" + matchesFound;
					return new RoomOpenHelper.ValidationResult(false, matchesMessage);
				}
				
				// Reached only after all three tables matched.
				return new RoomOpenHelper.ValidationResult(true, null);
		}
	}
	
	@Override
	public final void createAllTables(SupportSQLiteDatabase database)
	{
		// Every statement uses IF NOT EXISTS, so running this on a database that already holds the
		// tables leaves the existing tables and their data in place.
		switch(this.variant) {
			case 0:
				database.execSQL("CREATE TABLE IF NOT EXISTS `EnToFor` (`ID` INTEGER NOT NULL, `English_Word` TEXT, `Foreign_Word` TEXT, `English_Sense` TEXT, `Tags` TEXT, PRIMARY KEY(`ID`))");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_english_word` ON `EnToFor` (`English_Word`)");
				// The room_master_table row sits at the fixed id 42 and is written with INSERT OR
				// REPLACE. A repeated run therefore overwrites the stored identity hash instead of
				// adding a second row. Each variant writes its own hash literal.
				database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'24896381b6aaa292c13dadc78e19364f\')");
				break;
			
			case 1:
				database.execSQL("CREATE TABLE IF NOT EXISTS `ForeignToEn` (`ID` INTEGER NOT NULL, `Foreign_Word` TEXT, `Foreign_Stripped` TEXT, `English_Word` TEXT, `POS` TEXT, `Form_Of` TEXT, `Tags` TEXT, PRIMARY KEY(`ID`))");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_foreign_stripped` ON `ForeignToEn` (`Foreign_Stripped`)");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_foreign_word` ON `ForeignToEn` (`Foreign_Word`)");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_pos` ON `ForeignToEn` (`POS`)");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_form_of` ON `ForeignToEn` (`Form_Of`)");
				database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'a00e838481edf55cf2307151ea6e6057\')");
				break;
			
			default:
				// The three sentence tables are created before the shared room_master_table, in
				// the same order onValidateSchema checks them.
				database.execSQL("CREATE TABLE IF NOT EXISTS `Sentence_Pairs` (`Sent_Pair_Index` INTEGER NOT NULL, `Foreign_Sentence` TEXT, `English_Sentence` TEXT, PRIMARY KEY(`Sent_Pair_Index`))");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_sent_pair_index` ON `Sentence_Pairs` (`Sent_Pair_Index`)");
				database.execSQL("CREATE TABLE IF NOT EXISTS `Word_Pairs` (`Word_Pair_Index` INTEGER NOT NULL, `Foreign_Word` TEXT, `English_Word` TEXT, `Score` INTEGER, PRIMARY KEY(`Word_Pair_Index`))");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_word_pair_index` ON `Word_Pairs` (`Word_Pair_Index`)");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_foreign_word` ON `Word_Pairs` (`Foreign_Word`)");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_english_word` ON `Word_Pairs` (`English_Word`)");
				// Both columns are NOT NULL; together with the two indices that follow, this is
				// the shape the Matches check in onValidateSchema expects.
				database.execSQL("CREATE TABLE IF NOT EXISTS `Matches` (`Word_Pair_Index` INTEGER NOT NULL, `Sent_Pair_Index` INTEGER NOT NULL, PRIMARY KEY(`Word_Pair_Index`, `Sent_Pair_Index`))");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_word_pair_index_matches` ON `Matches` (`Word_Pair_Index`)");
				database.execSQL("CREATE INDEX IF NOT EXISTS `idx_sent_pair_index_matches` ON `Matches` (`Sent_Pair_Index`)");
				database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'feb529eb8dc99054eba30a2ee5f03590\')");
				break;
		}
	}
	
	@Override
	public final void dropAllTables(SupportSQLiteDatabase database)
	{
		switch(this.variant) {
			case 0:
				// In SQLite, dropping a table also drops its indices, so idx_english_word needs no
				// statement of its own. room_master_table is left in place.
				database.execSQL("DROP TABLE IF EXISTS `EnToFor`");
				// The callback check runs after the drop, so when a non-empty list leads to the
				// throw the table is already gone.
				List enToForCallbacks = ((EnToForeignDatabase_Impl) this.database).callbacks();
				
				if(enToForCallbacks != null) {
					Iterator iterator = enToForCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
			
			case 1:
				database.execSQL("DROP TABLE IF EXISTS `ForeignToEn`");
				List foreignToEnCallbacks = ((ForeignToEnDatabase_Impl) this.database).callbacks();
				
				if(foreignToEnCallbacks != null) {
					Iterator iterator = foreignToEnCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
			
			default:
				// None of these tables declares a foreign key (onValidateSchema expects none), so the drop order
				// does not matter.
				database.execSQL("DROP TABLE IF EXISTS `Sentence_Pairs`");
				database.execSQL("DROP TABLE IF EXISTS `Word_Pairs`");
				// Only these three tables are dropped; room_master_table and its hash row stay.
				database.execSQL("DROP TABLE IF EXISTS `Matches`");
				List sentencesCallbacks = ((SentencesDatabase_Impl) this.database).callbacks();
				
				if(sentencesCallbacks != null) {
					Iterator iterator = sentencesCallbacks.iterator();
					
					if(iterator.hasNext()) {
						throw L1.k_2.d(iterator);
					}
				}
				
				break;
		}
	}
}
