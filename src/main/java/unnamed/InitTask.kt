package unnamed

/**
 * A small task handed to an SDK's executor; kind selects it. Kind 1 ends the BidMachine init
 * request of the callback holder in target; the stand-in SDK core keeps no init listeners, so
 * there is nobody further to tell.
 */
class InitTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    constructor(kind: Int) : this(null, kind)

    override fun run() {
    }
}
