package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelix.widget.wallpaper.centercontroller.views.AnimationImageView;

/**
 * The views of item_add_do_not_disturb (CenterControllerHolder type 1); also the parts of the other
 * holders named so (a list page, a battery card, a player component), set one by one.
 */
public final class ComponentBuilder {
    public final ImageView deleteView;
    public final ImageView textImageView;
    public final AnimationImageView animationView;
    public final ConstraintLayout layoutView;
    public final TextView nameView;
    // A list page's views: the list, its loading and no-data views and the banner.
    public Object recyclerView;
    public Object loadingView;
    public Object noDataView;
    public Object mediumBannerView;
    // A battery card's views.
    public Object statusText;
    public Object progressView;
    public Object percentText;
    // A player component: its audio session id and the handler its events are posted on.
    public Object audioSessionId;
    public Object handler;
    // A control use step's battery-optimisation row (StepFragment's bat_opt): the row and its views.
    public ConstraintLayout rootLayout;
    public TextView title;
    public ImageView recommendIcon;
    public TextView settingButton;
    public TextView subTitle;

    public ComponentBuilder(ImageView delete, ImageView textImage, AnimationImageView animation, ConstraintLayout itemLayout, TextView name) {
        this.deleteView = delete;
        this.textImageView = textImage;
        this.animationView = animation;
        this.layoutView = itemLayout;
        this.nameView = name;
    }

    public ComponentBuilder(ConstraintLayout row, ImageView recommend, TextView setting, TextView subTitle, TextView title) {
        this((ImageView) null, null, null, null, null);
        this.rootLayout = row;
        this.title = title;
        this.recommendIcon = recommend;
        this.settingButton = setting;
        this.subTitle = subTitle;
    }
}
