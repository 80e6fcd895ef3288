package unnamed

/** An installation auth token as the installation service hands it out. */
class InstallationToken(@JvmField val token: String)
