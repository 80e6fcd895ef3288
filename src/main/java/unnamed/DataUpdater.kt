/*
 * Applies a suspend transform to a shared value while holding a mutex. It writes through
 * DataWriter only when the result changes, and it fails once the BooleanBox flag is set.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataUpdater(
    val resumeCallback: Mutex,
    val state: BooleanBox,
    val holder: ValueHolder,
    val updater: DataWriter,
) {

    suspend fun update(block: suspend (Any?) -> Any?): Any? {
        resumeCallback.lock()
        try {
            check(!state.value) { "InitializerApi.updateData should not be called after initialization is complete." }
            val originalData = holder.value
            val transformedData = block(originalData)
            // The check uses equals, so a result equal to the current value skips the write.
            if (transformedData != holder.value) {
                updater.write(transformedData)
                holder.value = transformedData
            }
            return holder.value
        } finally {
            resumeCallback.unlock(null)
        }
    }

}
