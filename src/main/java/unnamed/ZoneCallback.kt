package unnamed

/** Told when a full-screen ad was shown or closed. */
interface ZoneCallback
