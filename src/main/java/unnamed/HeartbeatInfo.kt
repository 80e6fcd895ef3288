package unnamed

/** The heartbeat a request may carry; the one this app has is a HeartbeatSource. */
interface HeartbeatInfo
