package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtetix.lib.pag.PagAnimationView;

/**
 * The views of the big-file delete screen (activity_cleanup_big_file_delete). primaryView is the
 * status animation and secondaryView the "deleting" label animation; both are stopped when the
 * screen goes away. gradient is the size label's text style, null unless the label draws one.
 */
public final class BigFileViews {
    public final View root;
    public final ImageView backButton;
    public final View primaryView;
    public final View secondaryView;
    public final TextView sizeText;
    public final ImageView resultImage;
    public final TextView resultMessage;
    public final TextView retryButton;
    public final LinearLayout promoCards;
    public final TextGradient gradient;

    public BigFileViews(View root, ImageView backButton, PagAnimationView statusPag, PagAnimationView deletingTextPag,
                        TextView sizeText, ImageView resultImage, TextView resultMessage, TextView retryButton,
                        LinearLayout promoCards, TextGradient gradient) {
        this.root = root;
        this.backButton = backButton;
        this.primaryView = statusPag;
        this.secondaryView = deletingTextPag;
        this.sizeText = sizeText;
        this.resultImage = resultImage;
        this.resultMessage = resultMessage;
        this.retryButton = retryButton;
        this.promoCards = promoCards;
        this.gradient = gradient;
    }
}
