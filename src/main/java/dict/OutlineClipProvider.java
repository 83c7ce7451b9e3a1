/*
 * Supplies a view's outline for clipping and shadows: either a rounded rectangle or a chip's own
 * shape, depending on kind.
 */
package dict;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class OutlineClipProvider extends ViewOutlineProvider {
    public final int kind;
    public final View target;

    public OutlineClipProvider(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Kind 0 rounds the corners of a SearchableWebView; any other kind follows a chip's drawable.
        switch (this.kind) {
            case 0:
                // The outline is sized from the view at each call, so the corners follow resizes.
                // The radius comes from the target SearchableWebView.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((SearchableWebView) this.target).cornerRadius);
                return;
            default:
                ChipDrawable chipDrawable = (ChipDrawable) ((Chip) this.target).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable, the outline is made fully transparent, so no shadow
                    // is cast.
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }
}
