/*
 * Restores several Parcelable types through one ClassLoaderCreator whose kind, fixed at
 * construction, picks the type that createFromParcel reads and newArray allocates. The
 * one-argument createFromParcel follows the same mapping as the two-argument one, with a null
 * class loader. A mutable state is read as a value followed by an int policy code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

/**
 * One creator serving several saved-state types, chosen by kind. Kind 0 is a mutable state, 1 is
 * AbsSavedState.c, 2 is ExtendableSavedState and 3 is ParcelableSparseArray. Any other value gives
 * ViewPager.SavedState.
 */
public final class MutableStateCreator
implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public MutableStateCreator(int n) {
        this.kind = n;
    }

    public static ParcelableSnapshotMutableState readMutableState(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's own loader, so the one-argument path can still
        // read the value.
        Object object = parcel.readValue(classLoader != null ? classLoader : MutableStateCreator.class.getClassLoader());
        // Parcel reads are sequential, so the value must precede the policy code. Codes 0, 1 and 2
        // pick three different mutation policies, and the state is rebuilt with mutableStateOf.
        int policyType = parcel.readInt();
        MutationPolicy policy;
        switch (policyType) {
            case 0 -> policy = CodecAdapterFactory.typeFour;
            case 1 -> policy = UnitType.policy;
            case 2 -> policy = EncoderFactory2.Companion.getReferentialEqualityPolicy();
            default -> {
                // Any other code goes to CoroutineErrors.raise with a message built around it; the
                // null return is reached only if that call returns.
                CoroutineErrors.raise(DimensionUtils.wrapInt(policyType, "Unsupported MutableState policy ", " was restored"));
                return null;
            }
        }
        return SnapshotStates.mutableStateOf(object, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = this.kind;
        AbsSavedState absSavedState = null;
        switch (n) {
            case 0: {
                return MutableStateCreator.readMutableState(parcel, null);
            }
            case 1: {
                // Kind 1 expects an empty superState slot: a non-null parcelable there is an
                // error, and otherwise the shared EMPTY_STATE constant is returned instead of a
                // new object.
                if (parcel.readParcelable(null) != null) {
                    CoroutineErrors.raise("superState must be null");
                    return absSavedState;
                }
                absSavedState = AbsSavedState.EMPTY_STATE;
                return absSavedState;
            }
            case 2: {
                // ExtendableSavedState and ViewPager.SavedState are delegated to their own CREATOR
                // fields, cast so a loader can be passed.
                return ((Parcelable.ClassLoaderCreator<?>) ExtendableSavedState.CREATOR).createFromParcel(parcel, null);
            }
            case 3: {
                return new ParcelableSparseArray(parcel, null);
            }
            default: {
                return ((Parcelable.ClassLoaderCreator<?>) ViewPager.SavedState.CREATOR).createFromParcel(parcel, null);
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return switch (this.kind) {
            default -> ((Parcelable.ClassLoaderCreator<?>) ViewPager.SavedState.CREATOR).createFromParcel(parcel, classLoader);
            case 0 -> MutableStateCreator.readMutableState(parcel, classLoader);
            case 1 -> {
                if (parcel.readParcelable(classLoader) != null) {
                    CoroutineErrors.raise("superState must be null");
                    yield null;
                }
                yield AbsSavedState.EMPTY_STATE;
            }
            case 2 -> ((Parcelable.ClassLoaderCreator<?>) ExtendableSavedState.CREATOR).createFromParcel(parcel, classLoader);
            case 3 -> new ParcelableSparseArray(parcel, classLoader);
        };
    }

    @Override
    public final Object[] newArray(int n) {
        // The array element type follows the same kind mapping as createFromParcel, sized n.
        return switch (this.kind) {
            default -> new ViewPager.SavedState[n];
            case 0 -> new ParcelableSnapshotMutableState[n];
            case 1 -> new AbsSavedState[n];
            case 2 -> new ExtendableSavedState[n];
            case 3 -> new ParcelableSparseArray[n];
        };
    }
}
