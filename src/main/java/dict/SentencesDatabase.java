package dict;

import androidx.room.RoomDatabase;

public abstract class SentencesDatabase extends RoomDatabase {
    public static final Object Companion = new Object();
    /**
     * Volatile, so a singleton set on one thread is visible on the others.
     */
    public static volatile SentencesDatabase instance;

    public abstract DelegateHolder sentencesDao();

}
