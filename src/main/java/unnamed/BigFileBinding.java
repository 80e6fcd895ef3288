package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the big file screen (activity_cleanup_big_file).
 */
public final class BigFileBinding {
    public final ConstraintLayout root;
    public final View btnBack;
    public final View adBanner;
    public final ViewHolderBinding bottomPanel;
    public final SectionBinding photoSection;
    public final SectionBinding videoSection;
    public final SectionBinding audioSection;
    public final SectionBinding otherSection;

    public BigFileBinding(ConstraintLayout root, View btnBack, View adBanner, ViewHolderBinding bottomPanel, SectionBinding photoSection, SectionBinding videoSection, SectionBinding audioSection, SectionBinding otherSection) {
        this.root = root;
        this.btnBack = btnBack;
        this.adBanner = adBanner;
        this.bottomPanel = bottomPanel;
        this.photoSection = photoSection;
        this.videoSection = videoSection;
        this.audioSection = audioSection;
        this.otherSection = otherSection;
    }
}
