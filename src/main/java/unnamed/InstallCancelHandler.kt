package unnamed

/** When the waiting call is cancelled, the install listener is unregistered. */
class InstallCancelHandler(
    @JvmField val kind: Int,
    @JvmField val segmenter: SubjectSegmenter,
    @JvmField val listener: ModuleInstallListener
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        segmenter.moduleInstallClient.unregisterListener(listener)
    }
}
