package unnamed

/** The options an AppHandle was created with; the application id is sent as "gmp_app_id". */
class AppOptions(@JvmField val applicationId: String)
