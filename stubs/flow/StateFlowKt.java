// Library name kept by the code: kotlinx.coroutines.flow.StateFlowKt (mutableStateFlow = MutableStateFlow).
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static MutableStateFlow mutableStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
