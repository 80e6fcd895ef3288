/*
 * A Gson adapter that writes java.time values as JSON objects of two named parts and reads them
 * back, or writes a collection as a JSON array. For the time kinds, valueAdapter handles the first
 * part, and elementFactory, cast to JsonValueAdapter, handles the second: date and time, dateTime
 * and offset, or time and offset. For collections, elementFactory is a CollectionFactory that
 * makes the empty collection. valueAdapter is then a CollectionTypeAdapter whose elementAdapter
 * reads and writes each element. write emits the parts in a fixed order, while read accepts them
 * in any order.
 */
package unnamed;

import com.google.gson.internal.bind.JavaTimeTypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Collection;

// kind: 0 LocalDateTime, 1 OffsetDateTime, 2 OffsetTime, otherwise a collection.
public final class JavaTimeAdapter extends JsonValueAdapter {
  public final int kind;
  public final JsonValueAdapter valueAdapter;
  public final Object elementFactory;

  public JavaTimeAdapter(JsonValueAdapter valueAdapter, Object elementFactory, int kind) {
    super();
    this.kind = kind;
    this.valueAdapter = valueAdapter;
    this.elementFactory = elementFactory;
  }

  @Override
  public final Object read(JsonReader jsonReader) {
    try {
      JsonValueAdapter valueAdapter = this.valueAdapter;
      Object elementFactory = this.elementFactory;
      // These are shared by all kinds. value carries the first part, or the collection, to the end
      // of each case.
      LocalTime localTime = null;
      LocalDateTime localDateTime = null;
      LocalDate localDate = null;
      Object value = null;
      switch (this.kind) {
        case 0: {
          jsonReader.beginObject();
          LocalTime time = null;
          // Reads fields until the object ends. Unknown names are skipped, and a repeated name
          // keeps its last value. For {"time": t, "date": d} both parts are still found.
          while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (!nextName.equals("date")) {
              if (!nextName.equals("time")) {
                jsonReader.skipValue();
                continue;
              }
              time = (LocalTime) ((JsonValueAdapter) elementFactory).read(jsonReader);
              continue;
            }
            localDate = (LocalDate) valueAdapter.read(jsonReader);
            value = localDate;
          }
          jsonReader.endObject();
          // A field that never appeared leaves its variable null, and each part is passed with its
          // JSON name to JavaTimeTypeAdapters.a before the value is built.
          JavaTimeTypeAdapters.a(localDate, "date", jsonReader);
          LocalDate date = (LocalDate) value;
          JavaTimeTypeAdapters.a(time, "time", jsonReader);
          return LocalDateTime.of(date, time);
        }
        case 1: {
          // Uses the same field loop as kind 0, with dateTime read by valueAdapter and offset read
          // by elementFactory.
          jsonReader.beginObject();
          ZoneOffset offset = null;
          while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String nextName2 = jsonReader.nextName();
            nextName2.getClass();
            if (!nextName2.equals("offset")) {
              if (!nextName2.equals("dateTime")) {
                jsonReader.skipValue();
                continue;
              }
              localDateTime = (LocalDateTime) valueAdapter.read(jsonReader);
              value = localDateTime;
              continue;
            }
            offset = (ZoneOffset) ((JsonValueAdapter) elementFactory).read(jsonReader);
          }
          jsonReader.endObject();
          JavaTimeTypeAdapters.a(localDateTime, "dateTime", jsonReader);
          LocalDateTime dateTime = (LocalDateTime) value;
          JavaTimeTypeAdapters.a(offset, "offset", jsonReader);
          return OffsetDateTime.of(dateTime, offset);
        }
        case 2: {
          jsonReader.beginObject();
          ZoneOffset offset = null;
          while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String nextName3 = jsonReader.nextName();
            nextName3.getClass();
            if (!nextName3.equals("offset")) {
              if (!nextName3.equals("time")) {
                jsonReader.skipValue();
                continue;
              }
              localTime = (LocalTime) valueAdapter.read(jsonReader);
              value = localTime;
              continue;
            }
            offset = (ZoneOffset) ((JsonValueAdapter) elementFactory).read(jsonReader);
          }
          jsonReader.endObject();
          JavaTimeTypeAdapters.a(localTime, "time", jsonReader);
          LocalTime time = (LocalTime) value;
          JavaTimeTypeAdapters.a(offset, "offset", jsonReader);
          return OffsetTime.of(time, offset);
        }
        default: {
          // A JSON null is consumed and null is returned, because value is still null. Otherwise a
          // fresh collection from the factory gets one element per array entry in order, so
          // [1,2,3] adds three.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            Collection collection = (Collection) ((CollectionFactory) elementFactory).get();
            value = collection;
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
              collection.add(((CollectionTypeAdapter) valueAdapter).elementAdapter.read(jsonReader));
            }
            jsonReader.endArray();
          }
          return value;
        }
      }
    } catch (Throwable th) {
      // sneakyThrow always throws. The throw keyword only satisfies Java's rule that every path
      // returns or throws, and the caller sees the original exception unwrapped.
      throw sneakyThrow(th);
    }
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object value) {
    try {
      Object elementFactory = this.elementFactory;
      JsonValueAdapter valueAdapter = this.valueAdapter;
      switch (this.kind) {
        // Writes date, then time: the same pair of names that kind 0 reads back.
        case 0: {
          LocalDateTime localDateTime = (LocalDateTime) value;
          jsonWriter.beginObject();
          jsonWriter.name("date");
          valueAdapter.write(jsonWriter, localDateTime.toLocalDate());
          jsonWriter.name("time");
          ((JsonValueAdapter) elementFactory).write(jsonWriter, localDateTime.toLocalTime());
          jsonWriter.endObject();
          return;
        }
        case 1: {
          OffsetDateTime offsetDateTime = (OffsetDateTime) value;
          jsonWriter.beginObject();
          jsonWriter.name("dateTime");
          valueAdapter.write(jsonWriter, offsetDateTime.toLocalDateTime());
          jsonWriter.name("offset");
          ((JsonValueAdapter) elementFactory).write(jsonWriter, offsetDateTime.getOffset());
          jsonWriter.endObject();
          return;
        }
        case 2: {
          OffsetTime offsetTime = (OffsetTime) value;
          jsonWriter.beginObject();
          jsonWriter.name("time");
          valueAdapter.write(jsonWriter, offsetTime.toLocalTime());
          jsonWriter.name("offset");
          ((JsonValueAdapter) elementFactory).write(jsonWriter, offsetTime.getOffset());
          jsonWriter.endObject();
          return;
        }
        default: {
          // A null collection is written as JSON null, which the read side turns back into null.
          // Each element goes through elementAdapter in iteration order.
          Collection collection = (Collection) value;
          if (collection == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.beginArray();
            for (Object element : collection) {
              ((CollectionTypeAdapter) valueAdapter).elementAdapter.write(jsonWriter, element);
            }
            jsonWriter.endArray();
          }
          return;
        }
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never fails, and callers need not declare the
    // checked exception that passes through.
    throw (T) thrown;
  }
}
