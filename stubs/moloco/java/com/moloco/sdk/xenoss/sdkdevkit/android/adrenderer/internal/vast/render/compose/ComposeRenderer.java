// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public class ComposeRenderer {
    public final ViewModel viewModel = new ViewModel();

    public static class ViewModel {
        public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventSource state =
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventSource();
    }
}
