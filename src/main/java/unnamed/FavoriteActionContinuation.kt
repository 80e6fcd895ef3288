/*
 * Syncs the favorite entity when mode is 1, otherwise the source brief.
 */
package unnamed

suspend fun WidgetInstallDialog.runFavoriteAction(mode: Int) {
    if (mode == 1) {
        this.favoriteEntity?.let { favoriteModel?.syncEntity(it) }
    } else {
        this.sourceBrief?.let { favoriteModel?.syncBrief(requireHostActivity(), it) }
    }
}
