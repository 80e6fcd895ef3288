package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Holds one config card of a ConfigAdapter (view type 0). */
public final class ConfigEditor extends RecyclerView.ViewHolder {
    public final ConfigAdapter adapter;
    public final ConfigCardBinding binding;

    public ConfigEditor(ConfigAdapter adapter, ConfigCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /** Shows the details part only while the item is open (selected), with the button turned to match. */
    public void bindDetails(ProductItem item) {
        binding.expandButton.animate().cancel();
        binding.expandCard.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        binding.expandButton.setRotation(item.selected ? 0.0f : 90.0f);
    }
}
