// Helper name for androidx.room.RoomSQLiteQuery (the same query as b0.n_2).
package db;

public final class RoomStatement {
    public final b0.n_2 statement;

    private RoomStatement(b0.n_2 statement) {
        this.statement = statement;
    }

    public static RoomStatement acquire(String sql, int argumentCount) {
        return new RoomStatement(b0.n_2.a(sql, argumentCount));
    }

    public void bindString(String value, int index) {
        statement.e(value, index);
    }

    public void release() {
        statement.i();
    }
}
