/*
 * Declares what a media source offers for period state, listener registration and period creation.
 * By default it reports no track info and is seekable.
 */
package unnamed;

public interface MediaSourceHandle {
   PeriodState getPeriodState();
   void setPeriodState(PeriodState state);

   void setListener(final SourcePeriod source);

   default TrackInfo getTrackInfo() {
      return null;
   }

   SourcePeriod createPeriod(final SourcePeriodId id, final MemoryAllocator allocator, final long n);

   default boolean isSeekable() {
      return true;
   }

   void maybeThrowSourceInfoRefreshError();


}
