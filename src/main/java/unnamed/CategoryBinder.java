/*
 * Applies observed values to a ThemeTabFragment. Kind 0 shows or hides the coin view, 1 sets its
 * count and 2 swaps its end icon. Any other kind takes a pending jump target whose type matches
 * this fragment's source name, scrolls the pager to the category with the target's key, and clears
 * the target.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo;
import com.live.wallpaper.theme.background.launcher.free.model.JumpTargetData;
import com.themekit.widgets.themes.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback used for four fragment observers, chosen by kind. Every branch returns
 * Unit.INSTANCE.
 */
public final class CategoryBinder implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are the coin-view cases, and every other value
     * takes the jump-target branch.
     */
    public final int kind;
    public final ThemeTabFragment fragment;

    public CategoryBinder(ThemeTabFragment themeTabFragment, int i) {
        this.kind = i;
        this.fragment = themeTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // View.GONE (8) when the value is true, View.VISIBLE (0) when false.
                this.fragment.getBinding().coinsView.setVisibility(((Boolean) obj).booleanValue() ? 8 : 0);
                return unit;
            case 1:
                Integer num = (Integer) obj;
                // A null count is shown as "0".
                this.fragment.getBinding().coinsView.setText(String.valueOf(num != null ? num.intValue() : 0));
                return unit;
            case 2:
                // The coin icon goes at the start and an add icon at the end, red when the value
                // is true and plain when false; top and bottom stay empty.
                this.fragment.getBinding().coinsView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coins, 0, ((Boolean) obj).booleanValue() ? R.drawable.ic_add_red_new : R.drawable.ic_add_new, 0);
                return unit;
            default:
                JumpTargetData jumpTargetData = (JumpTargetData) obj;
                if (jumpTargetData != null) {
                    List<CategoryInfo> listData = this.fragment.listData;
                    // Acts only when the target's type equals this fragment's source name and
                    // categories are loaded; otherwise the target is not cleared here.
                    if (Intrinsics.areEqual(jumpTargetData.getType(), this.fragment.getSourceName()) && listData != null && !listData.isEmpty()) {
                        Iterator<CategoryInfo> it = listData.iterator();
                        CategoryInfo found;
                        // Linear search for the first category whose key equals the target's
                        // category key; found stays null if none does.
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            CategoryInfo next = it.next();
                            if (Intrinsics.areEqual(next.getKey(), jumpTargetData.getCategoryKey())) {
                                found = next;
                                break;
                            }
                        }
                        CategoryInfo categoryInfo = found;
                        if (categoryInfo != null) {
                            int index = listData.indexOf(categoryInfo);
                            if (index != -1) {
                                // Posted so the scroll runs later on the pager's message queue;
                                // the index is the category's position in listData.
                                this.fragment.getBinding().viewPager.post(new PagerScrollRunnable(this.fragment, index, 4));
                            }
                        }
                        DeeplinkHelper deeplinkHelper = DeeplinkHelper.INSTANCE;
                        // Cleared once the type matched, even if no category key matched, so the
                        // same target is not acted on again.
                        DeeplinkHelper.clearJumpTarget();
                    }
                }
                return unit;
        }
    }
}
