// Stands for androidx.appcompat.view.menu.SubMenuBuilder (R8 name i.E_2).
// z and A stand for its private mParentMenu and mItem.
package i;

import android.content.Context;

public class E_2 extends m_2 {
    public m_2 z;
    public o_2 A;

    public E_2(Context context) {
        super(context);
    }
}
