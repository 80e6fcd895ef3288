/*
 * Runs one of several click actions chosen by kind, using three captured objects whose types
 * depend on that kind and are cast inside onClick. Kind 0 confirms a delete dialog, 1 passes a
 * picked color to a callback, 2 expands or collapses a list row, 3 starts an image fetch with a
 * debounce, 4 opens a search source list, 5 sets a widget color and any other kind sets a
 * background color. The caller must pass objects that match the kind, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.live.wallpaper.theme.background.launcher.free.activity.SearchSourceListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Any value other than 0 through 5 runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Stores captured as second and the dialog as third, matching how onClick reads them.
     */
    public ClickDispatcher5(ValueHolder holder, AlertDialog dialog, Object captured, int kind) {
        this.kind = kind;
        this.first = holder;
        this.third = dialog;
        this.second = captured;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object captured2 = this.second;
        Object captured1 = this.third;
        Object field0 = this.first;

        switch (kind) {
            // The wrapped listener runs before the list refresh and dismissal, and the logged
            // event name is the dialog message with a fixed suffix.
            case 0: {
                View.OnClickListener listener = (View.OnClickListener) field0;
                BillListFragment self = (BillListFragment) captured2;
                AlertDialog dialog = (AlertDialog) captured1;
                listener.onClick(it);
                self.refresh();
                dialog.dismiss();
                AnalyticsLogger.logEvent(self.getDialogMessage() + "_Delete_onClick");

                return;
            }

            // When no color was picked the dialog is still dismissed; otherwise the color is made
            // fully opaque, so 0x80FF0000 reaches the callback as 0xFFFF0000.
            case 1: {
                ValueHolder holder = (ValueHolder) field0;
                Dialog dialog = (AlertDialog) captured1;
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) captured2;
                Number selected;
                if ((selected = (Integer) holder.value) != null) {
                    int color = selected.intValue();
                    onResult.invoke(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255));
                }

                dialog.dismiss();
                return;
            }

            case 2: {
                ConfigItemViewHolder viewHolder = (ConfigItemViewHolder) field0;
                ConfigAdapter self = (ConfigAdapter) captured2;
                View button = (View) captured1;

                // -1 means the row has no adapter position, and then the click does nothing.
                if (viewHolder.getAdapterPosition() != -1) {
                    ConfigEntry item = (ConfigEntry) self.getCurrentList().get(viewHolder.getAdapterPosition());
                    Set expandedSet = (LinkedHashSet) self.items;
                    // A row is expanded exactly when its key is in the adapter's set, so each
                    // click flips that membership.
                    boolean wasExpanded = expandedSet.contains(item.key);

                    if (!wasExpanded) {
                        expandedSet.add(item.key);
                    } else {
                        expandedSet.remove(item.key);
                    }

                    ViewParent parent = button.getParent();

                    ViewGroup parentGroup;
                    if (parent instanceof ViewGroup) {
                        parentGroup = (ViewGroup) parent;
                    } else {
                        parentGroup = null;
                    }

                    // The delayed transition only runs when the button's parent is a ViewGroup;
                    // the state change happens either way.
                    if (parentGroup != null) {
                        // animate the layout change of the list row
                        androidx.transition.TransitionSet transition = new androidx.transition.AutoTransition();
                        transition.setOrdering(0);
                        transition.setDuration(200L);
                        transition.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                        androidx.transition.TransitionManager.beginDelayedTransition(parentGroup, transition);
                    }

                    // Expanding turns the button to 0 degrees and collapsing to 90, over the same
                    // 200 ms as the transition.
                    float expandRotation = !wasExpanded ? 0.0F : 90.0F;
                    viewHolder.expandButton.animate().rotation(expandRotation).setDuration(200L).start();
                    byte visibility;
                    // 8 hides the details and 0 shows them, following View visibility values.
                    if (wasExpanded) {
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }

                    viewHolder.detailsContainer.setVisibility(visibility);
                }

                return;
            }

            case 3: {
                ByteCounter holder = (ByteCounter) field0;
                ImageView imageView = (ImageView) captured2;
                kotlin.jvm.functions.Function1 fetcher = (kotlin.jvm.functions.Function1) captured1;
                // holder.value only moves on accepted clicks, so clicks at 0, 200 and 400 ms run
                // the fetch at 0 and 400.
                long now = System.currentTimeMillis();

                // ignore clicks that follow the previous one within 350 ms
                if (now - holder.value >= 350L) {
                    holder.value = now;
                    fetcher.invoke(imageView);
                }

                return;
            }

            case 4: {
                SearchResultHolder holder = (SearchResultHolder) field0;
                String imagePath = (String) captured2;
                SourceGroup sourceGroup = (SourceGroup) captured1;

                String keyword = holder.keyword;
                // A non-empty keyword searches by keyword; with no keyword, a non-empty image path
                // searches by image; with neither, nothing is launched.
                if (keyword != null && keyword.length() != 0 || imagePath == null || imagePath.length() == 0) {
                    String currentKeyword = holder.keyword;
                    if (currentKeyword != null && currentKeyword.length() != 0) {
                        Context context = holder.getContext();
                        Context intentContext = holder.getContext();
                        int type = sourceGroup.getType();
                        String key = holder.keyword;
                        if (key == null) {
                            key = "";
                        }

                        Intent intent = new Intent(intentContext, SearchSourceListActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("EXTRA_TYPE", type);
                        intent.putExtra("EXTRA_KEY", key);
                        intent.putExtra("EXTRA_FROM", "search_result");
                        ContextLookup.launch(context, intent);
                    }
                    return;
                }

                Context context = holder.getContext();
                Context intentContext = holder.getContext();
                int type = sourceGroup.getType();
                Intent intent = new Intent(intentContext, SearchSourceListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_TYPE", type);
                intent.putExtra("EXTRA_IMAGE_FILE", imagePath);
                intent.putExtra("EXTRA_FROM", "search_result");
                ContextLookup.launch(context, intent);
                return;
            }

            // Unlike kinds 1 and the default, the color keeps its own alpha and is stored as text
            // before the preview refresh.
            case 5: {
                ValueHolder holder = (ValueHolder) field0;
                Dialog dialog = (AlertDialog) captured1;
                WidgetEditActivity activity = (WidgetEditActivity) captured2;
                Number selected;
                if ((selected = (Integer) holder.value) != null) {
                    int color = selected.intValue();
                    String colorText = MathUtil.toColorString(color, true);
                    activity.diyColor = colorText;
                    activity.refreshPreview();
                }

                dialog.dismiss();
                return;
            }

            // Sets an opaque background color, clears any background image and deselects the
            // adapter with -1 before updating the preview.
            default: {
                ValueHolder holder = (ValueHolder) field0;
                Dialog dialog = (AlertDialog) captured1;
                WidgetXLargeActivity activity = (WidgetXLargeActivity) captured2;
                Number selected;
                if ((selected = (Integer) holder.value) != null) {
                    activity.backgroundColor = androidx.core.graphics.ColorUtils.setAlphaComponent(selected.intValue(), 255);
                    activity.backgroundUri = null;
                    BackgroundAdapter adapter = activity.backgroundAdapter;
                    // A missing adapter throws the uninitialized property error instead of
                    // applying the color.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
                        throw null;
                    }

                    adapter.setSelectedPosition(-1);
                    activity.updatePreview();
                }

                dialog.dismiss();
            }
        }
    }

    /**
     * Stores the arguments in the declared field order, unlike the other constructor.
     */
    public ClickDispatcher5(Object field0, Object field1, Object field2, int kind) {
        this.kind = kind;
        this.first = field0;
        this.second = field1;
        this.third = field2;
    }
}
