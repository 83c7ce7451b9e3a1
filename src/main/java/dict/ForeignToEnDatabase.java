/*
 * Declares the ForeignToEnDatabase's ForeignWordDao accessor, a static volatile instance and its
 * lock.
 */
package dict;

public abstract class ForeignToEnDatabase extends DictDatabase {
    public abstract ForeignWordDao foreignToEnDao();

    public static final Object instanceLock = new Object();
    public static volatile ForeignToEnDatabase instance;
}
