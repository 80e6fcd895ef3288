package unnamed

/** One load a source loader started: the key of its source and the fetcher doing it. */
class LoadRequest(@JvmField val sourceKey: Any?, @JvmField val fetcher: SourceFetcher)
