package unnamed

/** An ad-unlock screen whose unlock is bypassed leaves without any dialog. */
object BypassNavigator {
    @JvmStatic
    fun navigate(activity: AdUnlockActivity) {
        activity.proceed()
    }
}
