package unnamed

/**
 * The load job a source loader reports to. It runs again (runReason says why) to write fetched
 * data to the cache, or takes the data or the failure as it is.
 */
interface SourceCallback : Runnable {
    var runReason: Int

    val executors: JobExecutors

    fun onDataReady(sourceKey: Any?, data: Any?, fetcher: SourceFetcher, dataSource: Any?, originalKey: Any?)

    fun onDataFailed(key: Any?, e: Exception?, fetcher: SourceFetcher, dataSource: Any?)
}
