/*
 * A single layout listener sends onGlobalLayout to one of four target types chosen by index;
 * target must have the type its index expects, or the cast fails.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.monetization.ads.nativeads.CustomizableMediaView;

public final class IndexedLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int index;
    public final Object target;

    public IndexedLayoutListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.index;
        Object target = this.target;
        switch (i) {
            default:
                yads.q0.a((yads.q0) target);

                return;
            case 2:
                com.vungle.ads.internal.ui.view.d.a((com.vungle.ads.internal.ui.view.d) target);
                return;
            case 1:
                CustomizableMediaView.b((CustomizableMediaView) target);
                return;
            // Index 0 has no body and leaves the switch, reaching the refreshLayout call after it.
            case 0:
        }
        ((AppComponent) target).refreshLayout();
    }
}
