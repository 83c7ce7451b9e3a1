// Stands for androidx.savedstate.SavedStateRegistry (R8 name d0.d_2).
package d0;

import androidx.savedstate.SavedStateRegistry;

public final class d_2 {
    private final SavedStateRegistry registry;

    public d_2(SavedStateRegistry registry) {
        this.registry = registry;
    }

    /** SavedStateRegistry.registerSavedStateProvider(String, SavedStateProvider). */
    public void e(String key, c provider) {
        registry.registerSavedStateProvider(key, provider::a);
    }
}
