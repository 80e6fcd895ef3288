package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** One field of a class that ReflectiveTypeAdapter reads and writes by its JSON name. */
public abstract class BoundField {
    /** Writes this field of value as a JSON name and value. */
    public abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;
}
