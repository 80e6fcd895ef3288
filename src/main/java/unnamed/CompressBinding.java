/*
 * Holds the compress screen's views, each in a final field that only the constructor sets. The
 * four cards are CompositeHolder groups: photo and video, once for the source tab and once for the
 * result tab. CompositeHolder.of can build such a group from a section card, so a card's title and
 * file list are reached through its holder rather than through fields here. The bottom panel is
 * held as a ViewHolderBinding, and a banner view sits beside the title bar's back and delete
 * buttons.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;

/**
 * View binding of activity_cleanup_compress: the title bar, the source and result tabs with their
 * scrolled photo and video cards, the loading overlay, the compress bottom panel and the banner.
 */
public final class CompressBinding {
    public final ConstraintLayout root;
    public final AdNewMediumBannerView adView;
    public final ImageView btnBack;
    public final ImageView btnDelete;
    /**
     * When built by CompositeHolder.of, a card's first, second and third hold its root view, its
     * title TextView and its file RecyclerView.
     */
    public final CompositeHolder cardResultPhoto;
    public final CompositeHolder cardResultVideo;
    public final CompositeHolder cardSourcePhoto;
    public final CompositeHolder cardSourceVideo;
    public final ViewHolderBinding bottomPanel;
    /**
     * The loading overlay is split into its container, the ConstraintLayout Group whose visibility
     * applies to the views it references, and the message text.
     */
    public final View loadingContainer;
    public final Group loadingGroup;
    public final TextView loadingMessage;
    /**
     * There is one scroll view per tab: resultScroll for the result cards and sourceScroll for the
     * source cards.
     */
    public final NestedScrollView resultScroll;
    public final NestedScrollView sourceScroll;
    public final View tabContainer;
    public final TextView tabResult;
    public final TextView tabSource;

    /**
     * Takes views that were already found; nothing here checks for null, unlike
     * CompressCardBinding.bind and CompositeHolder.of.
     */
    public CompressBinding(ConstraintLayout root, AdNewMediumBannerView adView, ImageView btnBack, ImageView btnDelete,
                           CompositeHolder cardResultPhoto, CompositeHolder cardResultVideo, CompositeHolder cardSourcePhoto,
                           CompositeHolder cardSourceVideo, ViewHolderBinding bottomPanel, View loadingContainer, Group loadingGroup,
                           TextView loadingMessage, NestedScrollView resultScroll, NestedScrollView sourceScroll, View tabContainer,
                           TextView tabResult, TextView tabSource) {
        this.root = root;
        this.adView = adView;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.cardResultPhoto = cardResultPhoto;
        this.cardResultVideo = cardResultVideo;
        this.cardSourcePhoto = cardSourcePhoto;
        this.cardSourceVideo = cardSourceVideo;
        this.bottomPanel = bottomPanel;
        this.loadingContainer = loadingContainer;
        this.loadingGroup = loadingGroup;
        this.loadingMessage = loadingMessage;
        this.resultScroll = resultScroll;
        this.sourceScroll = sourceScroll;
        this.tabContainer = tabContainer;
        this.tabResult = tabResult;
        this.tabSource = tabSource;
    }
}
