package unnamed;

import android.view.View;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class SectionHeaderHolder {

    /**
     * Handle of the last launched load. bind cancels it before starting a new one, so at most one
     * load runs per holder.
     */
    public LaunchedCoroutine pendingLoad;

    public final View itemView;

    public final CleanupSection section;

    public final TextView title;

    public final TextView size;

    public final TextView more;

    public final int accentColor;

    public final int mutedColor;

    public final int paddingBottom;

    public SectionHeaderHolder(View itemView, CleanupSection section) {
        section.getClass();
        this.itemView = itemView;
        this.section = section;
        // Each lookup is checked through getClass(), so a missing id fails here with
        // NullPointerException instead of on first use.
        View titleView = itemView.findViewById(R.id.section_title);
        titleView.getClass();
        this.title = (TextView) titleView;
        View sizeView = itemView.findViewById(R.id.section_size);
        sizeView.getClass();
        this.size = (TextView) sizeView;
        View moreView = itemView.findViewById(R.id.section_more);
        moreView.getClass();
        this.more = (TextView) moreView;
        this.accentColor = ContextColors.getColor(itemView.getContext(), R.color.cleanup_accent);
        this.mutedColor = ContextColors.getColor(itemView.getContext(), R.color.color_light_unselect);
        this.paddingBottom = itemView.getResources().getDimensionPixelSize(R.dimen.cleanup_section_header_padding_bottom);
    }

    public final void bind(CoroutineScope uiScope) {
        // The summary is refreshed synchronously before the new load is launched.
        updateSummary();
        JobHandle job = this.pendingLoad;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingLoad = CoroutineUtils.launch(uiScope, null, null, new ResumableTask(this, null, 6), 3);
    }

    public final void updateSummary() {
        CleanupSection section = this.section;
        // The first figure sums only the items the predicate keeps; the total sums every item. For
        // items of 2, 3 and 5 bytes where the first two are kept, the text reads 5 of 10 in
        // formatted sizes.
        IterableSequence sequence = IterableUtils.asSequence((Iterable) section.items);
        SelectionPredicate predicate = new SelectionPredicate(section, 25);
        FilteringSequence filtered = new FilteringSequence(sequence, true, predicate);
        FilteringIterator iterator = new FilteringIterator(filtered);
        long totalSize = 0L;
        long selectedSize = 0L;
        // sum over the items the predicate keeps
        while (iterator.hasNext()) {
            selectedSize += ((CleanFileItem) iterator.next()).size;
        }
        String selectedText = SizeFormatter.format(selectedSize);
        for (CleanFileItem item : (List<CleanFileItem>) section.items) {
            totalSize += item.size;
        }
        Object[] args = {selectedText, SizeFormatter.format(totalSize)};
        TextView textView = this.size;
        textView.setText(textView.getResources().getString(R.string.cleanup_section_size_ratio, args));
        // With nothing selected, the more link is muted and disabled, and the bottom padding drops
        // to 0. Otherwise it takes the accent color, is enabled, and gets paddingBottom.
        boolean empty = CleanupSection.collectSelected(section.items, section.selectedKeys).isEmpty();
        int color = empty ? this.mutedColor : this.accentColor;
        TextView textView2 = this.more;
        textView2.setTextColor(color);
        boolean enabled = !empty;
        textView2.setClickable(enabled);
        textView2.setEnabled(enabled);
        View view = this.itemView;
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), empty ? 0 : this.paddingBottom);
    }
}
