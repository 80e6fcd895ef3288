package unnamed;

import androidx.activity.OnBackPressedCallback;

/** The back dispatcher's state: the callback handling the gesture in progress, null when none. */
public final class BackDispatcherState {
    public OnBackPressedCallback currentCallback;
}
