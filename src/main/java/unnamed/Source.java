/*
 * Binds one row of an icon-pack list. It finds the row's views, loads the item's icon file or a
 * placeholder, and restores the check state. It then styles the install button in one of three
 * ways: as a pulsing free badge, as an unlock prompt, or as a plain install. bindViews() must run
 * before bind(), because every view update is skipped while binding is null. bind() also stores
 * item and position, which updateActionViews() and installIcon() read later. Install and unlock
 * requests try a reward ad, then an interstitial, then fall back to a toast or a loading dialog.
 * isUnlocked, isAdPending, premium status and remote config decide when a watermark overlay
 * replaces the install button.
 */
package unnamed;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;

import java.io.File;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class Source extends BaseItemHolder {
    public final androidx.fragment.app.FragmentActivity activity;
    public final String iconKey;
    public final String iconLabel;
    public final boolean isPremium;
    public final int iconCornerRadius;
    public final androidx.lifecycle.LifecycleOwner scope;
    public final FileSelectionAdapter iconRepository;
    public final IconClickHandler clickHandler;
    public final TaggedCallback2 callbacks;

    /**
     * Null until bindViews() has found every required view. Each use checks for null, so a failed
     * lookup leaves the row without view updates instead of crashing.
     */
    public IconPackItemBinding binding;
    public DiyIconPackItem item;
    public int position;
    /**
     * isUnlocked and isAdPending are read by isUnlockRequired(), needsUnlock() and bind(), which
     * trace their combinations.
     */
    public boolean isAdPending;
    public boolean isUnlocked;

    public Source(androidx.fragment.app.FragmentActivity activity, String iconKey, String iconLabel, boolean isPremium, androidx.lifecycle.LifecycleOwner scope, FileSelectionAdapter iconRepository, IconClickHandler clickHandler, final TaggedCallback2 callbacks) {
        super(1);
        this.activity = activity;
        this.iconKey = iconKey;
        this.iconLabel = iconLabel;
        this.isPremium = isPremium;
        this.scope = scope;
        this.iconRepository = iconRepository;
        this.clickHandler = clickHandler;
        this.callbacks = callbacks;
        // 12dp becomes pixels for the current density. For example, density 2.0
        // gives 24 px; the int cast truncates any fraction.
        this.iconCornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, activity.getResources().getDisplayMetrics());
    }

    // Whether the watermark unlock flow applies to the item at this position.
    public final boolean isUnlockRequired(int position) {
        if (IapManager.isPremium()) return false;
        // The flow is skipped when the unlock mode has no watermark tier. It is also skipped for
        // row 0 of a non-premium pack when remote config makes the first item free.
        if (!UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) || (!isPremium && position == 0 && RemoteConfigManager.getInstance().getIconInstallConfig(false).getFirstFree())) {
            return false;
        }
        // After the early exits, the result equals !isAdPending whatever isUnlocked is. For
        // example, unlocked with no ad pending gives true, and not unlocked with an ad pending
        // gives false.
        boolean isUnlocked = this.isUnlocked;
        if (!isUnlocked && !this.isAdPending) return true;
        if (!isUnlocked) {
            return false;
        }
        boolean isAdPending = this.isAdPending;
        return !isAdPending;
    }

    @Override
    public final void bind(int position, Object obj) {
        DiyIconPackItem diyIconPackItem = (DiyIconPackItem) obj;
        this.item = diyIconPackItem;
        this.position = position;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        // The item and position are already stored when this returns early, so later click paths
        // still see this row's data.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        IconPackItemBinding cardIconPackBinding = this.binding;
        if (cardIconPackBinding != null) {
            TextView textView = cardIconPackBinding.iconAd;
            // The ad badge shows only if all of these hold: remote config enables it, the item is
            // locked, the row is not unlocked, the user is not premium, and needsUnlock() is
            // false.
            boolean z = RemoteConfigManager.getInstance().getAdBadgeController(false).getInstallBadge() && diyIconPackItem.locked && !this.isUnlocked && !IapManager.isPremium() && !needsUnlock(diyIconPackItem, position);
            textView.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        IconPackItemBinding cardIconPackBinding2 = this.binding;
        if (cardIconPackBinding2 != null) {
            boolean isSelect = diyIconPackItem.getSelected();
            cardIconPackBinding2.iconSelect.setChecked(isSelect);
        }
        IconPackItemBinding cardIconPackBinding3 = this.binding;
        if (cardIconPackBinding3 != null) {
            cardIconPackBinding3.iconSelect.setOnCheckedChangeListener(new CheckedChangeListener(this, diyIconPackItem, position));
        }
        IconPackItemBinding cardIconPackBinding4 = this.binding;
        if (cardIconPackBinding4 != null) {
            ImageView ivIcon = cardIconPackBinding4.target;
            String key = this.iconKey;
            File file = diyIconPackItem.getIconFile(activity, key);
            // With a file, Glide center-crops it and rounds the corners by iconCornerRadius.
            // Without a file it shows the add placeholder, and first logs an error only for keys
            // not starting with "diy_" and only when logging is enabled.
            if (file != null) {
                com.bumptech.glide.Glide.with(ivIcon).load(file).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(this.iconCornerRadius)).into(ivIcon);
            } else {
                if (!StringComparisons.startsWith(key, "diy_", false)) {
                    String mMessage = StringConcat.appendAll(new StringBuilder("gName not find "), diyIconPackItem.getName(), " key: ", key);
                    if (DebugFlags.logEnabled) {
                        Log.e("Icon Error:", mMessage);
                    }
                }
                com.bumptech.glide.Glide.with(ivIcon).load(R.drawable.ic_add_install).into(ivIcon);
            }
            // The click listener gets the file even when it is null.
            ivIcon.setOnClickListener(new IconItemClickListener(file, this, position, 2));
        }
        IconPackItemBinding cardIconPackBinding5 = this.binding;
        if (cardIconPackBinding5 != null) {
            ImageView imageView = cardIconPackBinding5.add;
            imageView.setTag(R.id.app_package_name_tag, diyIconPackItem.getPackageName());
            String str = diyIconPackItem.getPackageName();
            // A null or empty package name shows the add state synchronously. Otherwise a
            // coroutine on the owner's lifecycle scope, on CoroutineContextHolder.dispatcher,
            // receives the add view and this row.
            if (str == null || str.length() == 0) {
                showAddState(position);
            } else {
                LifecycleCoroutineScope lifecycleScope = ListFactory.getScope(this.scope);
                CoroutineUtils.launch(lifecycleScope, CoroutineContextHolder.dispatcher, null, new WidgetInstallCoroutine(imageView, diyIconPackItem, this, position, null), 2);
            }
        }
        IconPackItemBinding cardIconPackBinding6 = this.binding;
        if (cardIconPackBinding6 != null) {
            // Add and edit share PositionClickListener and differ only in its last argument, 0 for
            // add and 1 for edit.
            cardIconPackBinding6.add.setOnClickListener(new PositionClickListener(this, position, 0));
        }
        IconPackItemBinding cardIconPackBinding7 = this.binding;
        if (cardIconPackBinding7 != null) {
            cardIconPackBinding7.edit.setOnClickListener(new PositionClickListener(this, position, 1));
        }
        IconPackItemBinding cardIconPackBinding8 = this.binding;
        if (cardIconPackBinding8 != null) {
            TextView textView2 = cardIconPackBinding8.tvInstall;
            // Color, background and animation are reset first because rows are reused, and an
            // earlier bind may have left the free styling or a running pulse.
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_install));
            textView2.setBackgroundResource(R.drawable.bg_install);
            textView2.clearAnimation();
            // On row 0 of a non-premium pack with first-free enabled, the button gets the free
            // styling, the ad badge is hidden, and the method returns before the other styles are
            // applied.
            if (!this.isPremium && position == 0) {
                boolean firstFree = RemoteConfigManager.getInstance().getIconInstallConfig(false).getFirstFree();
                if (firstFree) {
                    textView2.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.coins_btn_text));
                    textView2.setBackgroundResource(R.drawable.bg_btn_unlock);
                    textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    textView2.setText(R.string.free);
                    IconPackItemBinding cardIconPackBinding9 = this.binding;
                    if (cardIconPackBinding9 != null) {
                        cardIconPackBinding9.iconAd.setVisibility(View.GONE);
                    }
                    // Scales between 90% and 110% around the view's center (pivot type 1 with
                    // 0.5). Each half cycle takes 400 ms, it repeats without end (-1), and it
                    // reverses direction each time (mode 2).
                    Animation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, 1, 0.5f, 1, 0.5f);
                    scaleAnimation.setDuration(400L);
                    scaleAnimation.setRepeatCount(-1);
                    scaleAnimation.setRepeatMode(2);
                    scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                    textView2.startAnimation(scaleAnimation);
                    return;
                }
            }
            // A locked, not-unlocked item for a non-premium user shows an ad-play icon and the
            // unlock label. Otherwise the button falls through to the plain install styling.
            if (!this.isUnlocked && diyIconPackItem.locked && !IapManager.isPremium()) {
                textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ad_play, 0, 0, 0);
                textView2.setText(R.string.unlock);
                return;
            }
            // Resource 0 removes any background set on an earlier bind.
            textView2.setBackgroundResource(0);
            textView2.setTextColor(androidx.core.content.ContextCompat.getColorStateList(getContext(), R.color.text_install_icon));
            textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_install_drawable, 0, 0, 0);
            textView2.setText(R.string.install);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_icon_pack;
    }

    @Override
    public final void bindViews() {
        View view = this.itemView;
        if (view == null) {
            return;
        }
        // i holds the ID currently being looked up, so the error message names the first view that
        // was not found.
        int i = R.id.add;
        ImageView imageViewU = (ImageView) ViewFinder.find(R.id.add, view);
        if (imageViewU != null) {
            i = R.id.arrow;
            if (((ImageView) ViewFinder.find(R.id.arrow, view)) != null) {
                i = R.id.edit;
                ImageView imageViewU2 = (ImageView) ViewFinder.find(R.id.edit, view);
                if (imageViewU2 != null) {
                    i = R.id.icon_ad;
                    TextView textViewU = (TextView) ViewFinder.find(R.id.icon_ad, view);
                    if (textViewU != null) {
                        i = R.id.icon_select;
                        CheckBox checkBox = (CheckBox) ViewFinder.find(R.id.icon_select, view);
                        if (checkBox != null) {
                            i = R.id.target;
                            ImageView imageViewU3 = (ImageView) ViewFinder.find(R.id.target, view);
                            if (imageViewU3 != null) {
                                i = R.id.tv_install;
                                TextView textViewU2 = (TextView) ViewFinder.find(R.id.tv_install, view);
                                if (textViewU2 != null) {
                                    i = R.id.water_mask_content;
                                    ImageView imageViewU4 = (ImageView) ViewFinder.find(R.id.water_mask_content, view);
                                    if (imageViewU4 != null) {
                                        i = R.id.water_mask_install;
                                        ImageView imageViewU5 = (ImageView) ViewFinder.find(R.id.water_mask_install, view);
                                        if (imageViewU5 != null) {
                                            i = R.id.water_mask_layout;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.water_mask_layout, view);
                                            if (constraintLayout != null) {
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                this.binding = new IconPackItemBinding(imageViewU, imageViewU2, textViewU, checkBox, imageViewU3, textViewU2, imageViewU4, imageViewU5, constraintLayout);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails, in which case binding stays null.
        ErrorLogger.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Launches the install only when an icon file exists. It passes a copy of the item whose
     * select flag comes from iconRepository.canSelect at the stored position. The analytics event
     * is logged even when no file exists.
     */
    public final void installIcon(DiyIconPackItem diyIconPackItem) {
        androidx.fragment.app.FragmentActivity activity = this.activity;
        File file = diyIconPackItem.getIconFile(activity, this.iconKey);
        if (file != null) {
            DiyStorage.launchInstallIcon(activity, DiyIconPackItem.copyOf(63, diyIconPackItem, this.iconRepository.canSelect(diyIconPackItem, this.position)), file, this.iconKey);
        }
        AnalyticsLogger.logEvent(IconPickerFragment.tag.concat("_Install"));
    }

    /**
     * After setting the placeholder and hiding edit, it refreshes the action views with iconSelect
     * true. That keeps the watermark overlay hidden and the install button visible.
     */
    public final void showAddState(int i) {
        IconPackItemBinding cardIconPackBinding = this.binding;
        if (cardIconPackBinding != null) {
            cardIconPackBinding.add.setImageResource(R.drawable.ic_add_install);
        }
        IconPackItemBinding cardIconPackBinding2 = this.binding;
        if (cardIconPackBinding2 != null) {
            cardIconPackBinding2.edit.setVisibility(View.GONE);
        }
        updateActionViews(i, true);
    }

    /**
     * z decides the fallback when neither a reward ad nor an interstitial is ready: with z false
     * it shows a toast, and with z true it shows a non-cancelable loading dialog.
     */
    public final void requestInstall(int position, DiyIconPackItem item, boolean z) {
        androidx.fragment.app.FragmentActivity activity = this.activity;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        IconPackItemBinding cardIconPackBinding = this.binding;
        if (cardIconPackBinding != null) {
            // Disabled to block repeat taps. Only the toast and dialog paths re-enable it here, so
            // on the ad paths it is still disabled when this returns.
            cardIconPackBinding.tvInstall.setEnabled(false);
        }
        // Computed before any ad is shown, so InstallAction uses the unlock state as it was at the
        // time of the request.
        boolean zIsUnlockRequired = isUnlockRequired(position);
        // The analytics label depends on whether the content type is exactly "icon".
        String str = IconPickerFragment.contentType.equals("icon") ? "A_I_InstallA" : "A_T_InstallA";
        InstallAction installAction = new InstallAction(item, this, zIsUnlockRequired, position);
        if (AdMediationManager.getInstance(activity).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(activity, new InstallRewardCallback(this, str, installAction, item), IconPickerFragment.contentType.concat("_install_icon"));
            return;
        }
        if (AdMediationManager.getInstance(activity).interCoordinator.isReady()) {
            AdHelper.showIconClickAd$default(activity, IconPickerFragment.contentType.concat("_install_icon"), new InstallRewardListener(this, str, installAction, item), 10);
            return;
        }
        if (!z) {
            Toast.makeText(activity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
            IconPackItemBinding cardIconPackBinding2 = this.binding;
            if (cardIconPackBinding2 == null) {
                return;
            }
            cardIconPackBinding2.tvInstall.setEnabled(true);
            return;
        }
        // The loading callback gets 1 here and 0 in requestRewardUnlock, which is the only
        // difference between the two dialog paths.
        AdLoadingCallback callback = new AdLoadingCallback(this, item, position, 1);
        AdLoadingDialogFragment dialog = new AdLoadingDialogFragment();
        dialog.listener = callback;
        dialog.setCancelable(false);
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.show(supportFragmentManager, "AdLoading");
        IconPackItemBinding cardIconPackBinding3 = this.binding;
        if (cardIconPackBinding3 == null) {
            return;
        }
        cardIconPackBinding3.tvInstall.setEnabled(true);
    }

    /**
     * Follows the same chain as requestInstall, but uses the "_icon_watermark" placement and
     * disables and re-enables the watermark content view instead of the install button.
     */
    public final void requestRewardUnlock(int position, DiyIconPackItem item, boolean z) {
        androidx.fragment.app.FragmentActivity activity = this.activity;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        IconPackItemBinding cardIconPackBinding = this.binding;
        if (cardIconPackBinding != null) {
            cardIconPackBinding.waterMaskContent.setEnabled(false);
        }
        // One DispatchTask serves as the payload for both ad callbacks.
        DispatchTask dispatchTask = new DispatchTask(17, this, item);
        if (AdMediationManager.getInstance(activity).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(activity, new AdCallbackTask2(8, dispatchTask, this), IconPickerFragment.contentType.concat("_icon_watermark"));
            return;
        }
        if (AdMediationManager.getInstance(activity).interCoordinator.isReady()) {
            AdHelper.showIconClickAd$default(activity, IconPickerFragment.contentType.concat("_icon_watermark"), new DelegatingCallback(dispatchTask, 13), 10);
            return;
        }
        if (!z) {
            Toast.makeText(activity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
            IconPackItemBinding cardIconPackBinding2 = this.binding;
            if (cardIconPackBinding2 == null) {
                return;
            }
            cardIconPackBinding2.waterMaskContent.setEnabled(true);
            return;
        }
        AdLoadingCallback callback = new AdLoadingCallback(this, item, position, 0);
        AdLoadingDialogFragment dialog = new AdLoadingDialogFragment();
        dialog.listener = callback;
        dialog.setCancelable(false);
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.show(supportFragmentManager, "AdLoading");
        IconPackItemBinding cardIconPackBinding3 = this.binding;
        if (cardIconPackBinding3 == null) {
            return;
        }
        cardIconPackBinding3.waterMaskContent.setEnabled(true);
    }

    /**
     * True only when all of these hold: the row is not unlocked, the watermark flow applies, the
     * item is not locked, and the item's name is absent from iconRepository.selectedPaths.
     */
    public final boolean needsUnlock(DiyIconPackItem diyIconPackItem, int i) {
        if (this.isUnlocked || !isUnlockRequired(i) || diyIconPackItem.locked) {
            return false;
        }
        return !this.iconRepository.selectedPaths.contains(diyIconPackItem.getName());
    }

    /**
     * Switches between the watermark overlay and the install button. It does nothing until bind()
     * has stored an item.
     */
    public final void updateActionViews(int position, boolean iconSelect) {
        final DiyIconPackItem diyIconPackItem = this.item;
        if (diyIconPackItem == null) {
            return;
        }
        // A selected icon always gives the install button. For example, needsUnlock true with
        // iconSelect true gives z false.
        boolean z = needsUnlock(diyIconPackItem, position) && !iconSelect;
        IconPackItemBinding cardIconPackBinding = this.binding;
        if (cardIconPackBinding != null) {
            cardIconPackBinding.waterMaskLayout.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        IconPackItemBinding cardIconPackBinding2 = this.binding;
        if (cardIconPackBinding2 != null) {
            cardIconPackBinding2.tvInstall.setVisibility(z ? View.GONE : View.VISIBLE);
        }
        // When the overlay shows, the ad badge is hidden and both overlay views get click handlers
        // for this item.
        if (z) {
            IconPackItemBinding cardIconPackBinding3 = this.binding;
            if (cardIconPackBinding3 != null) {
                cardIconPackBinding3.iconAd.setVisibility(View.GONE);
            }
            IconPackItemBinding cardIconPackBinding4 = this.binding;
            if (cardIconPackBinding4 != null) {
                cardIconPackBinding4.waterMaskInstall.setOnClickListener(new ClickActionHandler(16, this, diyIconPackItem));
            }
            IconPackItemBinding cardIconPackBinding5 = this.binding;
            if (cardIconPackBinding5 != null) {
                cardIconPackBinding5.waterMaskContent.setOnClickListener(new IconItemClickListener(this, diyIconPackItem, position, 3));
                return;
            }
            return;
        }
        // A selected row gets DismissClickListener instead of the position-based install listener,
        // and the button is also marked as selected.
        View.OnClickListener onClickListener = iconSelect ? new DismissClickListener(2) : new PositionClickListener(this, position, 2);
        IconPackItemBinding cardIconPackBinding6 = this.binding;
        if (cardIconPackBinding6 != null) {
            cardIconPackBinding6.tvInstall.setOnClickListener(onClickListener);
        }
        IconPackItemBinding cardIconPackBinding7 = this.binding;
        if (cardIconPackBinding7 != null) {
            cardIconPackBinding7.tvInstall.setSelected(iconSelect);
        }
    }
}
