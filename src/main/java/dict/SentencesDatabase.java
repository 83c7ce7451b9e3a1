/*
 * Database base type exposing the sentences DAO and a volatile slot for a shared instance.
 */
package dict;

public abstract class SentencesDatabase extends DictDatabase {
    public static final Object Companion = new Object();
    public static volatile SentencesDatabase instance;

    public abstract DelegateHolder sentencesDao();

}
