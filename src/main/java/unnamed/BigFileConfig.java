package unnamed;

/**
 * What the big file screen hands its controller: the bottom panel, the section cards (photos,
 * videos, audio, and one for other files that this screen hides) and the section titles.
 */
public final class BigFileConfig {
    public final CleanupRow bottomPanelView;
    public final SectionBinding photoSection;
    public final SectionBinding videoSection;
    public final SectionBinding audioSection;
    public final SectionBinding otherSection;
    public final String photoTitle;
    public final String videoTitle;
    public final String audioTitle;

    public BigFileConfig(CleanupRow bottomPanelView, SectionBinding photoSection, SectionBinding videoSection, SectionBinding audioSection, SectionBinding otherSection, String photoTitle, String videoTitle, String audioTitle) {
        this.bottomPanelView = bottomPanelView;
        this.photoSection = photoSection;
        this.videoSection = videoSection;
        this.audioSection = audioSection;
        this.otherSection = otherSection;
        this.photoTitle = photoTitle;
        this.videoTitle = videoTitle;
        this.audioTitle = audioTitle;
    }
}
