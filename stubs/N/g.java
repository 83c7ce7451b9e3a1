// Stands for androidx.core.view.inputmethod.InputContentInfoCompat's API 25 implementation
// (R8 name N.g), which wraps a platform InputContentInfo.
package N;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class g {
    public final InputContentInfo a;

    public g(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }
}
