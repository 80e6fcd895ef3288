package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A player's control view (a copy of media3-ui's PlayerControlView, whose members are private
 * there): the player it controls and its settings popup, whose rows open the speed or the audio
 * track list.
 */
public class PlayerControlView extends FrameLayout {
    public Player player;
    public View settingsButton;
    public SettingsAdapter settingsAdapter;
    public PlaybackSpeedAdapter playbackSpeedAdapter;
    public TrackListAdapter2 audioTrackAdapter;
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;

    public PlayerControlView(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Shows the adapter's list in the settings popup, below the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchor);
    }

    /** Whether the player is shown full screen; the full screen button (ClickDispatcher4 kind 20) toggles it. */
    public boolean isFullScreen;
    /** Told the new full screen mode, when set. */
    public kotlin.jvm.functions.Function1 onFullScreenModeChanged;

    public static void handleClick(PlayerControlView view) {
        view.isFullScreen = !view.isFullScreen;
        if (view.onFullScreenModeChanged != null) {
            view.onFullScreenModeChanged.invoke(Boolean.valueOf(view.isFullScreen));
        }
    }
}
