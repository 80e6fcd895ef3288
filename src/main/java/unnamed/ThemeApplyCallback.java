/*
 * One-argument Kotlin lambda that captures a view and guide layout settings. When called with a
 * number, it passes them with that number's int value to ControlGuideFullViews.applyLayout, then
 * returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ThemeApplyCallback extends Lambda implements Function1 {

    public final View view;

    public final boolean animate;

    public final ControlGuideFullViews callback;

    public final Integer duration;

    public final GuidePosition position;

    public final GuideOption option;

    public ThemeApplyCallback(View view, boolean z, ControlGuideFullViews controlGuideFullViews, Integer num, GuidePosition guidePosition, GuideOption guideOption) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.view = view;
        this.animate = z;
        this.callback = controlGuideFullViews;
        this.duration = num;
        this.position = guidePosition;
        this.option = guideOption;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted, and a Long or Double is truncated by intValue. A non-Number
        // argument throws ClassCastException.
        int iIntValue = ((Number) obj).intValue();
        GuideOption guideOption = this.option;
        boolean z = this.animate;
        ControlGuideFullViews.applyLayout(this.view, this.callback, this.duration, this.position, guideOption, z, iIntValue);
        return Unit.INSTANCE;
    }
}
