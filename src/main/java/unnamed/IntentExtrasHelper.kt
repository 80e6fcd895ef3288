package unnamed

import android.content.Intent

object IntentExtrasHelper {
    /**
     * Hands on the list entry the screen was opened from ("extra_apply_success_list_entry"), so the
     * apply-success screen of an item opened from it returns to the same list. Nothing is copied
     * when the source has no entry.
     */
    @JvmStatic
    fun copyListEntry(target: Intent, source: Intent?) {
        val entry = source?.getIntExtra("extra_apply_success_list_entry", 0) ?: 0
        if (entry != 0) target.putExtra("extra_apply_success_list_entry", entry)
    }
}
