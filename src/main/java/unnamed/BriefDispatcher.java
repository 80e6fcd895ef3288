/*
 * Routes a SourceBrief callback to one of three opening actions on a BaseResourceFragment, chosen
 * by the kind fixed at construction.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

public final class BriefDispatcher implements SourceBriefListener {
    public final BaseResourceFragment fragment;
    public final int kind;

    public BriefDispatcher(BaseResourceFragment baseResourceFragment, int i) {
        this.kind = i;
        this.fragment = baseResourceFragment;
    }

    @Override
    public final void onBrief(SourceBrief sourceBrief) {
        int i = this.kind;
        BaseResourceFragment baseResourceFragment = this.fragment;

        switch (i) {
            case 0:
                baseResourceFragment.openWallpaper(sourceBrief);
                return;
            case 1:
                baseResourceFragment.openDiyOrLive(sourceBrief);
                return;
            // Any kind other than 0 or 1, such as 2 or -1, falls through to loadAndOpen rather
            // than being rejected.
            default:
                baseResourceFragment.loadAndOpen(sourceBrief);
                return;
        }
    }
}
