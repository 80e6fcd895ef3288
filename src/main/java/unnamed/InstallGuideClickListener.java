package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallFragmentModel;

/**
 * The watermark guide on a theme wallpaper card (MultiTypeViewHolder2 type 8). Its main button
 * (kind 1) asks for the reward ad that unlocks the card's goods without the watermark, as a widget
 * item's watermark guide does; its button stays disabled meanwhile. The close button (kind 0)
 * keeps the watermark: the goods stay locked and the card is drawn again.
 */
public final class InstallGuideClickListener implements View.OnClickListener {
    public final ThemeInstallHolder holder;
    public final ThemeInstallFragmentModel model;
    public final int kind;

    public InstallGuideClickListener(ThemeInstallHolder holder, ThemeInstallFragmentModel model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DelegatingAdapter adapterRef = holder.adapter;
        if (adapterRef == null) {
            return;
        }
        WallpaperInstallFragment fragment = (WallpaperInstallFragment) adapterRef.delegate;
        DispatchFunction unlock = new DispatchFunction(21, fragment, model);
        if (kind == 0) {
            unlock.invoke(Boolean.FALSE);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        holder.disabledGoods.add(model.getGoodsName());
        String path = AppHelper.joinPath(fragment.key, model.getGoodsName());
        AppHelper.showInstallRewardAd(activity, fragment.resourceViewModel, path, "theme_install_wallpaper_item_watermark", fragment.key, "wallpaper", unlock, null, 768);
    }
}
