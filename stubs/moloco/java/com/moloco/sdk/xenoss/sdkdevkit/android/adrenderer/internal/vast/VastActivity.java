// Stand-in for the Moloco SDK's VAST ad screen (not the real library): only the static hand-over
// fields its callers set and clear; no ad network is present, so no ad is ever shown here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class VastActivity extends Activity {
    /** The screen now shown, if any. */
    public static WeakReference<VastActivity> g = new WeakReference<>(null);
    /** The renderer handed to the screen before it starts. */
    public static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a h;
    public static Object i_2;
    /** Called when the screen closes. */
    public static Object j;
    public static Object k;
    public static Object l;
    public static Object m;
    public static Object m_2;
    /** The screen's events (shown, closed ...); with no ad shown, none ever comes. */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<Object> eventFlow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
