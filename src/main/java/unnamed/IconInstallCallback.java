/*
 * One Function1 class serves as six observer callbacks for an IconInstallActivity, with kind
 * choosing the branch, and every branch returns Unit. Kinds 1 and 3 record unlock status and then
 * call updateUnlockViews. Kinds 2 and 4 only raise the hasThemeData or hasResourceData flag. Kind
 * 0 toggles the coins view, and any other kind shows and stores the coin count.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconInstallCallback implements Function1 {

    public final IconInstallActivity activity;

    /**
     * Values 0 to 4 pick the matching case in invoke; any other value is treated as the coin-count
     * callback.
     */
    public final int kind;

    public IconInstallCallback(IconInstallActivity iconInstallActivity, int i) {
        this.kind = i;
        this.activity = iconInstallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        int i2 = this.kind;
        Unit unitValue = Unit.INSTANCE;
        IconInstallActivity iconInstallActivity = this.activity;
        switch (i2) {
            case 0:
                // A true value disables the coins view and false enables it. If the binding is not
                // yet set, an exception is thrown instead of returning.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                boolean z = !bool.booleanValue();
                ActivityIconInstallBinding activityIconInstallBinding = iconInstallActivity.binding;
                if (activityIconInstallBinding != null) {
                    activityIconInstallBinding.coins.setEnabled(z);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ThemeUnlockStatusEntity themeUnlockStatusEntity = (ThemeUnlockStatusEntity) obj;
                // A null entity or a locked one leaves i at 0, so themeUnlocked becomes true only
                // for a non-null entity that is not locked.
                if (themeUnlockStatusEntity != null) {
                    if (!themeUnlockStatusEntity.isLocked()) {
                        i = 1;
                    }
                }
                iconInstallActivity.themeUnlocked = i != 0;
                iconInstallActivity.updateUnlockViews();
                return unitValue;
            case 2:
                List list = (List) obj;
                // getClass throws NullPointerException on a null list. An empty list leaves
                // hasThemeData unchanged, because this branch never sets it back to false.
                list.getClass();
                if (!list.isEmpty()) {
                    iconInstallActivity.hasThemeData = true;
                }
                return unitValue;
            case 3:
                ResourceUnlockStatusEntity resourceUnlockStatusEntity = (ResourceUnlockStatusEntity) obj;
                // Any non-null entity counts as unlocked, with no isLocked check as in case 1. The
                // same entity also marks resource data as present.
                boolean z2 = resourceUnlockStatusEntity != null;
                iconInstallActivity.resourceUnlocked = z2;
                if (z2) {
                    iconInstallActivity.hasResourceData = true;
                }
                iconInstallActivity.updateUnlockViews();
                return unitValue;
            case 4:
                List list2 = (List) obj;
                list2.getClass();
                if (!list2.isEmpty()) {
                    iconInstallActivity.hasResourceData = true;
                }
                return unitValue;
            default:
                Integer num = (Integer) obj;
                ActivityIconInstallBinding activityIconInstallBinding2 = iconInstallActivity.binding;
                if (activityIconInstallBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null count shows and stores 0. For example, 25 sets the text "25" and coins to
                // 25.
                activityIconInstallBinding2.coins.setText(String.valueOf(num != null ? num.intValue() : 0));
                iconInstallActivity.coins = num != null ? num.intValue() : 0;
                return unitValue;
        }
    }
}
