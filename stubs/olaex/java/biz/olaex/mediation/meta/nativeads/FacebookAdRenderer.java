// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.mediation.meta.nativeads;

import biz.olaex.nativeads.OlaexAdRenderer;

/**
 * Only the view binder is held in this stub; the real renderer also builds and fills an ad's views
 * from it.
 */
public class FacebookAdRenderer implements OlaexAdRenderer {
    public final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) { this.viewBinder = viewBinder; }

    public static final class FacebookViewBinder {
        public final int layoutId, titleId, textId, callToActionId, adIconViewId, mediaViewId;

        FacebookViewBinder(Builder b) {
            layoutId = b.layoutId; titleId = b.titleId; textId = b.textId;
            callToActionId = b.callToActionId; adIconViewId = b.adIconViewId; mediaViewId = b.mediaViewId;
        }

        public static final class Builder {
            final int layoutId;
            int titleId, textId, callToActionId, adIconViewId, mediaViewId;

            public Builder(int layoutId) { this.layoutId = layoutId; }

            public Builder titleId(int id) { titleId = id; return this; }

            public Builder textId(int id) { textId = id; return this; }

            public Builder callToActionId(int id) { callToActionId = id; return this; }

            public Builder adIconViewId(int id) { adIconViewId = id; return this; }

            public Builder mediaViewId(int id) { mediaViewId = id; return this; }

            public FacebookViewBinder build() { return new FacebookViewBinder(this); }
        }
    }
}
