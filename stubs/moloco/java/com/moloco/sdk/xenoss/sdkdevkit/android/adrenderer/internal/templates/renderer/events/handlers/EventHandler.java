// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

public class EventHandler {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventSink events = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventSink();
}
