package unnamed

/** What an upload of saved reports is for: the reports sent, so they can be cleared once it is done. */
class ReportUploadCallback(@JvmField val reports: Any?, @JvmField val kind: Int)
