package unnamed

/** Delivers one resolved click to its target (kind 0: a ClickTarget) when run. */
class ClickDispatch(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val listener: ClickListener
) : Runnable {
    override fun run() {
        (target as ClickTarget).onClick(listener)
    }
}
