package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the big file deleting screen (activity_cleanup_big_file_delete).
 */
public final class BigFileDeleteBinding {
    public final ConstraintLayout root;
    public final View adView;
    public final View btnBack;
    public final View btnRetry;
    public final View deletingSize;
    public final View deletingTextPag;
    public final CompositeHolder promoCards;
    public final View resultImage;
    public final View resultMessage;
    public final View statusPag;

    public BigFileDeleteBinding(ConstraintLayout root, View adView, View btnBack, View btnRetry, View deletingSize, View deletingTextPag, CompositeHolder promoCards, View resultImage, View resultMessage, View statusPag) {
        this.root = root;
        this.adView = adView;
        this.btnBack = btnBack;
        this.btnRetry = btnRetry;
        this.deletingSize = deletingSize;
        this.deletingTextPag = deletingTextPag;
        this.promoCards = promoCards;
        this.resultImage = resultImage;
        this.resultMessage = resultMessage;
        this.statusPag = statusPag;
    }
}
