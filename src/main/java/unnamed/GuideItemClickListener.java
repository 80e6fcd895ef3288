package unnamed;

import android.view.View;

/**
 * A setting-guide row itself (with its model) or a doll row's clear button (kind 5, with the doll):
 * the host hears it.
 */
public final class GuideItemClickListener implements View.OnClickListener {
    public final MultiTypeViewHolder2 holder;
    public final int position;
    public final Object item;
    public final int kind;

    public GuideItemClickListener(MultiTypeViewHolder2 holder, int position, GuideSettingModel model) {
        this.holder = holder;
        this.position = position;
        this.item = model;
        this.kind = -1;
    }

    public GuideItemClickListener(DollItem doll, MultiTypeViewHolder2 holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.item = doll;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((GuideRowHost) holder.viewRefs).onRowItemClick(position, item, kind);
    }
}
