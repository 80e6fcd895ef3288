/*
 * Holds a start time, a duration and a finished flag as an immutable value, with equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

public final class StartupMetrics {
   public final long startTime;
   public final long duration;
   public final boolean finished;

   public StartupMetrics(long startTime, long duration, boolean finished) {
      this.startTime = startTime;
      this.duration = duration;
      this.finished = finished;
   }

   @Override
   public boolean equals(Object other) {
      // Fast identity check
      if (this == other) return true;

      // Type check
      if (!(other instanceof unnamed.StartupMetrics)) return false;

      unnamed.StartupMetrics that = (unnamed.StartupMetrics) other;

      // Field-by-field comparison
      if (this.startTime != that.startTime) return false;
      if (this.duration != that.duration) return false;
      return this.finished == that.finished;
   }

   @Override
   public int hashCode() {
      // The hash starts from the start time's hash times 31, adds the duration through
      // DrawableTints.addLongHash, then adds 1 when finished.
      int result = DrawableTints.addLongHash(Long.hashCode(this.startTime) * 31, 31, this.duration);
      return result + (this.finished ? 1 : 0);
   }

   @Override
   public String toString() {
      // The text labels the finished field as isFinished and ends with a closing parenthesis.
      return BooleanToStringHelper.build(
              new StringBuilder("StartupMetrics(startTime=")
                      .append(this.startTime)
                      .append(", duration=")
                      .append(this.duration)
                      .append(", isFinished="),
              this.finished,
              ')'
      );
   }
}
