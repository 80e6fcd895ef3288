/*
 * Theme tab bound to CONTROL content under source name "control"; after each refresh with an
 * activity attached, it calls tryShowRateUs with "first_control_category".
 */
package unnamed

class ControlCategoryFragment : ThemeTabFragment() {

    val category = ContentType.CONTROL
    val categoryName = "control"


    override val tabType: ContentType
        get() = category

    override val sourceName: String
        get() = categoryName

    override fun onRefreshed() {
        val act = activity ?: return
        AppUtils3.tryShowRateUs("first_control_category", act, null)
    }
}
