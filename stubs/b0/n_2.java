// R8 name for androidx.room.RoomSQLiteQuery: a = acquire, e(value, index) = bindString(index,
// value), i = release.
package b0;

import androidx.room.RoomSQLiteQuery;

public final class n_2 {
    public final RoomSQLiteQuery query;

    private n_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static n_2 a(String sql, int argumentCount) {
        return new n_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void e(String value, int index) {
        query.bindString(index, value);
    }

    public void i() {
        query.release();
    }
}
