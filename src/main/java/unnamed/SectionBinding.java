package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One file section card (cleanup_section_card): its root and the list of its files.
 */
public final class SectionBinding {
    public final View root;
    public final RecyclerView list;

    public SectionBinding(View root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
