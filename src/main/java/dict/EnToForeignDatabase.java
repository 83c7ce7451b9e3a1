/*
 * Declares the DictionaryBridge accessor plus a static volatile instance field and a lock object.
 */
package dict;

public abstract class EnToForeignDatabase extends DictDatabase {
    public abstract DictionaryBridge enToForeignDao();

    public static volatile EnToForeignDatabase instance;
    public static final Object instanceLock = new Object();
}
