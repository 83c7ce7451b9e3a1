// R8 name for androidx.room.RoomDatabase.Builder. The fields set before a() (build) are
// o = createFromAsset(o), and j = false with k_3 = true = fallbackToDestructiveMigration().
package b0;

import androidx.room.RoomDatabase;

public final class k_2 {
    public final RoomDatabase.Builder builder;
    public String o;
    public boolean j = true;
    public boolean k_3;

    public k_2(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public RoomDatabase a() {
        if (o != null) {
            builder.createFromAsset(o);
        }
        if (!j && k_3) {
            builder.fallbackToDestructiveMigration();
        }
        return builder.build();
    }
}
