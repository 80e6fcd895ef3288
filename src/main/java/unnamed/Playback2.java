/*
 * Declares progress reading, seeking to a float position, and reset.
 */
package unnamed;

public interface Playback2 {
   float getProgress();

   boolean seekTo(final float p0);

   void reset();
}
