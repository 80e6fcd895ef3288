/*
 * Exposes one Compose snapshot state holding a Boolean that starts as false.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MutableBooleanState implements BooleanState {
    public final ParcelableSnapshotMutableState visibleState =
            SnapshotStates.mutableStateOf(Boolean.FALSE, UnitType.neverEqualPolicy);
}
