// Stands for androidx.activity.result.ActivityResult (R8 name b.a_2):
// f = resultCode, g = data.
package b;

import android.content.Intent;

public final class a_2 {
    public int f;
    public Intent g;
}
