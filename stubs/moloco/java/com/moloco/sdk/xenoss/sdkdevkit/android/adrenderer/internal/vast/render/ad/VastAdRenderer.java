// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventSource;

public class VastAdRenderer {
    public final Player player = new Player();

    public static class Player {
        private final EventSource events = new EventSource();

        public EventSource events() {
            return events;
        }
    }
}
