/*
 * Turns one value tree into JSON text on the wrapped writer. encode picks a branch by the value's
 * runtime type, and registered encoders call back into the add methods, which write a field name
 * and then recurse through encode. An object opened by encode stays open while its encoder adds
 * fields, so the names written by add land inside it. Call finish after the last encode to flush
 * the output.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a value as JSON through the registered encoders (the CCT backend's request body): a class
 * with an object encoder becomes a JSON object of the fields it adds, one with a value encoder a
 * plain value; numbers, strings, booleans, collections, arrays and maps are written directly, and
 * any other class goes to the fallback encoder. With ignoreNullValues a null field is left out.
 */
public final class JsonEncoder implements EncoderContext, ValueEncoderContext {
    public final JsonWriter out;
    /**
     * Keyed by exact class: encode looks up value.getClass(), so a subclass doesn't match its
     * parent's entry.
     */
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoder(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        // Every write goes through this one JsonWriter, which tracks nesting and rejects a name
        // written outside an object.
        this.out = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoder encode(Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof String) {
            out.value((String) value);
        } else if (value instanceof Boolean) {
            out.value(((Boolean) value).booleanValue());
        } else if (value.getClass().isArray()) {
            out.beginArray();
            // Array.get boxes each element, so primitive arrays such as int[] go through the
            // Number branch.
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                encode(java.lang.reflect.Array.get(value, i));
            }
            out.endArray();
        } else if (value instanceof Collection) {
            out.beginArray();
            for (Object item : (Collection) value) {
                encode(item);
            }
            out.endArray();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Keys become text by String.valueOf, so key 7 is written as "7" and a null key as
                // "null". Values go through add, so with ignoreNullValues the map {"a":1,"b":null}
                // becomes {"a":1}.
                add(FieldDescriptor.of(String.valueOf(entry.getKey())), entry.getValue());
            }
            out.endObject();
        } else if (objectEncoders.get(value.getClass()) != null) {
            out.beginObject();
            ((ObjectEncoder) objectEncoders.get(value.getClass())).encode(value, this);
            out.endObject();
        } else if (valueEncoders.get(value.getClass()) != null) {
            ((ObjectEncoder) valueEncoders.get(value.getClass())).encode(value, this);
        } else if (value instanceof Enum) {
            out.value(((Enum) value).name());
        } else {
            fallbackEncoder.encode(value, this);
        }
        // Returns this so that several values can be written in a row.
        return this;
    }

    /** Flushes what has been written; the document must be complete by then. */
    public void finish() throws IOException {
        out.flush();
    }

    @Override
    public EncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Only this overload can leave a field out; the primitive overloads always write both the
        // name and the value.
        if (value == null && ignoreNullValues) {
            return this;
        }
        out.name(field.name);
        encode(value);
        return this;
    }

    @Override
    public EncoderContext add(FieldDescriptor field, int value) throws IOException {
        out.name(field.name);
        out.value(value);
        return this;
    }

    @Override
    public EncoderContext add(FieldDescriptor field, long value) throws IOException {
        out.name(field.name);
        out.value(value);
        return this;
    }

    @Override
    public EncoderContext add(FieldDescriptor field, double value) throws IOException {
        out.name(field.name);
        out.value(value);
        return this;
    }

    @Override
    public EncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        out.name(field.name);
        out.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        out.value(value);
        return this;
    }
}
