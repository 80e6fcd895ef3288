/*
 * Caches one object per KeyValue in a concurrent map. An object can be created lazily from a
 * factory, read with or without a failure report when absent, or overwritten directly.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceRegistry {

	public final ConcurrentHashMap instances = new ConcurrentHashMap();

	public final Object getOrCreate(KeyValue key, ThunkFunction factory) {
		key.getClass();
		ConcurrentHashMap map = this.instances;
		Object existing = map.get(key);
		if(existing != null) {
			return existing;
		}
		// Two threads can both run the factory. putIfAbsent keeps the first value stored, so every
		// caller gets that value and the other creation is discarded.
		Object created = factory.invoke();
		Object previous = map.putIfAbsent(key, created);
		if(previous != null) {
			created = previous;
		}

		created.getClass();
		return created;
	}

	public final Object get3(KeyValue key) {
		key.getClass();
		Object value = this.peek(key);
		if(value == null) {
			Failures.fail(key, "No instance for key ");
		}

		return value;
	}

	public final Map getMap() {
		return this.instances;
	}

	public final Object peek(KeyValue key) {
		key.getClass();
		return this.getMap().get(key);
	}

	public final void put2(KeyValue key, Object value) {
		key.getClass();
		// A null value fails here with NullPointerException.
		value.getClass();
		this.getMap().put(key, value);
	}
}
