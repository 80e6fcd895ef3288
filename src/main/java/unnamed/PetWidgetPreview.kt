package unnamed

import android.app.Activity
import android.widget.ImageView

/** The pet widget preview: the pet, its action style and the widget background, shown in activity. */
class PetWidgetPreview(
    @JvmField val activity: Activity,
    @JvmField val petImage: ImageView,
    @JvmField val styleImage: ImageView,
    @JvmField val backgroundImage: ImageView
)
