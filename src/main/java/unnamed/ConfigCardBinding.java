/*
 * Holds one config card's views in final fields that the constructor fills once. ConfigEditor
 * keeps an instance, hands its root to the view holder, shows or hides expandCard and rotates
 * expandButton. ConfigEditorListener copies the text of activeValue or defaultValue to the
 * clipboard.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of item_config_card: a config key with its active and default values and the expandable details. */
public final class ConfigCardBinding {
    /**
     * ConfigEditor passes this to RecyclerView.ViewHolder, so it becomes the holder's item view.
     */
    public final CardView root;
    public final TextView activeValue;
    public final TextView defaultValue;
    public final View dividerActive;
    public final View dividerBottom;
    public final View dividerDefault;
    public final ImageView expandButton;
    /**
     * Set to GONE while the item is closed, so it takes no space in the card.
     */
    public final ConstraintLayout expandCard;
    public final TextView key;
    public final TextView activeLabel;

    public ConfigCardBinding(CardView root, TextView activeValue, TextView defaultValue, View dividerActive, View dividerBottom,
                             View dividerDefault, ImageView expandButton, ConstraintLayout expandCard, TextView key, TextView activeLabel) {
        this.root = root;
        this.activeValue = activeValue;
        this.defaultValue = defaultValue;
        this.dividerActive = dividerActive;
        this.dividerBottom = dividerBottom;
        this.dividerDefault = dividerDefault;
        this.expandButton = expandButton;
        this.expandCard = expandCard;
        this.key = key;
        this.activeLabel = activeLabel;
    }
}
