/*
 * A suspending contract for migrating stored data of type T, with a check step, the migration
 * itself and a cleanup step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataMigration<T> {
   Object shouldMigrate(Object currentData, Continuation continuation);

   Object migrate(Object currentData, Continuation continuation);

   Object cleanUp(Continuation continuation);
}
