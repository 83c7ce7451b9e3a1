// R8 name merging androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (context, name,
// callback) with other library classes.
package I;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class l_2 {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public l_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
    }

    // Merged role: androidx.core.view.inputmethod.InputContentInfoCompat's pre-API-25 implementation
    // (contentUri, description, linkUri); DelegateHolder builds it only below API 25.
    public l_2(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri, int kind) {
        this.configuration = null;
    }
}
