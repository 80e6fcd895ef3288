/*
 * Races a suspending condition against a timer launched in the same scope, then emits wrappers of
 * the stored timeout state to the collector depending on which finished first; the stored state is
 * cleared on both paths.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Запускает фоновую задачу, ожидает [condition] и по его результату отправляет события в [errors];
 * в конце сбрасывает [timeoutState].
 */
private suspend fun CoroutineScope.conditionTimeout(
    condition:    ConditionSource,
    timeoutMs:    Long,
    errors:       EventCollector,
    timeoutState: StateHolder<TimeoutState?>,
    timeoutJob:   StateHolder<Job?>,
) {
    val job = launch {
        delay(timeoutMs)
        if (isActive) {
            val lastError = timeoutState.value
            if (lastError != null) {
                errors.emit(TimeoutFailure(lastError))
            }
            timeoutJob.value = null
        }
    }
    val reached = condition.await()
    // A still-running timer means the condition won; cancel plus join guarantee the timer emits
    // nothing afterwards.
    if (job.isActive) {
        job.cancel()
        job.join()
        if (reached) {
            val ts = TimeoutState(timeoutMs)
            errors.emit(ts)
            errors.emit(ProviderWrapper(ts))
        }
        timeoutState.value = null
    } else {
        val lastError = timeoutState.value
        if (lastError != null) {
            errors.emit(if (reached)
                ProviderWrapper(lastError)
            else
                TimeoutFailure(lastError)
            )
        }
        timeoutState.value = null
    }
}
