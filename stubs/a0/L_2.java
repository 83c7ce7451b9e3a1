// Stands for androidx.recyclerview.widget.RecyclerView.LayoutParams (R8 name a0.L_2).
// b stands for its package-private mDecorInsets.
package a0;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class L_2 extends RecyclerView.LayoutParams {
    /**
     * Stays empty because RecyclerView never fills it, unlike mDecorInsets, which holds the item
     * decoration insets.
     */
    public final Rect b = new Rect();

    public L_2(int width, int height) {
        super(width, height);
    }
}
