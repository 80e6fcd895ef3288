package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Hands on the apply-success entry and the main tab of source, where it has them, to this intent. */
fun Intent.copyExtras(source: Intent) {
    if (source.hasExtra("extra_apply_success_list_entry")) {
        putExtra("extra_apply_success_list_entry", source.getIntExtra("extra_apply_success_list_entry", 0))
    }
    source.getStringExtra("extra_main_tab_type")?.let { putExtra("extra_main_tab_type", it) }
}

/** The drawable of id, shown until a resource's own picture has loaded. */
fun Context.defaultDrawable(id: Int): Drawable? = AppCompatResources.getDrawable(this, id)
