// Helper name for androidx.room.RoomDatabase.Builder (the same builder as b0.k_2): name is the
// asset given to createFromAsset, and allowMainThreadQueries = false with recreateOnOpen = true is
// fallbackToDestructiveMigration().
package db;

import androidx.room.RoomDatabase;

public final class DatabaseBuilder {
    public final b0.k_2 builder;
    public String name;
    public boolean allowMainThreadQueries = true;
    public boolean recreateOnOpen;

    public DatabaseBuilder(RoomDatabase.Builder builder) {
        this.builder = new b0.k_2(builder);
    }

    public RoomDatabase build() {
        builder.o = name;
        builder.j = allowMainThreadQueries;
        builder.k_3 = recreateOnOpen;
        return builder.a();
    }
}
