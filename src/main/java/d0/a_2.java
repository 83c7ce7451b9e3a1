package d0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class with two modes, picked by mode: 0 keeps an ordered set of names, 1 wraps an AppCompatActivity owner.
 */
public final class a_2 implements SavedStateRegistry.SavedStateProvider {

    public final int mode;
    public final Object state;

    public a_2(SavedStateRegistry registry) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.state = new LinkedHashSet();
        // The set is created before the registry receives this object, so saveState() never sees a null
        // set.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public a_2(AppCompatActivity owner) {
        this.mode = 1;
        this.state = owner;
    }

    @Override
    public final Bundle saveState() {
        int i = this.mode;
        Object obj = this.state;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                // The Bundle takes an ArrayList, so the LinkedHashSet is copied, keeping insertion
                // order and no duplicates.
                bundle.putStringArrayList("classes_to_restore", new ArrayList(((LinkedHashSet) obj)));
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                ((AppCompatActivity) obj).getDelegate();
                return bundle2;
        }
    }
}
