package unnamed

/** The settings entry ViewTagger.buildSettings turns into a menu row: its ten fields, as read there. */
class SettingsSource(
    val title: String? = null,
    val detail: String? = null,
    val data: String? = null,
    val name: String? = null,
    val label: String? = null,
    val extra: String? = null,
    val value: String? = null,
    val type: String? = null,
    val state: String? = null,
    val id: String? = null,
)
