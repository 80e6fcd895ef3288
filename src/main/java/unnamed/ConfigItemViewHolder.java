/*
 * Binds one list row: the constructor looks up the row's text, scroll and expand views by id and
 * wires each one to a click or single-tap handler, passing along the owning adapter, this holder
 * or the row view, plus an integer selector. The three label views share one listener class, told
 * apart by 0, 1 and 2. copyToClipboard puts a labelled plain-text value on the system clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.customview.ClickableHorizontalScrollView;
import com.themekit.widgets.themes.R;

public final class ConfigItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView finalConfigText;
    public final ImageView expandButton;
    public final LinearLayout detailsContainer;
    public final TextView keyText;
    public final TextView localConfigText;
    public final ConfigAdapter listener;
    /**
     * Every id looked up here must exist in the row layout, because each result is cast and then
     * used without a null check. The two scroll views get single-tap listeners built with the row
     * view, so their taps are handled with the whole row at hand.
     */
    public ConfigItemViewHolder(ConfigAdapter adapter, View view) {
        super(view);
        listener = adapter;
        keyText = (TextView) view.findViewById(R.id.tv_key);
        finalConfigText = (TextView) view.findViewById(R.id.tv_final_config);
        localConfigText = (TextView) view.findViewById(R.id.tv_local_config);
        final ClickableHorizontalScrollView localScroll = (ClickableHorizontalScrollView) view.findViewById(R.id.local_scroll);
        final ClickableHorizontalScrollView finalScroll = (ClickableHorizontalScrollView) view.findViewById(R.id.final_scroll);
        final TextView keyTextView = (TextView) view.findViewById(R.id.key);
        final TextView localConfigLabel = (TextView) view.findViewById(R.id.local_val);
        final TextView finalConfigLabel = (TextView) view.findViewById(R.id.final_val);
        expandButton = (ImageView) view.findViewById(R.id.btn_expand);
        detailsContainer = (LinearLayout) view.findViewById(R.id.layout_details_container);
        
        view.setOnClickListener(new ClickActionHandler(12, this, adapter));

        expandButton.setOnClickListener(new ClickDispatcher5(this, adapter, view, 2));

        localScroll.setOnSingleTapListener(new MultiFacetHandler(view, 9));
        finalScroll.setOnSingleTapListener(new EventDispatcher3(view, 5));

        // All three labels use the same listener class, and the second argument (0 for the key, 1
        // for local, 2 for final) is the only thing that tells them apart.
        keyTextView.setOnClickListener(new ConfigLabelClickListener(this, 0));
        localConfigLabel.setOnClickListener(new ConfigLabelClickListener(this, 1));
        finalConfigLabel.setOnClickListener(new ConfigLabelClickListener(this, 2));
    }

    /**
     * The label is both the clip description and the toast suffix: copying with label "key" shows
     * "Copied key".
     */
    public final void copyToClipboard(String label, String text) {
        ClipboardManager cm = (ClipboardManager) this.itemView.getContext()
                .getSystemService("clipboard");
        cm.setPrimaryClip(ClipData.newPlainText(label, text));

        // Newer Android versions show their own notice when the clipboard changes
        if (Build.VERSION.SDK_INT <= 32) {
            Toast.makeText(this.itemView.getContext(), "Copied ".concat(label), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
