package unnamed;

import android.view.View;

/** A setting-guide row's setting button (kind 0) or a doll row's add button (kind 4): the host hears it. */
public final class SettingClickListener implements View.OnClickListener {
    public final MultiTypeViewHolder2 holder;
    public final int position;
    public final int kind;

    public SettingClickListener(MultiTypeViewHolder2 holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((GuideRowHost) holder.viewRefs).onSettingClick(position, kind);
    }
}
