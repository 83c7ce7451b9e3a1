/*
 * One class stands in for several unrelated callback interfaces. Each instance wraps a single
 * delegate object, and every method casts that object to the type it needs, so a holder only works
 * for the callbacks matching what it was built with. The type field records how it was built (0 by
 * the sentences database, 1 from clip data, 3 from a content URI, 4 from an EditText). In the menu
 * callbacks, type 12 selects the e.A_2 path over the default one. Layout-edge methods read a
 * RecyclerView layout manager, content methods forward to a ContentInfo.Builder, and the profile,
 * permission and cancel callbacks report to their own delegates.
 */
package dict;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

public final class DelegateHolder implements I.c, ProfileInstaller.DiagnosticsCallback, a0.k0_2, ActivityResultCallback, CancellationSignal.OnCancelListener, MenuPresenter.Callback, j.n_2 {
    public final Object delegate;
    public final int type;

    public DelegateHolder(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Returns an empty string when either selection bound is negative or the cursor is collapsed,
     * e.g. start 3 and end 3; otherwise returns the text from start to end. The holder argument is
     * only checked for null.
     */
    public static String getSelectedText(DelegateHolder delegateHolder, EditText editText) {
        delegateHolder.getClass();
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        if (selectionStart < 0 || selectionEnd < 0 || selectionStart == selectionEnd) {
            return "";
        }
        CharSequence text = editText.getText();
        return text.subSequence(selectionStart, selectionEnd).toString();
    }

    /**
     * Pinch zoom stays available while the on-screen zoom buttons are hidden.
     */
    public static void configureZoom(WebView webView) {
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        switch (this.type) {
            case 12:
                ((e.A_2) this.delegate).q(menu);
                return;
            default:
                // For an i.E_2 menu, the root menu reached through its z field is closed first.
                // The close is then passed on to the delegate's callback j when one is set.
                if (menu instanceof i.E_2) {
                    ((i.E_2) menu).z.getRootMenu().close(false);
                }
                MenuPresenter.Callback menuCallback = ((j.k_2) this.delegate).j;
                if (menuCallback != null) {
                    menuCallback.onCloseMenu(menu, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    /**
     * The content's right edge is the value in the layout manager's n field minus its right
     * padding, e.g. 1080 - 24 = 1056.
     */
    @Override
    public final int b() {
        a0.K_2 layoutManager = (a0.K_2) this.delegate;
        return layoutManager.n - layoutManager.getPaddingRight();
    }

    @Override
    public final int c() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingLeft();
    }

    @Override
    public final void d(Bundle bundle) {
        H0.e_2.k((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public final void e(Uri uri) {
        H0.e_2.j((ContentInfo.Builder) this.delegate, uri);
    }

    /**
     * A child's right edge counting its b.right inset and its right margin: right 500 + inset 8 +
     * margin 4 gives 512.
     */
    @Override
    public final int f(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.delegate).getClass();
        return view.getRight() + ((a0.L_2) view.getLayoutParams()).b.right + marginLayoutParams.rightMargin;
    }

    /**
     * Type 12 always reports the sub-menu as handled, notifying the window callback when one is
     * present. Otherwise the sub-menu counts as handled only when it differs from the presenter's
     * own menu h and the presenter's callback j returns true.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        switch (this.type) {
            case 12:
                Window.Callback windowCallback = ((e.A_2) this.delegate).q.getCallback();
                if (windowCallback == null) {
                    return true;
                }
                windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                return true;
            default:
                j.k_2 presenter = (j.k_2) this.delegate;
                boolean handled = false;
                if (menu != presenter.h) {
                    ((i.E_2) menu).A.getClass();
                    presenter.getClass();
                    MenuPresenter.Callback presenterCallback = presenter.j;
                    if (presenterCallback != null) {
                        handled = presenterCallback.onOpenSubMenu(menu);
                    }
                }
                return handled;
        }
    }

    @Override
    public final I.f i() {
        // Builds the ContentInfo from the state accumulated in the builder, so the d, e and p
        // setters must run first.
        return new I.f(new DictionaryBridge(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public final void onResultReceived(int resultCode, Object data) {
        String message;
        // Maps the installer's result code to its name for logging; codes without a case, such as
        // 9, log an empty message.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 are failures, logged as errors with data taken as the Throwable; every
        // other code is logged at debug level. The code is then set as the receiver's result.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }

    @Override
    public final void onCancel() {
        ((androidx.fragment.app.P_2) this.delegate).a();
    }

    /**
     * A child's left edge minus its b.left inset and its left margin: left 100 - inset 8 - margin
     * 4 gives 88.
     */
    @Override
    public final int l(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.delegate).getClass();
        return (view.getLeft() - ((a0.L_2) view.getLayoutParams()).b.left) - marginLayoutParams.leftMargin;
    }

    @Override
    public final void onDiagnosticReceived(int code, Object data) {
        // The code and data are ignored, so every diagnostic logs the same message.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        // Permission names and grant flags are read from the same map in iteration order, so index
        // i of both arrays refers to one permission. true becomes 0 and false becomes -1, e.g.
        // {CAMERA=true, MIC=false} gives [0, -1].
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int index = 0; index < arrayList.size(); index++) {
            iArr[index] = ((Boolean) arrayList.get(index)).booleanValue() ? 0 : -1;
        }
        androidx.fragment.app.F_2 fragmentManager = (androidx.fragment.app.F_2) this.delegate;
        // Results are matched to the oldest pending request in the C queue; with none queued, the
        // result is dropped with a warning.
        androidx.fragment.app.C_2 launchedInfo = (androidx.fragment.app.C_2) fragmentManager.C.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = launchedInfo.f;
        // The fragment is looked up by the request's key f and receives the request code g.
        Fragment fragment = fragmentManager.c.d(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragment.onRequestPermissionsResult(launchedInfo.g, strArr, iArr);
        }
    }

    @Override
    public final View o(int index) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(index);
    }

    @Override
    public final void p(int flags) {
        H0.e_2.i((ContentInfo.Builder) this.delegate, flags);
    }

    public DelegateHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 3;
        // API 25 and later wrap the URI data in N.g; older releases use I.l_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new N.g(uri, clipDescription, uri2);
        } else {
            this.delegate = new I.l_2(uri, clipDescription, uri2, 1);
        }
    }

    /**
     * The delegate is whatever H0.e_2.e returns for the clip and flags.
     */
    public DelegateHolder(ClipData clipData, int flags) {
        this.type = 1;
        this.delegate = H0.e_2.e(clipData, flags);
    }

    public DelegateHolder(EditText editText) {
        this.type = 4;
        this.delegate = new E0.q_2(editText);
    }
}
