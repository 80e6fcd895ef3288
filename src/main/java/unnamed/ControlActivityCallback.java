/*
 * A single Kotlin callback feeds one of five kinds of observed value into a ControlActivity,
 * picking the kind by the id given at construction. Ids 0 and 1 set the two unlock flags, 2
 * applies a favorite record, 3 applies the ads-removed flag, and any other id stores a coin
 * balance. Each branch writes activity fields directly and returns Unit.INSTANCE when it
 * completes.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ControlActivityCallback implements Function1 {
  /**
   * Fixed per instance, it selects the switch branch in invoke, so one class can serve several
   * observers.
   */
  public final int callbackId;

    public ControlActivityCallback(final ControlActivity activity, final int id) {
        this.callbackId = id;
        this.activity = activity;
    }

  public final ControlActivity activity;

    @Override
    public final Object invoke(final Object object) {
        switch (callbackId) {
            case 0: {
                final ControlActivity activity = this.activity;
                // Any non-null value counts as unlocked, and the value itself is not inspected.
                // refreshState then redraws from the updated flag.
                activity.resourceUnlocked = object != null;
                activity.refreshState();
                break;
            }
            case 1: {
                final ControlActivity activity2 = this.activity;
                activity2.secondResourceUnlocked = object != null;
                activity2.refreshState();
                break;
            }
            case 2: {
                final ControlActivity activity3 = this.activity;
                // The cast accepts null, which means the resource is not a favorite.
                final FavoriteResEntity entity = (FavoriteResEntity) object;
                activity3.favoriteEntity = entity;
                activity3.isFavorite = (entity != null);
                final ControlBinding binding = activity3.binding;
                // binding is a late-initialized property, so reaching this point with it unset
                // throws instead of returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.favoriteButton.setSelected((entity != null));
                if (activity3.isFavorite) {
                    final FavoriteResEntity favorite = (entity != null) ? entity : null;
                    String storageKey;
                    if ((storageKey = favorite.getStorageKey()) == null) {
                        storageKey = null;
                    }
                    final SourceBrief control = activity3.control;
                    if (control == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("control");
                        throw null;
                    }
                    // Only for a favorite: if its stored key differs from the current control's
                    // key, a task is launched in the activity's lifecycle scope.
                    if (!Intrinsics.areEqual(storageKey, control.getStorageKey())) {
                        CoroutineUtils.launch(ListFactory.lifecycleScope(activity3), null, null, new ControlActivityTask(activity3, null, 1), 3);
                    }
                    break;
                }
                break;
            }
            case 3: {
                final ControlActivity activity4 = this.activity;
                final Boolean adsRemoved = (Boolean)object;
                // getClass throws NullPointerException on a null Boolean, so null is rejected
                // before any field changes.
                adsRemoved.getClass();
                activity4.adsRemoved = adsRemoved;
                final ControlBinding binding = activity4.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the ad container is hidden when ads
                // are removed.
                binding.adContainer.setVisibility(((boolean)adsRemoved) ? 8 : 0);
                if ((boolean)adsRemoved) {
                    final ControlBinding bannerBinding = activity4.binding;
                    if (bannerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bannerBinding.bannerView.b();
                }
                activity4.refreshState();
                // pipAdDelegate is resumed only if the lifecycle is at least RESUMED; in an
                // earlier state the delegate is left alone.
                if (activity4.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    final Releasable2 delegate = activity4.pipAdDelegate;
                    if (delegate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pipAdDelegate");
                        throw null;
                    }
                    delegate.resume();
                    break;
                }
                break;
            }
            default:
                final ControlActivity activity5 = this.activity;
                final Integer count = (Integer) object;
                // A null count is stored as 0.
                activity5.coinBalance = ((count != null) ? count : 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
