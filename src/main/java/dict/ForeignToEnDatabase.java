package dict;

import androidx.room.RoomDatabase;

public abstract class ForeignToEnDatabase extends RoomDatabase {
    public abstract ForeignWordDao foreignToEnDao();

    /**
     * instanceLock is the lock kept beside the volatile instance, which other threads can read
     * without locking.
     */
    public static final Object instanceLock = new Object();
    public static volatile ForeignToEnDatabase instance;
}
