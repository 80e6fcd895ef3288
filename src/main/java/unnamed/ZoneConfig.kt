package unnamed

/** The settings an ad zone is bound and shown with. */
interface ZoneConfig
