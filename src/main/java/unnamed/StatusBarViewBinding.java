/*
 * Holds the views of the custom status bar layout as public final fields, each set once by the
 * constructor from the argument of the same name. The class only keeps references: it neither
 * inflates the layout nor looks views up, so whoever builds it must pass views that belong to that
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtetix.lib.pag.PagAnimationView;

/** The views of the custom status bar (layout status_bar_view). */
public final class StatusBarViewBinding {
    public final ImageView airplane;
    /**
     * The battery emoji, battery icon and emoji are three separate image views, so each can be
     * changed without touching the others.
     */
    public final ImageView batteryEmoji;
    public final ImageView batteryIcon;
    public final TextView batteryPercent;
    public final ImageView background;
    public final ImageView cellular;
    public final ImageView charging;
    /**
     * Both content and root are ConstraintLayouts and are kept as separate references.
     */
    public final ConstraintLayout content;
    public final View cutoutSpacer;
    public final TextView date;
    public final ImageView emoji;
    /**
     * The animation has two references: the FrameLayout (emojiPag) and the PagAnimationView
     * (emojiPagPlayer).
     */
    public final FrameLayout emojiPag;
    public final PagAnimationView emojiPagPlayer;
    public final ImageView hotspot;
    public final ImageView mobileData;
    public final ConstraintLayout root;
    /**
     * Silent and vibrate are two separate image views rather than one view with two images.
     */
    public final ImageView silent;
    public final TextView time;
    public final ImageView vibrate;
    public final ImageView wifi;

    /**
     * Every argument is stored as given with no null check. A missing or wrong view therefore
     * fails only later, when code uses that field.
     */
    public StatusBarViewBinding(ImageView airplane, ImageView batteryEmoji, ImageView batteryIcon,
            TextView batteryPercent, ImageView background, ImageView cellular, ImageView charging,
            ConstraintLayout content, View cutoutSpacer, TextView date, ImageView emoji, FrameLayout emojiPag,
            PagAnimationView emojiPagPlayer, ImageView hotspot, ImageView mobileData, ConstraintLayout root,
            ImageView silent, TextView time, ImageView vibrate, ImageView wifi) {
        this.airplane = airplane;
        this.batteryEmoji = batteryEmoji;
        this.batteryIcon = batteryIcon;
        this.batteryPercent = batteryPercent;
        this.background = background;
        this.cellular = cellular;
        this.charging = charging;
        this.content = content;
        this.cutoutSpacer = cutoutSpacer;
        this.date = date;
        this.emoji = emoji;
        this.emojiPag = emojiPag;
        this.emojiPagPlayer = emojiPagPlayer;
        this.hotspot = hotspot;
        this.mobileData = mobileData;
        this.root = root;
        this.silent = silent;
        this.time = time;
        this.vibrate = vibrate;
        this.wifi = wifi;
    }
}
