// Stands for androidx.savedstate.SavedStateRegistry.SavedStateProvider (R8 name d0.c): a = saveState.
package d0;

import android.os.Bundle;

public interface c {
    Bundle a();
}
