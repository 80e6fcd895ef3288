package unnamed

import android.content.Intent

object ApplyIntentHelper {
    /**
     * Puts the list entry (when not 0) and the main tab (when known) a screen was opened with on
     * intent, so the apply flow of type returns to the same list and tab.
     */
    @JvmStatic
    fun putApplyExtras(intent: Intent, type: ContentType, entry: Int, tabType: String?) {
        if (entry != 0) intent.putExtra("extra_apply_success_list_entry", entry)
        if (tabType != null) intent.putExtra("extra_main_tab_type", tabType)
    }
}
