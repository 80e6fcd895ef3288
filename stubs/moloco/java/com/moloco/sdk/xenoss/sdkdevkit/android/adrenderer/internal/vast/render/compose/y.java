// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.widget.FrameLayout;

public class y extends FrameLayout {
    public y(Context context) {
        super(context);
    }
}
