package unnamed;

/** Stores events in the event store and has their upload scheduled. */
public final class EventPersister {
    public final EventDatabase store;
    public final WorkScheduler scheduler;

    public EventPersister(EventDatabase store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
