package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a MediaControlView's settings popup; a click opens that setting's list (ClickDispatcher4 kind 1). */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final MediaControlView owner;

    public SettingViewHolder(MediaControlView owner, View itemView) {
        super(itemView);
        this.owner = owner;
        itemView.setOnClickListener(new ClickDispatcher4(this, 1));
    }
}
