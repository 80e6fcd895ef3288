/*
 * Recycler item holder for a widget theme card. bindViews finds eight child views and stores them
 * in holder only if all are present; otherwise it logs the first missing ID. bind sets the
 * preview's aspect ratio from the position and loads or clears its image. It then works out
 * whether the watermark shows and sets visibility and click handling on the badge, unlock, install
 * and watermark views from that. bindViews must run first, since bind does nothing while holder is
 * null, and ownedGoods must be set before bind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.util.List;
import java.util.Set;

public final class WidgetThemeViewHolder extends BaseItemHolder {
    /**
     * Goods names the user owns; an item whose goods name is here never shows the watermark. bind
     * reads it on every call, so it must not be null.
     */
    public Set<String> ownedGoods;
    /**
     * Goods names whose watermark content is shown disabled; read only while the watermark is
     * visible.
     */
    public Set<String> lockedGoods;
    public TaggedWrapper loader;
    /**
     * Last preview loader posted to the view; kept so the next bind can remove it before it runs
     * on a recycled view.
     */
    public TaskRunnable2 pendingPreview;
    public boolean premium;
    public boolean unlocked;
    /**
     * Views found by bindViews; stays null if any required view was missing.
     */
    public ControlGuideFullViews holder;
    /**
     * Item callbacks for the install and unlock buttons; a null callback leaves that button with
     * no listener.
     */
    public Function1 onInstallClick;
    public Function1 onUnlockClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_theme_widget;
    }

    @Override
    public void bindViews() {
        View root = this.itemView;
        if (root != null) {
            // rootId always holds the ID being looked up, so on failure the log names the first
            // view that was not found.
            int rootId = R.id.bg_unlock;
            final TextView tvBgUnlock = (TextView) ViewFinder.findChildViewById(rootId, root);
            if (tvBgUnlock != null) {
                // Throws ClassCastException unless the item root is a MaterialCardView.
                MaterialCardView rootCard = (MaterialCardView)root;
                rootId = R.id.icon_ad;
                final TextView tvIconAd = (TextView) ViewFinder.findChildViewById(rootId, root);
                if(tvIconAd != null) {
                    rootId = R.id.install;
                    final TextView tvInstall = (TextView) ViewFinder.findChildViewById(rootId, root);
                    if (tvInstall != null) {
                        rootId = R.id.preview;
                        final ShapeableImageView preview = (ShapeableImageView) ViewFinder.findChildViewById(rootId, root);
                        if (preview != null) {
                            rootId = R.id.tv_unlock;
                            final TextView tvUnlock = (TextView) ViewFinder.findChildViewById(rootId, root);
                            if (tvUnlock != null) {
                                rootId = R.id.water_mask_content;
                                final ImageView waterMaskContent = (ImageView) ViewFinder.findChildViewById(rootId, root);
                                if (waterMaskContent != null) {
                                    rootId = R.id.water_mask_install;
                                    final ImageView waterMaskInstall = (ImageView) ViewFinder.findChildViewById(rootId, root);
                                    if (waterMaskInstall != null) {
                                        rootId = R.id.water_mask_layout;
                                        final ConstraintLayout waterMaskLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootId, root);
                                        if (waterMaskLayout != null) {
                                            ControlGuideFullViews holder = new ControlGuideFullViews();
                                            holder.bgUnlock = tvBgUnlock;
                                            holder.iconAd = tvIconAd;
                                            holder.install = tvInstall;
                                            holder.preview = preview;
                                            holder.tvUnlock = tvUnlock;
                                            holder.waterMaskContent = waterMaskContent;
                                            holder.waterMaskInstall = waterMaskInstall;
                                            holder.waterMaskLayout = waterMaskLayout;
                                            this.holder = holder;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; getResourceName turns rootId into its resource
            // name, so a missing install view is logged by the install ID.
            ErrorLogger.e("Missing required view with ID: ".concat(root.getResources().getResourceName(rootId)));
        }
    }

    @Override
    public void bind(int position, Object obj) {
        int watermarkVisible;
        WidgetItem item = (WidgetItem) obj;
        // Fails fast with NullPointerException on a null item.
        item.getClass();
        ControlGuideFullViews viewsHolder = this.holder;
        if(viewsHolder != null) {

            final ShapeableImageView preview = (ShapeableImageView) viewsHolder.preview;
            final ViewGroup.LayoutParams layoutParams = preview.getLayoutParams();
            layoutParams.getClass();
            final ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams)layoutParams;
            BatteryCapacityUtils.isTablet(getContext());
            String ratio;
            int ratioIndex;
            // Every third position (0, 3, 6, ...) uses widget_res_ratio with detail index 1;
            // others use widget_res_ratio1 with index 0, e.g. position 4 gives 4 % 3 = 1, so
            // widget_res_ratio1 and index 0.
            if (position % 3 == 0) {
                ratio = getContext().getString(R.string.widget_res_ratio);
                ratioIndex = 1;
            }
            else {
                ratio = getContext().getString(R.string.widget_res_ratio1);
                ratioIndex = 0;
            }
            ratio.getClass();
            constraintParams.dimensionRatio = ratio;
            // Re-setting the params is what applies the new dimension ratio to the view.
            preview.setLayoutParams(constraintParams);

            final List<WidgetDetailItem> list = item.getList();
            File file = null;
            // A preview file is used only when the list has exactly three entries; a null list or
            // any other size leaves file null and shows the placeholder.
            if (list != null && list.size() == 3) {
                List<WidgetDetailItem> list2 = item.getList();
                if (list2 != null) {
                    WidgetDetailItem detailItem = list2.get(ratioIndex);
                    if(detailItem != null) {
                        file = detailItem.getPreview();
                    }
                }
            }

            // Both branches first remove the pending loader and clear Glide's request on the view,
            // so a recycled card never ends up with the previous item's image.
            if(file == null) {
                TaskRunnable2 task = this.pendingPreview;
                if (task != null) {
                    preview.removeCallbacks(task);
                }
                RequestManager requestManager = com.bumptech.glide.Glide.with(preview);
                requestManager.getClass();
                requestManager.clear(preview);
                preview.setImageResource(R.drawable.ic_transparent);
            }
            else {
                TaskRunnable2 task = this.pendingPreview;
                if (task != null) {
                    preview.removeCallbacks(task);
                }
                RequestManager requestManager = com.bumptech.glide.Glide.with(preview);
                requestManager.getClass();
                requestManager.clear(preview);
                // The load is posted rather than run at once and stored, so a rebind before it
                // runs can remove it.
                TaskRunnable2 task2 = new TaskRunnable2(7, preview, file);
                this.pendingPreview = task2;
                preview.post(task2);
            }

            String goodsName = item.getThemeGoodsName();
            boolean unlockedx = this.unlocked;
            boolean premiumx = this.premium;
            boolean lockx = item.isLock();
            boolean contains = ownedGoods.contains(goodsName);
            // The watermark shows only when the unlock mode has a watermark tier and the user is
            // neither premium nor unlocked, and the item is neither locked nor owned; a locked
            // item therefore gets the unlock views instead.
            if(UnlockModeKt.hasWatermarkTier(ThemeApplication.getUnlockMode()) && !premiumx && !unlockedx && !lockx && !contains) {
                watermarkVisible = 1;
            }
            else {
                watermarkVisible = 0;
            }

            ControlGuideFullViews viewsHolder4 = this.holder;
            if(viewsHolder4 != null) {
                ((ConstraintLayout)viewsHolder4.waterMaskLayout).setVisibility((watermarkVisible != 0 ? 0 : 8));
            }

            ControlGuideFullViews viewsHolder6 = this.holder;
            if(viewsHolder6 != null) {
                final TextView t = (TextView) viewsHolder6.iconAd;
                // The ad icon gets 0 only when the remote install-badge flag is on, the item is
                // locked, the user is not unlocked and no watermark shows; otherwise 8.
                t.setVisibility((RemoteConfigManager.getInstance().getAdBadgeController(false).getInstallBadge() && item.isLock() && !this.unlocked && watermarkVisible == 0 ? 0 : 8));
            }

            final ControlGuideFullViews viewsHolder7 = this.holder;
            if(viewsHolder7 != null) {
                ((TextView) viewsHolder7.bgUnlock).setVisibility((item.isLock() && !this.unlocked && watermarkVisible == 0 ? 0 : 8));
            }

            ControlGuideFullViews viewsHolder8 = this.holder;
            if(viewsHolder8 != null) {
                ((TextView) viewsHolder8.tvUnlock).setVisibility((item.isLock() && !this.unlocked && watermarkVisible == 0 ? 0 : 8));
            }

            ControlGuideFullViews viewsHolder9 = this.holder;
            if(viewsHolder9 != null) {
                ((TextView) viewsHolder9.install).setVisibility((item.isLock() && !this.unlocked || watermarkVisible != 0 ? 8 : 0));
                Function1 installClick = this.onInstallClick;
                Function1 unlockClick = this.onUnlockClick;
                ((TextView) viewsHolder9.install).setOnClickListener(installClick == null ? null : v -> installClick.invoke(item));
                ((TextView) viewsHolder9.tvUnlock).setOnClickListener(unlockClick == null ? null : v -> unlockClick.invoke(item));
            }

            if(watermarkVisible != 0) {
                ControlGuideFullViews viewsHolder11 = this.holder;
                if(viewsHolder11 != null) {
                    ((ImageView) viewsHolder11.waterMaskContent).setEnabled(!lockedGoods.contains(goodsName));
                }

                ControlGuideFullViews viewsHolder12 = this.holder;
                if(viewsHolder12 != null) {
                    ((ImageView) viewsHolder12.waterMaskInstall).setOnClickListener(new WidgetItemClickListener(this, item, 0));
                }

                ControlGuideFullViews viewsHolder13 = this.holder;
                if(viewsHolder13 != null) {
                    ((ImageView) viewsHolder13.waterMaskContent).setOnClickListener(new WidgetItemClickListener(this, item, 1));
                }
            }

        }
    }

    public WidgetThemeViewHolder(int i) {
        super(i);
    }
}
