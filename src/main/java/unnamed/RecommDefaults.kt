package unnamed

/**
 * Defaults of the theme recommendation config (android_theme_recomm). No category is named in
 * the app, so the key is empty until remote config gives one.
 */
object RecommDefaults {
    const val defaultCategoryKey: String = ""
}
