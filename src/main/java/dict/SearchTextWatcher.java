package dict;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        g1.h_2.e(s, "s");
        String text = s.toString();
        this.activity.search(text, true);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        g1.h_2.e(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        g1.h_2.e(s, "s");
    }
}
