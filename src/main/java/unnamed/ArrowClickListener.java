package unnamed;

import android.view.View;

/** A setting-guide row's go arrow (kind 0) or details button (kind 1): the host hears it. */
public final class ArrowClickListener implements View.OnClickListener {
    public final MultiTypeViewHolder2 holder;
    public final int position;
    public final int kind;

    public ArrowClickListener(MultiTypeViewHolder2 holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((GuideRowHost) holder.viewRefs).onArrowClick(position, kind);
    }
}
