// A stand-in for coil's memory cache key (coil.memory.MemoryCache.Key), not the real library:
// a cache key string with its extras, compared by value, as the image cache code uses it.
package coil.memory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MemoryCache$Key implements Parcelable {
    public final String key;
    public final Map<String, String> extras;

    public MemoryCache$Key(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    public String getKey() {
        return key;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryCache$Key)) return false;
        MemoryCache$Key that = (MemoryCache$Key) other;
        return key.equals(that.key) && extras.equals(that.extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }
}
