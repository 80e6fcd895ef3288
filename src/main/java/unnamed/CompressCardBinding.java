/*
 * Builds a binding for the compress promo card from its root view. It first checks that the card
 * holds both the action button and the animation view, and only then builds the binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;

/**
 * The compress promo card (cleanup_promo_card): its button and animation.
 */
public final class CompressCardBinding {
    public final View root;
    public final TextView actionButton;
    public final PagAnimationView pagView;

    public CompressCardBinding(View root, TextView actionButton, PagAnimationView pagView) {
        this.root = root;
        this.actionButton = actionButton;
        this.pagView = pagView;
    }

    /** Throws naming the first view the card lacks. */
    public static CompressCardBinding bind(View card) {
        TextView actionButton = card.findViewById(R.id.card_action);
        PagAnimationView pagView = card.findViewById(R.id.card_pag);
        // The button is tested first, so if both views are absent the message names card_action;
        // with both present, card itself becomes root.
        int missing = actionButton == null ? R.id.card_action : pagView == null ? R.id.card_pag : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(missing)));
        }
        return new CompressCardBinding(card, actionButton, pagView);
    }
}
