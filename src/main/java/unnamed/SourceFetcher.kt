package unnamed

/** Fetches the data of one load; dataSource tells where the data comes from (memory, disk, remote). */
interface SourceFetcher {
    fun dataSource(): Any?
}
