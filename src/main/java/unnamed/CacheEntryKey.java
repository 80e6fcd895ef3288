/*
 * Immutable key made of ten public final fields: four longs, two ints, two MessageInfo and two
 * OptionsInfo references. equals and hashCode read the same ten fields, so keys built from equal
 * values match each other and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class CacheEntryKey {
	public final long startTime;
	public final MessageInfo request;
	public final int count;
	public final OptionsInfo options;
	public final long endTime;
	public final MessageInfo response;
	public final int size;
	public final OptionsInfo meta;
	public final long lastAccess;
	public final long expiry;

	public CacheEntryKey(long startTime, MessageInfo request, int count, OptionsInfo options, long endTime, MessageInfo response, int size, OptionsInfo meta, long lastAccess, long expiry) {
		this.startTime = startTime;
		this.request = request;
		this.count = count;
		this.options = options;
		this.endTime = endTime;
		this.response = response;
		this.size = size;
		this.meta = meta;
		this.lastAccess = lastAccess;
		this.expiry = expiry;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null) {
			Class otherClass = o.getClass();
			// An exact class match; because the class is final this acts like an instanceof check.
			if (CacheEntryKey.class == otherClass) {
				CacheEntryKey other = (CacheEntryKey) o;
				// Primitives are compared first as a cheap early exit; request is dereferenced
				// directly, so equals expects it non-null, while options, response and meta go
				// through Objects.equals and may be null.
				return this.startTime == other.startTime && this.count == other.count && this.endTime == other.endTime && this.size == other.size && this.lastAccess == other.lastAccess && this.expiry == other.expiry && this.request.equals(other.request) && Objects.equals(this.options, other.options) && Objects
				.equals(this.response, other.response) && Objects.equals(this.meta, other.meta);
			}
			return false;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Boxes all ten fields in the order equals reads them; a null object field adds zero to
		// the hash.
		return Objects
		.hash(new Object[]{
			(long)this.startTime, this.request, Integer.valueOf(this.count), this.options, Long.valueOf(this.endTime), this.response, Integer.valueOf(this.size), this.meta, Long.valueOf(this.lastAccess), Long
			.valueOf(this.expiry)
		});
	}
}
