// Stands for androidx.core.view.ContentInfoCompat.Compat (private; R8 name I.e_2):
// a = getSource, g = getClip, j = getFlags, m = getWrapped.
package I;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    int a();

    ClipData g();

    int j();

    ContentInfo m();
}
