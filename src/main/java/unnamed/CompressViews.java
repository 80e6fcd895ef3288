/*
 * Collects the compress screen's views, together with two tab colours and two title strings, into
 * final fields that the constructor fills once. Several constructor parameters have other names
 * than the fields they fill, so callers must pass arguments strictly by position. Nothing here
 * changes after construction; showing, hiding and recolouring the views is left to the code that
 * holds this object.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the compress screen (activity_cleanup_compress) as CompressController drives them:
 * the two tabs and their pages, the loading state, the four file sections, the bottom panel, and
 * the tab colours and section titles.
 */
public final class CompressViews {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView actionButton;
    public final TextView compressTab;
    public final TextView resultsTab;
    public final View compressPage;
    public final View resultsPage;
    public final View progressView;
    public final TextView statusText;
    /**
     * One SectionBinding per entry of CompressStore.categories, declared in the same order: source
     * photo, source video, result photo, result video.
     */
    public final SectionBinding sourcePhotoSection;
    public final SectionBinding sourceVideoSection;
    public final SectionBinding resultPhotoSection;
    public final SectionBinding resultVideoSection;
    public final CleanupRow bottomPanelView;
    /**
     * Plain int values handed in ready to use; this class does not decide which tab gets which
     * colour.
     */
    public final int selectedTabColor;
    public final int unselectedTabColor;
    public final String photoTitle;
    public final String videoTitle;

    /**
     * The mapping by position is deleteButton to actionButton, sourceTab to compressTab, resultTab
     * to resultsTab, sourcePage to compressPage, resultPage to resultsPage, loadingGroup to
     * progressView, loadingMessage to statusText, and bottomPanel to bottomPanelView.
     */
    public CompressViews(ConstraintLayout root, ImageView backButton, ImageView deleteButton, TextView sourceTab,
                         TextView resultTab, View sourcePage, View resultPage, View loadingGroup, TextView loadingMessage,
                         SectionBinding sourcePhotoSection, SectionBinding sourceVideoSection,
                         SectionBinding resultPhotoSection, SectionBinding resultVideoSection, CleanupRow bottomPanel,
                         int selectedTabColor, int unselectedTabColor, String photoTitle, String videoTitle) {
        this.root = root;
        this.backButton = backButton;
        this.actionButton = deleteButton;
        this.compressTab = sourceTab;
        this.resultsTab = resultTab;
        this.compressPage = sourcePage;
        this.resultsPage = resultPage;
        this.progressView = loadingGroup;
        this.statusText = loadingMessage;
        this.sourcePhotoSection = sourcePhotoSection;
        this.sourceVideoSection = sourceVideoSection;
        this.resultPhotoSection = resultPhotoSection;
        this.resultVideoSection = resultVideoSection;
        this.bottomPanelView = bottomPanel;
        this.selectedTabColor = selectedTabColor;
        this.unselectedTabColor = unselectedTabColor;
        this.photoTitle = photoTitle;
        this.videoTitle = videoTitle;
    }
}
