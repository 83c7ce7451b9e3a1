// Stands for androidx.recyclerview.widget.RecyclerView.LayoutManager (R8 name a0.K_2).
// n and o stand for its private mWidth and mHeight; the methods hand on to the public getters.
package a0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class K_2 extends RecyclerView.LayoutManager {
    /**
     * RecyclerView never updates these fields, so they are zero unless set, whereas the real
     * mWidth and mHeight follow the measure specs.
     */
    public int n;
    public int o;

    public int D() {
        return getPaddingBottom();
    }

    public int G() {
        return getPaddingTop();
    }

    public View u(int index) {
        return getChildAt(index);
    }
}
