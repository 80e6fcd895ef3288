package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Whole-file text reads and writes (UTF-8) and file-name parts, delegating to kotlin.io.
 */
public final class FileTextReader {
    private FileTextReader() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static String read(File file) {
        return readText(file);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** The file name without its extension. */
    public static String baseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** The extension after the last dot, or "" when there is none. */
    public static String extensionOf(File file) {
        return FilesKt.getExtension(file);
    }
}
