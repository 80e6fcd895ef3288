package unnamed

/** A menu row built from a SettingsSource (ViewTagger.buildSettings), field for field. */
data class MenuConfig(
    val title: String?,
    val detail: String?,
    val data: String?,
    val name: String?,
    val label: String?,
    val extra: String?,
    val value: String?,
    val type: String?,
    val state: String?,
    val id: String?,
)
