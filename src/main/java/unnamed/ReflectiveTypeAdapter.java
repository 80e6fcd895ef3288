/*
 * A base Gson TypeAdapter that maps an object to a JSON object through bound fields held in
 * bindings. Reading looks each JSON name up in bindings.map, and writing goes through
 * bindings.list in order. read calls the subclass hooks in a fixed order: createInstance once,
 * readField for each known name, then finishInstance after endObject. A JSON null maps to a null
 * value both ways.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends TypeAdapter {
   /**
    * The map is keyed by JSON property name and used by read; the list sets the field order for
    * write.
    */
   public final MapListHolder bindings;

   public ReflectiveTypeAdapter(MapListHolder bindings) {
      this.bindings = bindings;
   }

   public abstract Object createInstance();

   public abstract void readField(Object instance, JsonReader reader, BoundField field) throws IllegalAccessException, IOException;

   public abstract Object finishInstance(Object instance);

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null is consumed and null returned without creating an instance.
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         // The instance is created before any field is read, so readField can fill it in place.
         Object instance = this.createInstance();
         Map boundFields = this.bindings.map;

         try {
            reader.beginObject();

            while (reader.hasNext()) {
               String name = reader.nextName();
               BoundField field = (BoundField)boundFields.get(name);
               // Unknown names are skipped, so extra JSON properties do not fail the read.
               if (field == null) {
                  reader.skipValue();
               } else {
                  this.readField(instance, reader, field);
               }
            }
         } catch (IllegalAccessException e) {
            ReflectionErrors.reportUnexpected("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            // This return applies only if reportUnexpected returns.
            return null;
         } catch (IllegalStateException e) {
            // Reader state errors become JsonSyntaxException, as when beginObject meets an array.
            throw new JsonSyntaxException(e);
         }

         reader.endObject();
         // The subclass's result is returned, which need not be the created instance.
         return this.finishInstance(instance);
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         // A null value is written as JSON null, with no object braces.
         writer.nullValue();
      } else {
         writer.beginObject();

         try {
            Iterator fields = this.bindings.list.iterator();

            while (fields.hasNext()) {
               ((BoundField)fields.next()).write(writer, value);
            }
         } catch (IllegalAccessException e) {
            ReflectionErrors.reportUnexpected("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            // On this path endObject is never written.
            return;
         }

         writer.endObject();
      }
   }
}
