package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * The file filters ThemeLoader scans the resource folders with: variant 10 and 12 (still and AI
 * wallpapers) take the .jpg files, 11 (live wallpapers) the .mp4 files, and every other variant
 * (themes, widgets, controls, status bars and their DIY folders) the sub-folders.
 */
public final class NameFilterFactory implements FileFilter {
    public final int variant;

    public NameFilterFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean accept(File file) {
        switch (this.variant) {
            case 10:
            case 12:
                return file.isFile() && file.getName().endsWith(".jpg");
            case 11:
                return file.isFile() && file.getName().endsWith(".mp4");
            default:
                return file.isDirectory();
        }
    }
}
