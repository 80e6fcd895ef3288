package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Hands on the list entry of the intent the screen was opened with (see IntentExtrasHelper). */
fun Intent.copyExtras(source: Intent?) = IntentExtrasHelper.copyListEntry(this, source)

/** The drawable the preview shows until its picture is loaded. */
fun Context.defaultDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)
