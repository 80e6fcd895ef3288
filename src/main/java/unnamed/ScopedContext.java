package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedContext implements CoroutineScope {
	public final SuspendAction parentJob;
	public final ExecutionContext context;

	public ScopedContext(SuspendAction parentJob, ExecutionContext context) {
		super();
		// Both arguments must be non-null. getClass throws NullPointerException here rather than
		// later.
		parentJob.getClass();
		context.getClass();
		this.parentJob = parentJob;
		this.context = context;
	}

	@Override
	public final ExecutionContext getCoroutineContext() {
		return this.context;
	}
}
