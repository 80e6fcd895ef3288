/*
 * Suspending wrappers: one invokes a SuspendCallable, the other runs a StoreMigration's cleanUp.
 */
package unnamed

internal suspend fun runSuspendCallable(target: SuspendCallable<*>) {
    target()
}

internal suspend fun runDataMigration(target: StoreMigration) {
    target.cleanUp()
}
