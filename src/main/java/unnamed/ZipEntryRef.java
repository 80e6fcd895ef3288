package unnamed;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** An entry together with the open zip file it was found in; the caller closes the file. */
public final class ZipEntryRef {
    public final Object zipFile;
    public final ZipEntry entry;

    public ZipEntryRef(ZipFile zipFile, ZipEntry entry) {
        this.zipFile = zipFile;
        this.entry = entry;
    }
}
