package unnamed

/** The way a CustomPullView is pulled to act: DOWN on the pull bar opens, UP on the panel closes. */
enum class PullDirection {
    UP,
    DOWN
}
