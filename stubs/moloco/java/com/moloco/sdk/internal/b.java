// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

/** Waits for the frame to be attached, then hands it the message once. */
public class b implements View.OnAttachStateChangeListener {
    private final View view;
    private final c message;
    private final FrameLayout frame;

    public b(View view, c message, FrameLayout frame) {
        this.view = view;
        this.message = message;
        this.frame = frame;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        c.a(message, frame);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
