package dict;

public abstract class SentencesDatabase extends b0.l_2 {
    public static final androidx.activity.J_2 Companion = new androidx.activity.J_2();
    /**
     * Volatile, so a singleton set on one thread is visible on the others.
     */
    public static volatile SentencesDatabase instance;

    public abstract DelegateHolder sentencesDao();

}
