package unnamed

/**
 * The app's answers to the control centre, picked by kind. Kind 11 tells whether screenshots of the
 * control centre are banned: the remote config flag android_ban_screenshot (its default when not
 * fetched), always false while AppUtils4.enabled is off. Kind 10 only stands for the app as the
 * control centre's callback (ControllerHelper.callback) and has no answer of its own.
 */
class ConfigCallback(@JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        if (kind != 11) throw IllegalStateException("ConfigCallback kind $kind has no answer")
        if (!AppUtils4.enabled) return false
        val config = RemoteConfigManager.getInstance()
        val defaultValue = config.defaults["android_ban_screenshot"] as Boolean?
        return config.getBoolValue("android_ban_screenshot", defaultValue ?: true)
    }
}
