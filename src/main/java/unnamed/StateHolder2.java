/*
 * Holds a Compose snapshot state seeded with an InputSource for inputMode; focusHandler is not
 * used.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateHolder2 implements StateSource {

    public final ParcelableSnapshotMutableState stateValue;

    public StateHolder2(final int inputMode, TouchFocusHandler focusHandler) {
        this.stateValue = SnapshotStates.mutableStateOf(new InputSource(inputMode), UnitType.policy);
    }
}
