package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.themekit.widgets.themes.R;

import org.json.JSONObject;

/**
 * View binding of layout_install_card, the install card of the wallpaper and live wallpaper
 * install pages. rootView, card and applyCard name the same install button as installCard. A
 * theme install item is the card's views under its own names; the other holders named so (a
 * settings controller, an event uploader) set their parts one by one.
 */
public final class CardBindingWrapper {
    public final ConstraintLayout singleContainer;
    public final ImageView previewImage;
    public final MaterialCardView installCard;
    public final MaterialCardView rootView;
    public final MaterialCardView card;
    public final MaterialCardView applyCard;
    public final TextView installText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView badgeText;
    public final ConstraintLayout watermarkPanel;
    public final ImageView installIcon;
    public final ImageView adUnlockIcon;
    // A theme install item's views.
    public Object image;
    public Object text;
    public Object button;
    public Object adLabel;
    public Object container;
    public Object closeButton;
    // A settings controller: the request, its call and parser, the cache file, the context and
    // the settings with the task that waits for them.
    public Object settingsSpiCall;
    public Object settingsRequest;
    public Object settingsParser;
    public Object cachedSettingsIo;
    public Object context;
    public Object settings;
    public Object settingsTask;
    // An event uploader: its store and upload scheduler.
    public Object eventStore;
    public Object scheduler;

    private CardBindingWrapper(View root) {
        singleContainer = find(root, R.id.single_container);
        previewImage = find(root, R.id.preview_image);
        installCard = find(root, R.id.install_card);
        rootView = installCard;
        card = installCard;
        applyCard = installCard;
        installText = find(root, R.id.install_text);
        progressBar = find(root, R.id.install_progress);
        progressText = find(root, R.id.progress_text);
        badgeText = find(root, R.id.badge_text);
        watermarkPanel = find(root, R.id.watermark_panel);
        installIcon = find(root, R.id.install_icon);
        adUnlockIcon = find(root, R.id.ad_unlock_icon);
        // A theme install item (MultiTypeViewHolder2 type 8) is this card: its picture, name, ad
        // label, and the watermark guide with its action and close buttons.
        image = previewImage;
        text = installText;
        adLabel = badgeText;
        container = watermarkPanel;
        button = adUnlockIcon;
        closeButton = installIcon;
    }

    /** Throws with the name of the first view the card lacks. */
    public static CardBindingWrapper bind(View root) {
        return new CardBindingWrapper(root);
    }

    /** Logs the settings JSON after the prefix, at debug level. */
    public static void logSettings(String prefix, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", prefix + json.toString(), null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChild(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
