package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a PlayerControlView's settings popup; a click opens that setting's list (ClickDispatcher4 kind 22). */
public final class SettingViewHolder2 extends RecyclerView.ViewHolder {
    public final PlayerControlView owner;

    public SettingViewHolder2(PlayerControlView owner, View itemView) {
        super(itemView);
        this.owner = owner;
        itemView.setOnClickListener(new ClickDispatcher4(this, 22));
    }
}
