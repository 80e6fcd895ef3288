package unnamed;

/**
 * The branch a file category takes in the cleanup list's icon choice, by DefaultKeys ordinal:
 * 1 audio, 2 document, 3 photo, 4 video.
 */
public final class FileCategoryMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DefaultKeys.values().length];
        mapping[DefaultKeys.AUDIO.ordinal()] = 1;
        mapping[DefaultKeys.DOCUMENT.ordinal()] = 2;
        mapping[DefaultKeys.PHOTO.ordinal()] = 3;
        mapping[DefaultKeys.VIDEO.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }

    private FileCategoryMapping() {
    }
}
