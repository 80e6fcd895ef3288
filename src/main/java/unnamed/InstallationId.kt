package unnamed

/** The app installation's id and its auth token; each is "" when it could not be fetched. */
data class InstallationId(val fid: String, val authToken: String)
