package unnamed

/** The names of the DIY live wallpaper projects known in this process. */
object DiyProjectCache {
    @JvmField
    val names: MutableList<String> = ArrayList()
}
