package unnamed

import java.io.File

/**
 * Picks the entries a download folder's reset deletes (kind 7): every entry, each counted in
 * [counter].
 */
class ResolverRunnable(@JvmField val counter: Counter, @JvmField val kind: Int) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        counter.value++
        return true
    }
}
