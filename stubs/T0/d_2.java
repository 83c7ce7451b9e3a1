// R8 name merging several library classes:
// - androidx.room.RoomOpenHelper.Delegate (schema version 1): C H I J q u are onCreate, onOpen,
//   onPreMigrate, onValidateSchema, createAllTables and dropAllTables;
// - static functions: v = DBUtil.dropFtsSyncTriggers, l = compareValues, A = listOf(x), V = Result.throwOnFailure.
package T0;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public abstract class d_2 extends RoomOpenHelper.Delegate {
    public d_2() {
        super(1);
    }

    public abstract void C();

    public abstract void H(f0.c database) throws Exception;

    public abstract void I(f0.c database) throws Exception;

    public abstract G.i_2 J(f0.c database) throws Exception;

    public abstract void q(f0.c database);

    public abstract void u(f0.c database);

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        C();
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        try {
            H(new f0.c(db));
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        try {
            I(new f0.c(db));
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        try {
            return J(new f0.c(db));
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        q(new f0.c(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        u(new f0.c(db));
    }

    private static RuntimeException rethrow(Exception e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
    }

    public static void v(f0.c database) {
        DBUtil.dropFtsSyncTriggers(database.database);
    }

    public static int l(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static List A(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
