/*
 * Declares one method that maps a long time value to another long value.
 */
package unnamed;

public interface TimeMapper {

  long mapTime(long timeUs);
}
