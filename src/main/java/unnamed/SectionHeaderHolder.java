/*
 * Binds a cleanup section header. It shows the selected size against the total size, and a "more"
 * label that is dimmed, disabled and loses its bottom padding when nothing is selected. bind
 * refreshes this summary at once, then starts a coroutine job and cancels the previous one, so
 * each holder has at most one pending job. Colors and padding are resolved once in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.core.content.ContextCompat;

public final class SectionHeaderHolder {

    /**
     * Job from the latest bind, kept so that a rebind can cancel it.
     */
    public Job pendingLoad;

    public final View itemView;

    public final CleanupSessionState section;

    public final TextView title;

    public final TextView size;

    public final TextView more;

    public final int accentColor;

    public final int mutedColor;

    public final int paddingBottom;

    public SectionHeaderHolder(View itemView, CleanupSessionState section) {
        // getClass acts as a null check; each findViewById must also return a view, or
        // construction fails.
        section.getClass();
        this.itemView = itemView;
        this.section = section;
        View titleView = itemView.findViewById(R.id.section_title);
        titleView.getClass();
        this.title = (TextView) titleView;
        View sizeView = itemView.findViewById(R.id.section_size);
        sizeView.getClass();
        this.size = (TextView) sizeView;
        View moreView = itemView.findViewById(R.id.section_more);
        moreView.getClass();
        this.more = (TextView) moreView;
        this.accentColor = ContextCompat.getColor(itemView.getContext(), R.color.cleanup_accent);
        this.mutedColor = ContextCompat.getColor(itemView.getContext(), R.color.color_light_unselect);
        this.paddingBottom = itemView.getResources().getDimensionPixelSize(R.dimen.cleanup_section_header_padding_bottom);
    }

    /**
     * The summary is updated synchronously before the asynchronous task is launched on the given
     * scope.
     */
    public final void bind(CoroutineScope uiScope) {
        updateSummary();
        Job job = this.pendingLoad;
        if (job != null) {
            // Cancels the earlier job so a rebound holder is not updated by a stale one.
            job.cancel(null);
        }
        this.pendingLoad = CoroutineUtils.launch(uiScope, null, null, new ResumableTask(this, null, 6), 3);
    }

    public final void updateSummary() {
        CleanupSessionState section = this.section;
        kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence((Iterable) section.items);
        // Accepted items add to the selected total and all items add to the grand total. For
        // example, sizes 10 and 30 with only the first accepted give 10 of 40.
        SelectionPredicate predicate = new SelectionPredicate(section, 25);
        kotlin.sequences.FilteringSequence filtered = new kotlin.sequences.FilteringSequence(sequence, true, predicate);
        java.util.Iterator iterator = filtered.iterator();
        long totalSize = 0L;
        long selectedSize = 0L;
        // sum over the items the predicate keeps
        while (iterator.hasNext()) {
            selectedSize += ((CleanFileItem) iterator.next()).sizeBytes;
        }
        String selectedText = FileSizeFormatter.format(selectedSize);
        for (CleanFileItem item : (List<CleanFileItem>) section.items) {
            totalSize += item.sizeBytes;
        }
        Object[] args = {selectedText, FileSizeFormatter.format(totalSize)};
        TextView textView = this.size;
        textView.setText(textView.getResources().getString(R.string.cleanup_section_size_ratio, args));
        // Emptiness comes from collectSelected over items and selectedKeys, not from selectedSize,
        // so a selected zero-byte item still enables the label.
        boolean empty = CleanupSessionState.collectSelected(section.items, section.selectedKeys).isEmpty();
        int color = empty ? this.mutedColor : this.accentColor;
        TextView textView2 = this.more;
        textView2.setTextColor(color);
        boolean enabled = !empty;
        textView2.setClickable(enabled);
        textView2.setEnabled(enabled);
        View view = this.itemView;
        // Only the bottom padding changes: it is 0 when nothing is selected, otherwise the
        // dimension read in the constructor.
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), empty ? 0 : this.paddingBottom);
    }
}
