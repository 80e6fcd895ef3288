/*
 * Holds the views of the use-control dialog exactly as its constructor receives them, and looks up
 * or changes nothing. Fourteen views come in as arguments. Four more fields are set from those
 * same arguments, so each alias and its partner always refer to one object. Code can use either
 * name and see the same view state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundTextView;
import com.live.wallpaper.theme.background.launcher.free.view.ProgressImageView;
import com.obtetix.lib.pag.PagAnimationView;

/**
 * View binding of dialog_bottom_use_control: the steps' pager with its numbers, indicators and
 * progress, the animation, the title and the apply and close buttons. viewPager, pagAnimation,
 * confirmButton and progressView name the same views as pager, pagView, applyButton and progress.
 */
public final class DialogBottomUseControlBinding {
    public final ConstraintLayout root;
    public final GradientBackgroundTextView applyButton;
    public final ImageView closeButton;
    public final TextView number1Text;
    public final TextView number2;
    public final TextView number2Text;
    public final PagAnimationView pagView;
    public final ViewPager2 pager;
    public final ProgressImageView progress;
    public final View progressCenter;
    public final TextView singleStepTitle;
    public final LinearLayout step1Indicator;
    public final LinearLayout step2Indicator;
    public final TextView title;
    /**
     * This alias field is not a constructor parameter. It is filled from the pager argument, so it
     * cannot point at a different pager.
     */
    public final ViewPager2 viewPager;
    public final PagAnimationView pagAnimation;
    public final GradientBackgroundTextView confirmButton;
    public final ProgressImageView progressView;

    /**
     * Only fourteen parameters exist because the aliases are derived. A new view needs a
     * parameter, a field and an assignment, and a new alias needs only a field and an assignment.
     */
    public DialogBottomUseControlBinding(ConstraintLayout root, GradientBackgroundTextView applyButton, ImageView closeButton,
                                         TextView number1Text, TextView number2, TextView number2Text, PagAnimationView pagView,
                                         ViewPager2 pager, ProgressImageView progress, View progressCenter, TextView singleStepTitle,
                                         LinearLayout step1Indicator, LinearLayout step2Indicator, TextView title) {
        this.root = root;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.number1Text = number1Text;
        this.number2 = number2;
        this.number2Text = number2Text;
        this.pagView = pagView;
        this.pager = pager;
        this.progress = progress;
        this.progressCenter = progressCenter;
        this.singleStepTitle = singleStepTitle;
        this.step1Indicator = step1Indicator;
        this.step2Indicator = step2Indicator;
        this.title = title;
        // The alias assignments read the parameters rather than the fields, so their position
        // among the other assignments changes nothing.
        this.viewPager = pager;
        this.pagAnimation = pagView;
        this.confirmButton = applyButton;
        this.progressView = progress;
    }
}
