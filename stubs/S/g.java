// Stands for an androidx.emoji2.viewsintegration helper that wraps a TextView (R8 name S.g).
package S;

import android.widget.TextView;

public final class g {
    public final TextView a;

    public g(TextView textView) {
        this.a = textView;
    }
}
