// Stands for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (R8 name
// androidx.fragment.app.C_2): f = mWho, g = mRequestCode.
package androidx.fragment.app;

public class C_2 {
    public String f;
    public int g;
}
