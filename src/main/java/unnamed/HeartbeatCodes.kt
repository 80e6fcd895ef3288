package unnamed

/** Turns a recorded heartbeat (1 none, 2 sdk, 3 global, 4 both) into the code sent in the request header (0..3). */
object HeartbeatCodes {
    @JvmStatic
    fun code(heartbeat: Int): Int = heartbeat - 1
}
