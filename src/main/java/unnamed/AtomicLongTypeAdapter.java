/*
 * Gson adapter that turns JSON numbers into an AtomicLong, or JSON arrays of numbers into an
 * AtomicLongArray, and writes them back the same way. The kind field picks the shape: 0 means the
 * array form and any other value means a single AtomicLong. The wrapped delegate adapter reads and
 * writes each individual number, so this class only adds the array framing and the atomic wrapper.
 * I/O exceptions from the reader or writer are rethrown unchanged rather than wrapped.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongTypeAdapter extends TypeAdapter {
    /**
     * Set once in the constructor and checked on every read and write; only 0 is special-cased, so
     * any other value, negative ones included, takes the single-value path.
     */
    public final int kind;
    /**
     * Must produce a Number on read, because both read paths cast its result to Number before
     * calling longValue.
     */
    public final TypeAdapter delegate;

    public AtomicLongTypeAdapter(TypeAdapter typeAdapter, int i) {
        this.kind = i;
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            switch (this.kind) {
                case 0:
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Values are buffered in a list because the element count is unknown until
                        // endArray. For example, [4, 5, 6] fills a list of three Longs and then an
                        // AtomicLongArray of length 3; an empty [] gives a length-0 array.
                        arrayList.add(Long.valueOf(((Number) this.delegate.read(jsonReader)).longValue()));
                    }
                    jsonReader.endArray();
                    int size = arrayList.size();
                    AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                    for (int i = 0; i < size; i++) {
                        atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                    }
                    return atomicLongArray;
                default:
                    // A non-numeric delegate result fails with ClassCastException here, and that
                    // exception goes through the same rethrow path as I/O errors.
                    return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
            }
        } catch (Throwable thrown) {
            // The caught Throwable, such as an IOException from the reader, leaves this method as
            // itself and is not wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                    jsonWriter.beginArray();
                    int length = atomicLongArray.length();
                    for (int i = 0; i < length; i++) {
                        // Each slot is read once with get and boxed to Long, so the output is a
                        // JSON array in index order that the kind-0 read path accepts.
                        this.delegate.write(jsonWriter, Long.valueOf(atomicLongArray.get(i)));
                    }
                    jsonWriter.endArray();
                    return;
                default:
                    this.delegate.write(jsonWriter, Long.valueOf(((AtomicLong) obj).get()));
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
