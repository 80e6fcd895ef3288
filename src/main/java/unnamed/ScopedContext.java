/*
 * A CoroutineScope that returns the context given at construction and also holds a parent job
 * reference. The constructor rejects null for either argument through getClass.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedContext implements CoroutineScope {
	public final SuspendAction parentJob;
	public final CoroutineContext context;

	public ScopedContext(SuspendAction parentJob, CoroutineContext context) {
		super();
		parentJob.getClass();
		context.getClass();
		this.parentJob = parentJob;
		this.context = context;
	}

	@Override
	public final CoroutineContext getCoroutineContext() {
		return this.context;
	}
}
