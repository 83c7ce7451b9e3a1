// Stands for androidx.core.view.ContentInfoCompat.BuilderCompat (private; R8 name I.c):
// d = setExtras, e = setLinkUri, i = build, p = setFlags.
package I;

import android.net.Uri;
import android.os.Bundle;

public interface c {
    void d(Bundle extras);

    void e(Uri linkUri);

    f i();

    void p(int flags);
}
