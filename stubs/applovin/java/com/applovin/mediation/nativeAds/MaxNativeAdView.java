// Stand-in for the AppLovin MAX SDK (not the real library): initialisation completes, every load reports no fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Inflates the binder's layout and exposes the bound views, as the real template view does. */
public class MaxNativeAdView extends FrameLayout {
    private final TextView titleTextView;
    private final Button callToActionButton;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        titleTextView = root.findViewById(binder.titleTextViewId);
        callToActionButton = root.findViewById(binder.callToActionButtonId);
    }

    public TextView getTitleTextView() { return titleTextView; }

    public Button getCallToActionButton() { return callToActionButton; }

    /** The click handler the SDK puts on an ad's views; with no ad ever loaded it does nothing. */
    public static void b(MaxNativeAd ad, View view) { }

    /** Runs the view's deferred layout step; the stand-in view has nothing to lay out. */
    public static void c(MaxNativeAdView view) { }
}
