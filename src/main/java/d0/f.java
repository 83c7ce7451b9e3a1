package d0;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Adds getSavedStateRegistry(), which returns the SavedStateRegistry that a_2's first constructor takes as its registry.
 */
public interface f extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
