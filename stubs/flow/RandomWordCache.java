// Helper name for kotlinx.coroutines.flow.MutableStateFlow<String?>: a and setValue set it,
// getValue reads it. NullMarker.VALUE stands for null.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RandomWordCache {
    public final MutableStateFlow<String> flow;

    public RandomWordCache(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial == symbols.NullMarker.VALUE ? null : (String) initial);
    }

    public String getValue() {
        return flow.getValue();
    }

    public void setValue(String value) {
        flow.setValue(value);
    }

    public void a(String value) {
        flow.setValue(value);
    }
}
