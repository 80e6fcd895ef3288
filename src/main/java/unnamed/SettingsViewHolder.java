/*
 * Bundles 33 views into final fields so callers can reach them directly: one banner, one toolbar,
 * four SwitchCompat toggles, five icons, seventeen text views and five divider views. The
 * constructor only stores each view and keeps no reference to the ConstraintLayout it receives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.mediation.sdk.ui.AdSmallBannerView;

public final class SettingsViewHolder {
    public final AdSmallBannerView adBanner;

    /**
     * captionOne arrives early among the constructor arguments, right after labelOne's neighbour
     * captionOne slot following valueOne, while captionTwo to captionSix are the last five
     * arguments.
     */
    public final TextView captionFive;
    public final TextView captionFour;
    public final TextView captionOne;
    public final TextView captionSix;
    public final TextView captionThree;
    public final TextView captionTwo;
    /**
     * dividerOne to dividerFour are four consecutive constructor arguments right after valueTwo;
     * rowDivider comes instead just before toolbar.
     */
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerThree;
    public final View dividerTwo;
    /**
     * iconOne to iconFour follow the dividers in the constructor, but iconFive comes only after
     * labelTwo.
     */
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final View rowDivider;
    public final TextView subtitleOne;
    public final TextView subtitleTwo;
    /**
     * In the constructor toggleOne follows adBanner, toggleTwo follows labelOne, toggleThree
     * follows valueFour, and toggleFour follows valueFive.
     */
    public final SwitchCompat toggleFour;
    public final SwitchCompat toggleOne;
    public final SwitchCompat toggleThree;
    public final SwitchCompat toggleTwo;
    public final Toolbar toolbar;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView valueFive;
    public final TextView valueFour;

    /**
     * valueOne and valueTwo sit in the first two argument groups; valueThree and valueFour follow
     * iconFive, and valueFive follows toggleThree.
     */
    public final TextView valueOne;
    public final TextView valueThree;
    public final TextView valueTwo;

    /**
     * The arguments come in a different order from the field declarations, and many share a type,
     * so a swapped pair of TextViews or Views still compiles and lands in the wrong field; match
     * the parameter list, not the field list.
     */
    public SettingsViewHolder(final ConstraintLayout constraintLayout, final AdSmallBannerView adBanner, final SwitchCompat toggleOne, final TextView titleOne, final TextView subtitleOne, final TextView valueOne, final TextView captionOne, final TextView labelOne, final SwitchCompat toggleTwo, final TextView titleTwo, final TextView subtitleTwo, final TextView valueTwo, final View dividerOne, final View dividerTwo, final View dividerThree, final View dividerFour, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree, final ImageView iconFour, final TextView labelTwo, final ImageView iconFive, final TextView valueThree, final TextView valueFour, final SwitchCompat toggleThree, final TextView valueFive, final SwitchCompat toggleFour, final View rowDivider, final Toolbar toolbar, final TextView captionTwo, final TextView captionThree, final TextView captionFour, final TextView captionFive, final TextView captionSix) {
        this.adBanner = adBanner;
        this.toggleOne = toggleOne;
        this.titleOne = titleOne;
        this.subtitleOne = subtitleOne;
        this.valueOne = valueOne;
        this.captionOne = captionOne;
        this.labelOne = labelOne;
        this.toggleTwo = toggleTwo;
        this.titleTwo = titleTwo;
        this.subtitleTwo = subtitleTwo;
        this.valueTwo = valueTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelTwo = labelTwo;
        this.iconFive = iconFive;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.toggleThree = toggleThree;
        this.valueFive = valueFive;
        this.toggleFour = toggleFour;
        this.rowDivider = rowDivider;
        this.toolbar = toolbar;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
        this.captionSix = captionSix;
    }
}
