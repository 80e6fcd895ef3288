/*
 * Maps a float read through a JsonTokenReader to an object and may throw IOException.
 */
package unnamed;

public interface FloatMapper {
    Object map(JsonTokenReader context, float f) throws java.io.IOException;
}
