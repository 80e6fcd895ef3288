package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the battery screen (activity_battery_manager): the scanning animations, the result
 * figures and the banner.
 */
public final class BatteryManagerBinding {
    public final ConstraintLayout root;
    public final View btnBack;
    public final View adBanner;
    public final View loadingLayout;
    public final View firstAnimationView;
    public final View secondAnimationView;
    public final View scrollView;
    public final View resultView;
    public final TextView percent;
    public final TextView remaining;
    public final TextView voltage;
    public final TextView temperature;
    public final TextView technology;
    public final TextView design;
    public final TextView usable;

    public BatteryManagerBinding(ConstraintLayout root, View btnBack, View adBanner, View loadingLayout, View firstAnimationView, View secondAnimationView, View scrollView, View resultView, TextView percent, TextView remaining, TextView voltage, TextView temperature, TextView technology, TextView design, TextView usable) {
        this.root = root;
        this.btnBack = btnBack;
        this.adBanner = adBanner;
        this.loadingLayout = loadingLayout;
        this.firstAnimationView = firstAnimationView;
        this.secondAnimationView = secondAnimationView;
        this.scrollView = scrollView;
        this.resultView = resultView;
        this.percent = percent;
        this.remaining = remaining;
        this.voltage = voltage;
        this.temperature = temperature;
        this.technology = technology;
        this.design = design;
        this.usable = usable;
    }
}
