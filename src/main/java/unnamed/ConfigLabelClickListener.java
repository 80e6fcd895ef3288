package unnamed;

import android.view.View;

/**
 * A click on one of a config row's labels copies that row's text: index 0 the key, 1 the local
 * value and 2 the final value.
 */
public final class ConfigLabelClickListener implements View.OnClickListener {
    public final ConfigItemViewHolder holder;
    public final int index;

    public ConfigLabelClickListener(ConfigItemViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                holder.copyToClipboard("key", holder.keyText.getText().toString());
                return;
            case 1:
                holder.copyToClipboard("local value", holder.localConfigText.getText().toString());
                return;
            default:
                holder.copyToClipboard("final value", holder.finalConfigText.getText().toString());
                return;
        }
    }
}
