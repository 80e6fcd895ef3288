/*
 * Kotlin Function1 callback that applies an observed value to a ThemeActivity, with the branch
 * chosen by kind. Kind 0 takes an ad-free Boolean and hides or shows the ad container. Every other
 * kind takes a possibly null favorite entity, updates the favorite state and icon, and launches a
 * sync when the entity's storage key differs from the current theme's. Both branches return Unit,
 * or throw when a required activity property is still uninitialized.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeActivityCallback implements Function1 {
   public final int kind;
   public final ThemeActivity activity;

   public ThemeActivityCallback(ThemeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ThemeActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            Boolean adFree = (Boolean)value;
            activity.adFree = adFree;
            ThemeActivityBinding binding = activity.binding;
            if (binding == null) {
               // binding is a late-initialized property, so reading it before it is set throws
               // here.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.adContainer.setVisibility(adFree.booleanValue() ? View.GONE : View.VISIBLE);
            if (adFree) {
               ThemeActivityBinding currentBinding = activity.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               currentBinding.bannerAd.b();
            }

            // RESUMED is the last lifecycle state, so this holds only while the activity is
            // resumed. Otherwise pipAdDelegate is left untouched.
            if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
               PipAdDelegate pipAdDelegate = activity.pipAdDelegate;
               if (pipAdDelegate == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("pipAdDelegate");
                  throw null;
               }

               pipAdDelegate.update();
            }
            return unit;
         }
         default: {
            FavoriteResEntity entity = (FavoriteResEntity)value;
            activity.favoriteEntity = entity;
            // A null entity means the theme is not a favorite, and the icon's selected state
            // follows the same flag.
            boolean favorite = entity != null;
            activity.isFavorite = favorite;
            ThemeActivityBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.favoriteIcon.setSelected(favorite);
            if (activity.isFavorite) {
               String storageKey = entity != null ? entity.getStorageKey() : null;
               SourceBrief theme = activity.theme;
               if (theme == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("theme");
                  throw null;
               }

               // The stored favorite belongs to another theme.
               if (!Intrinsics.areEqual(storageKey, theme.getStorageKey())) {
                  // For example, a stored key "a" against a theme key "b" launches
                  // FavoriteSyncAction in the activity's lifecycle scope, while matching keys
                  // launch nothing.
                  CoroutineUtils.launch(ListFactory.getLifecycleScope(activity), null, null, new FavoriteSyncAction(activity, null, 3), 3);
               }
            }
            return unit;
         }
      }
   }
}
