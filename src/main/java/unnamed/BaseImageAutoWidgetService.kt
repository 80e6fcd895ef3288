package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.themekit.widgets.themes.R
import java.io.File

/**
 * Serves the pictures of a picture widget of one size to its auto-flipping collection view; the
 * intent names the widget by "widget.key".
 */
open class BaseImageAutoWidgetService : RemoteViewsService() {

    open val widgetSize: Int = 1

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        ImageFactory(applicationContext, intent.getStringExtra("widget.key"), widgetSize)

    class ImageFactory(private val context: Context, private val key: String?, private val size: Int) : RemoteViewsFactory {
        private var pictures: List<String> = emptyList()

        override fun onCreate() {}

        override fun onDataSetChanged() {
            // The last placed widget of this key and size decides the pictures.
            pictures = WidgetUtils.appWidgetEntities.lastOrNull { it.key == key && it.size == size }?.picList ?: emptyList()
        }

        override fun onDestroy() {
            pictures = emptyList()
        }

        override fun getCount(): Int = pictures.size

        override fun getViewAt(position: Int): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.cell_widget_image)
            val file = pictures.getOrNull(position)?.let { File(it) }
            if (file != null && file.isFile) {
                // Pictures are read at a quarter of their size, enough for a home-screen cell.
                val options = BitmapFactory.Options().apply { inSampleSize = 4 }
                BitmapFactory.decodeFile(file.absolutePath, options)?.let { views.setImageViewBitmap(R.id.frame, it) }
            }
            return views
        }

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = true
    }
}
