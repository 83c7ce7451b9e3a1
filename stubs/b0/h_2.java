// R8 name for androidx.room.InvalidationTracker; tables keeps the tracked table names.
package b0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

public class h_2 extends InvalidationTracker {
    public final String[] tables;

    public h_2(RoomDatabase database, Map shadowTables, Map viewTables, String... tables) {
        super(database, shadowTables, viewTables, tables);
        this.tables = tables;
    }
}
