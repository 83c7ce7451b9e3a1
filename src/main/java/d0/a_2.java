package d0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class with two modes, picked by a: 0 keeps an ordered set of names, 1 wraps an i_2 owner.
 */
public final class a_2 implements c {

    public final int a;
    public final Object b;

    public a_2(d_2 registry) {
        this.a = 0;
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.b = new LinkedHashSet();
        // The set is created before the registry receives this object, so a() never sees a null
        // set.
        registry.e("androidx.savedstate.Restarter", this);
    }

    public a_2(AppCompatActivity owner) {
        this.a = 1;
        this.b = owner;
    }

    @Override
    public final Bundle a() {
        int i = this.a;
        Object obj = this.b;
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
