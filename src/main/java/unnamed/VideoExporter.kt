package unnamed

import android.content.Context

/** Exports finished videos into the gallery through mediaStore. */
class VideoExporter(context: Context) {
    @JvmField val mediaStore: GalleryWriter = GalleryWriter(context.applicationContext)
}
