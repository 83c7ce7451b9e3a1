// Stand-in for Play in-app review's result receiver (R8 name Q0.d_2) that launchReviewFlow hands to
// PlayCoreDialogWrapperActivity: whatever the dialog reports, it completes the launch task (the
// source's) with a null result, as ReviewManager.launchReviewFlow documents.
package Q0;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class d_2 extends ResultReceiver {
    private final p0.c source;

    public d_2(Handler handler, p0.c source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
