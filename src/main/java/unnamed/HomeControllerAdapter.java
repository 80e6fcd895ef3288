/*
 * Backs a RecyclerView of control-center tiles laid out on a grid of 7 rows by 4 columns.
 * getItemViewType and createViewModel pick a holder for each tile type. While animating is true,
 * bindItemView shows a clear icon and runs endless jitter animators, keeping them in two per-view
 * maps so the next bind or cancelAnimations can reset them. getOccupancyGrid works out which tile
 * covers which cell from the laid-out child views. removeAndRepack uses that grid, or a first-fit
 * layout when the grid is unusable, to swap a tile for placeholders and rewrite the items list in
 * grid order.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.widget.wallpaper.centercontroller.models.ControllerVisualLayer;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;
import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HomeControllerAdapter extends BaseListAdapter {
    /**
     * Pulse animator of each tile view bound while animating. The entry is removed when that view
     * is bound with animating off.
     */
    public final LinkedHashMap<View, ValueAnimator> pulseAnimators;
    /**
     * Jitter animator of each clear icon, managed the same way as pulseAnimators.
     */
    public final LinkedHashMap<View, ValueAnimator> scaleAnimators;
    public ControllerListener listener;
    public ControllerCallback callback;
    /**
     * Drives bindItemView: true shows the clear icons and starts animators, false stops them.
     */
    public boolean animating;
    /**
     * Must be set and laid out with a non-zero size for getOccupancyGrid to return a grid.
     */
    public RecyclerView recyclerView;
    public ArrayList items2;
    public final MultiHandler parent;
    public final ItemFetcher presenter;

    public HomeControllerAdapter(MultiHandler eventHandler, ItemFetcher itemFetcher) {
        super();
        this.parent = eventHandler;
        this.presenter = itemFetcher;
        this.scaleAnimators = new LinkedHashMap();
        this.pulseAnimators = new LinkedHashMap();
    }

    public static final void bindItemView(HomeControllerAdapter adapter, ImageView imageView, View view, HomeCenterControllerModel item) {
        adapter.getClass();
        // Each bind sets the icon and visibility, so a recycled view never keeps the previous
        // item's state.
        imageView.setImageResource(R.drawable.control_ic_clear);

        // 1. Visibility Logic
        imageView.setVisibility(adapter.animating ? View.VISIBLE : View.INVISIBLE);

        // Both branches first pass the animator already stored for each view, or null when there
        // is none, to resetViewTransform, before the map entry is replaced or removed.
        LinkedHashMap linkedHashMap = adapter.scaleAnimators;
        LinkedHashMap linkedHashMap2 = adapter.pulseAnimators;

        // 2. Animator Branching
        if (adapter.animating) {
            // --- Start Animation ---
            ControllerHelper.INSTANCE.resetViewTransform(imageView, (ValueAnimator) linkedHashMap.get(imageView));
            ControllerHelper.INSTANCE.resetViewTransform(view, (ValueAnimator) linkedHashMap2.get(view));

            // maxFreq is always 7, so each loop of the main animator lasts (long)(1000 / 7) = 142
            // ms. The wobble, scale and rotation durations below come to 1.75, 3.5 and 1.0.
            float maxFreq = Math.max(4.0F, Math.max(2.0F, 7.0F));
            long frameDuration = (long) (1000.0F / maxFreq);

            // Wobble / Roll variables
            FloatHolder wobblePrevX = new FloatHolder();
            FloatHolder wobblePrevY = new FloatHolder();
            FloatHolder wobbleTargetX = new FloatHolder();
            // nextFloat is in [0, 1), so nextFloat * 3 - 1.5 gives a wobble target in [-1.5, 1.5).
            // By the same pattern, the scale target lands in [0.99, 1.01) and the rotation target
            // in [-4, 4).
            wobbleTargetX.value = (kotlin.random.Random.Default.nextFloat() * 1.5f * 2.0f) - 1.5f;
            FloatHolder wobbleTargetY = new FloatHolder();
            wobbleTargetY.value = (kotlin.random.Random.Default.nextFloat() * 1.5f * 2.0f) - 1.5f;
            FloatHolder wobbleTimerX = new FloatHolder();
            float wobbleDurX = maxFreq / 4.0F;

            // Scale / Pulse variables
            FloatHolder scalePrev = new FloatHolder();
            scalePrev.value = 1.0f;
            FloatHolder scaleTarget = new FloatHolder();
            scaleTarget.value = (kotlin.random.Random.Default.nextFloat() * 0.01f * 2.0f) - 0.01f + 1.0f;
            FloatHolder scaleTimer = new FloatHolder();
            float scaleDur = maxFreq / 2.0F;

            // Rotation variables
            FloatHolder rotPrev = new FloatHolder();
            FloatHolder rotTarget = new FloatHolder();
            rotTarget.value = (kotlin.random.Random.Default.nextFloat() * 4.0F * 2.0f) - 4.0F;
            FloatHolder rotTimer = new FloatHolder();
            float rotDur = maxFreq / 7.0F;

            // Main Animator, 0.0 -> 1.0 loop
            ValueAnimator mainAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            mainAnimator.setDuration(frameDuration);
            mainAnimator.setInterpolator(new LinearInterpolator());
            // -1 is ValueAnimator.INFINITE, so the loop runs until the animator is cancelled.
            mainAnimator.setRepeatCount(-1);

            // The update listener and the repeat listener receive the same FloatHolder objects, so
            // they share state through them from frame to frame.
            mainAnimator.addUpdateListener(new JitterUpdateListener(imageView, wobblePrevX, wobbleTargetX, wobblePrevY, wobbleTargetY, scalePrev, scaleTarget, rotPrev, rotTarget));
            mainAnimator.addListener(new JitterAnimationListener(wobbleTimerX, wobbleDurX, wobblePrevX, wobbleTargetX, wobblePrevY, wobbleTargetY, scaleTimer, scaleDur, scalePrev, scaleTarget, rotTimer, rotDur, rotPrev, rotTarget));

            mainAnimator.start();
            linkedHashMap.put(imageView, mainAnimator);

            // --- Pulse Animator ---
            FloatHolder pulsePrev = new FloatHolder();
            FloatHolder pulseTarget = new FloatHolder();
            // Pulse offsets start in [-2, 2), and the 200 ms pulse loop also repeats without end.
            pulseTarget.value = (kotlin.random.Random.Default.nextFloat() * 2.0F * 2.0f) - 2.0F;
            FloatHolder pulseTimerX = new FloatHolder();
            FloatHolder pulseTimerY = new FloatHolder();
            pulseTimerY.value = (kotlin.random.Random.Default.nextFloat() * 2.0F * 2.0f) - 2.0F;

            ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            pulseAnimator.setDuration(200L);
            pulseAnimator.setInterpolator(new LinearInterpolator());
            pulseAnimator.setRepeatCount(-1);

            pulseAnimator.addUpdateListener(new MultiUpdateListener(view, pulsePrev, pulseTarget, pulseTimerX, pulseTimerY, 1));
            pulseAnimator.addListener(new OffsetAnimationListener(pulsePrev, pulseTarget, pulseTimerX, pulseTimerY));

            pulseAnimator.start();
            linkedHashMap2.put(view, pulseAnimator);

        } else {
            // --- Stop Animation ---
            ControllerHelper.INSTANCE.resetViewTransform(imageView, (ValueAnimator) linkedHashMap.get(imageView));
            // With animating off, the stored animators are reset and their entries dropped, so
            // cancelAnimations no longer reaches these views.
            ControllerHelper.INSTANCE.resetViewTransform(view, (ValueAnimator) linkedHashMap2.get(view));
            linkedHashMap.remove(imageView);
            linkedHashMap2.remove(view);
        }

        // 3. Setup Click Listener
        imageView.setOnClickListener(new HomeCenterClickListener(adapter, item, 0));
    }

    @Override
    public final BaseItemHolder createViewModel(int viewType) {
        // Each tile type maps to a CenterControllerHolder with its own int argument. BRIGHTNESS
        // and VOLUME share 11, PLACEHOLDER gets a PlaceholderHolder, and any other type falls
        // through to 8.
        if (viewType == HomeCenterControllerType.NETWORK_GROUP.getValue()) {
            return new CenterControllerHolder(this, 10);
        } else if (viewType == HomeCenterControllerType.MUSIC.getValue()) {
            return new CenterControllerHolder(this, 9);
        } else if (viewType != HomeCenterControllerType.BRIGHTNESS.getValue() && viewType != HomeCenterControllerType.VOLUME.getValue()) {
            if (viewType == HomeCenterControllerType.DO_NOT_DISTURB.getValue()) {
                return new CenterControllerHolder(this, 7);
            } else if (viewType == HomeCenterControllerType.DIY_LAUNCH_APP.getValue()) {
                return new CenterControllerHolder(this, 6);
            } else {
                return (viewType == HomeCenterControllerType.PLACEHOLDER.getValue() ? new PlaceholderHolder(1) : new CenterControllerHolder(this, 8));
            }
        } else {
            return new CenterControllerHolder(this, 11);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the enum's getValue. createViewModel compares against those same
        // values, so the two methods must agree.
        HomeCenterControllerType type = ((HomeCenterControllerModel) this.items.get(position)).getType();
        return type.getValue();
    }

    public final HomeCenterControllerModel[][] getOccupancyGrid() {
        RecyclerView rv = this.recyclerView;
        if (rv != null) {
            HomeCenterControllerModel[][] grid = new HomeCenterControllerModel[7][];
            for (int i = 0; i < 7; i++) {
                grid[i] = new HomeCenterControllerModel[4];
            }
            // Cell size is the view size split by integer division: 700 by 400 pixels gives 100 by
            // 100 cells. A zero-sized view returns null.
            int totalH = rv.getHeight();
            int totalW = rv.getWidth();
            if (totalH > 0 && totalW > 0) {
                int cellH = totalH / 7;
                int cellW = totalW / 4;
                int childCount = rv.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View child = rv.getChildAt(i2);
                    if (child != null) {
                        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
                        // Children with no adapter position (-1), or with a position past the end
                        // of items, are skipped.
                        int position = holder.getAdapterPosition();
                        if (position >= 0) {
                            ArrayList currentList = this.items;
                            if (position < currentList.size()) {
                                HomeCenterControllerModel item = (HomeCenterControllerModel) currentList.get(position);
                                int left = child.getLeft();
                                int top = child.getTop();
                                GridSpan span;
                                // The same type-to-span table appears three times in
                                // removeAndRepack as well; a change to one copy must be made in
                                // all of them.
                                switch (item.getType()) {
                                    case NETWORK_GROUP:
                                    case MUSIC:
                                        span = new GridSpan(2, 2, 13);
                                        break;
                                    case BRIGHTNESS:
                                    case VOLUME:
                                        span = new GridSpan(1, 2, 13);
                                        break;
                                    case DO_NOT_DISTURB:
                                        span = new GridSpan(2, 1, 13);
                                        break;
                                    case SEPARATOR:
                                        span = new GridSpan(4, 1, 13);
                                        break;
                                    default:
                                        span = new GridSpan(1, 1, 13);
                                        break;
                                }
                                // Center position calculation
                                int cx = left + cellW / 2;
                                int cy = top + cellH / 2;
                                int startRow = ListFactory.clamp(cy / cellH, 0, 6);
                                int startCol = ListFactory.clamp(cx / cellW, 0, 3);
                                int rowSpan = span.rows;
                                int colSpan = span.columns;
                                // Spans that run past the last row or column are clipped to the
                                // grid. A later child covering the same cells overwrites the
                                // earlier one.
                                int maxRow = startRow + rowSpan;
                                if (maxRow > 7) maxRow = 7;
                                for (int r = startRow; r < maxRow; r++) {
                                    int maxCol = startCol + colSpan;
                                    if (maxCol > 4) maxCol = 4;
                                    for (int c = startCol; c < maxCol; c++) {
                                        grid[r][c] = item;
                                    }
                                }
                            }
                        }
                    }
                }
                return grid;
            }
        }
        return null;
    }

    /**
     * Checks by identity that every list element sits in at least one cell. An empty list passes.
     */
    private static boolean gridHoldsAll(HomeCenterControllerModel[][] grid, ArrayList list) {
        nextElement:
        for (Object element : list) {
            for (HomeCenterControllerModel[] row : grid) {
                for (HomeCenterControllerModel cell : row) {
                    if (cell == element) continue nextElement;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean removeAndRepack(HomeCenterControllerModel itemToRemove) {
        itemToRemove.getClass();
        ArrayList currentList = this.items;
        // An item not in the list leaves everything unchanged and the method returns false.
        if (currentList.indexOf(itemToRemove) < 0) return false;

        HomeCenterControllerModel[][] grid = this.getOccupancyGrid();
        // A grid that lacks any listed item, such as a tile not laid out among the current
        // children, is discarded.
        if (grid != null && !gridHoldsAll(grid, currentList)) grid = null;
        // When there is no laid-out grid, or it misses an item of the list, items are placed
        // first-fit in list order. The cursor
        // only moves forward, so a gap left behind it is never refilled. An item that finds no
        // room before row 7 gets no cell.
        if (grid == null) {
            grid = new HomeCenterControllerModel[7][];
            for (int i = 0; i < 7; i++) {
                grid[i] = new HomeCenterControllerModel[4];
            }
            // Re-populate grid logic (fallback)
            int curR = 0, curC = 0;
            for (Object element : currentList) {
                HomeCenterControllerModel o = (HomeCenterControllerModel) element;
                // Calculate span (Same logic as above)
                GridSpan span = switch (o.getType()) {
                    case NETWORK_GROUP, MUSIC -> new GridSpan(2, 2, 13);
                    case BRIGHTNESS, VOLUME -> new GridSpan(1, 2, 13);
                    case DO_NOT_DISTURB -> new GridSpan(2, 1, 13);
                    case SEPARATOR -> new GridSpan(4, 1, 13);
                    default -> new GridSpan(1, 1, 13);
                };
                int sw = span.columns;
                int sh = span.rows;
                boolean placed = false;
                while (!placed && curR < 7) {
                    // A span that would cross the right or bottom edge at the cursor moves the
                    // cursor one column, wrapping to the next row after column 3.
                    if (curC + sw > 4 || curR + sh > 7 || curC + sw > grid[0].length) {
                        curC++;
                        if (curC >= 4) {
                            curR++;
                            curC = 0;
                        }
                    } else {
                        boolean fits = true;
                        for (int l = curR; l < curR + sh; l++) {
                            for (int m = curC; m < curC + sw; m++) {
                                if (grid[l][m] != null) {
                                    fits = false;
                                    break;
                                }
                            }
                            if (!fits) break;
                        }
                        if (fits) {
                            int rEnd = curR + sh;
                            if (rEnd > 7) rEnd = 7;
                            for (int l = curR; l < rEnd; l++) {
                                int cEnd = curC + sw;
                                if (cEnd > 4) cEnd = 4;
                                for (int m = curC; m < cEnd; m++) {
                                    grid[l][m] = o;
                                }
                            }
                            // After placing an item, the cursor jumps past it, or wraps to column
                            // 0 of the next row when the item reaches column 4. For example, an
                            // item 2 wide at column 2 sends the cursor to the next row, column 0.
                            if (curC + sw >= 4) {
                                curC = 0;
                                curR++;
                            } else {
                                curC += sw;
                            }
                            placed = true;
                        } else {
                            curC++;
                            if (curC >= 4) {
                                curC = 0;
                                curR++;
                            }
                        }
                    }
                }
            }
        }

        // Replace target with placeholder
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                if (grid[r][c] == itemToRemove) {
                    // Each cell of the removed item gets its own placeholder, and a placeholder
                    // takes the default 1-by-1 span. A tile covering four cells therefore becomes
                    // four separate placeholder items.
                    grid[r][c] = new HomeCenterControllerModel(HomeCenterControllerType.PLACEHOLDER, true, new ControllerVisualLayer(), new ControllerVisualLayer(), null, null, null, null, null);
                }
            }
        }

        // Collect each occupied item once, in grid order
        ArrayList packedList = new ArrayList();
        // Scanning row by row, an item is added at the first of its cells met, and its span from
        // there is marked visited, so a multi-cell item is added once. Items that got no cell drop
        // out of the list.
        boolean[][] visited = new boolean[grid.length][];
        for (int i = 0; i < grid.length; i++) visited[i] = new boolean[grid[0].length];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                HomeCenterControllerModel current = grid[r][c];
                if (current != null && !visited[r][c]) {
                    packedList.add(current);
                    GridSpan span = switch (current.getType()) {
                        case NETWORK_GROUP, MUSIC -> new GridSpan(2, 2, 13);
                        case BRIGHTNESS, VOLUME -> new GridSpan(1, 2, 13);
                        case DO_NOT_DISTURB -> new GridSpan(2, 1, 13);
                        case SEPARATOR -> new GridSpan(4, 1, 13);
                        default -> new GridSpan(1, 1, 13);
                    };
                    int rEnd = r + span.rows;
                    if (rEnd > grid.length) rEnd = grid.length;
                    for (int i = r; i < rEnd; i++) {
                        int cEnd = c + span.columns;
                        if (cEnd > grid[0].length) cEnd = grid[0].length;
                        for (int j = c; j < cEnd; j++) {
                            visited[i][j] = true;
                        }
                    }
                }
            }
        }

        // The list is changed in place, and notifyDataSetChanged rebinds every item rather than
        // animating the single change.
        currentList.clear();
        currentList.addAll(packedList);
        notifyDataSetChanged();
        return true;
    }

    public final void setupTouchListener(View touchTarget, View animatedTarget, ThunkFunction action) {
        // The BooleanBox is shared by the touch listener and the press runnable, carrying the
        // pressed state between them.
        BooleanBox isPressedState = new BooleanBox();
        MultiRunnable pressRunnable = new MultiRunnable(isPressedState, animatedTarget, action, 17);
        touchTarget.setOnTouchListener(new ControllerTouchListener(this, isPressedState, animatedTarget, touchTarget, pressRunnable));
    }

    /**
     * Stops everything the adapter tracks and empties the maps. PressFeedback's maps are static,
     * so clearing them affects every view registered there, not only this adapter's views.
     */
    public final void cancelAnimations() {
        // Stop Scale Animations
        LinkedHashMap scaleMap = this.scaleAnimators;
        for (Map.Entry entry : (Set<Map.Entry>) scaleMap.entrySet()) {
            ControllerHelper.INSTANCE.resetViewTransform((View) entry.getKey(), (ValueAnimator) entry.getValue());
        }
        // Stop Pulse Animations
        LinkedHashMap pulseMap = this.pulseAnimators;
        for (Map.Entry entry : (Set<Map.Entry>) pulseMap.entrySet()) {
            ControllerHelper.INSTANCE.resetViewTransform((View) entry.getKey(), (ValueAnimator) entry.getValue());
        }
        // Drop pending callbacks and stop the shared ObjectAnimators, restoring scale
        LinkedHashMap animMap = PressFeedback.animators;
        LinkedHashMap handlerMap = PressFeedback.pendingCallbacks;

        // Pending callbacks are removed from their views before the map is cleared, so none of
        // them run after cancellation.
        for (Map.Entry entry : (Set<Map.Entry>) handlerMap.entrySet()) {
            ((View) entry.getKey()).removeCallbacks((Runnable) entry.getValue());
        }
        handlerMap.clear();
        for (Map.Entry entry : (Set<Map.Entry>) animMap.entrySet()) {
            View v = (View) entry.getKey();
            ((ObjectAnimator) entry.getValue()).cancel();
            // Cancelling leaves the view at its current scale, so the scale is set back to 1
            // explicitly.
            v.setScaleX(1.0F);
            v.setScaleY(1.0F);
        }
        animMap.clear();
        scaleMap.clear();
        pulseMap.clear();
    }
}
