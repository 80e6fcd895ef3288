package unnamed

import java.io.File
import java.io.FileFilter

/**
 * Picks the unpacked resource packs of a storage folder: each downloaded pack (zip) is unpacked
 * into a folder of its own, so only folders count. kind is kept from the caller (4: control packs).
 */
class ZipFileFilter(val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = file.isDirectory
}
