package unnamed

import java.util.Collections

/** The keys of the resources downloaded and unpacked in this run; analytics report them as "downloaded". */
object DownloadedKeys {
    @JvmField
    val keys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic
    fun record(key: String) {
        keys.add(key)
    }
}
