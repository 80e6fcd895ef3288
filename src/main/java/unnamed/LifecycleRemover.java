package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Map;

/** Forgets the request manager of a lifecycle once that lifecycle is destroyed. */
public final class LifecycleRemover implements LifecycleListener {
    private final TaskHolder owner;
    private final Object lifecycle;

    public LifecycleRemover(TaskHolder owner, Object lifecycle) {
        this.owner = owner;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        ((Map) owner.primary).remove(lifecycle);
    }
}
