/*
 * Layout listener whose behavior depends on type. Type 0 tracks the window's visible height and
 * calls a callback when that height grows. Type 1 and the default branch hand the stored view,
 * payload and target to static helpers.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;
import com.inmobi.media.Ej;

import java.io.Serializable;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final Object payload;
    public final Object target;
    public final int type;

    /**
     * This constructor fixes type 2, which reaches the default branch.
     */
    public GlobalLayoutListener(com.applovin.impl.f1 payload, View view, FrameLayout target) {
        this.type = 2;
        this.payload = payload;
        this.view = view;
        this.target = target;
    }

    public GlobalLayoutListener(View view, Serializable payload, Object target, int type) {
        this.type = type;
        this.view = view;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int type = this.type;
        Object target1 = this.target;
        View view1 = this.view;
        Object payload1 = this.payload;
        switch (type) {
            case 0:
                final Counter counter = (Counter) payload1;
                final ThunkFactory callback = (ThunkFactory) target1;
                final Rect r = new Rect();
                view1.getWindowVisibleDisplayFrame(r);
                int screenHeight = r.height();
                // A stored height of 0 means there is no earlier reading, so the first layout
                // never triggers the callback.
                int previousResult = counter.value;
                // fires once the visible height grew by more than 200 px
                if (previousResult != 0 && previousResult - screenHeight <= 200 && screenHeight - previousResult > 200) {
                    callback.invoke();
                }
                // Saved after the check so the next layout compares against this one; for example,
                // 1000 then 1500 fires, while 1500 then 1000 does not.
                counter.value = screenHeight;
                return;
            case 1:
                Ej.a((Ej) view1, (byte[]) payload1, (WatermarkData) target1);
                return;
            default:
                com.applovin.impl.f1.h((com.applovin.impl.f1) payload1, view1, (FrameLayout) target1);
                return;
        }
    }
}
