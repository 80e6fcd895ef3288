package unnamed

/** Told when the permission explanation is dismissed; the result says whether it was handled. */
interface PermissionCallback {
    fun onPermissionDismissed(): Boolean
}
