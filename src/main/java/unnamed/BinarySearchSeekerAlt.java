package unnamed;

/**
 * Seeks in a stream without an index by binary search over byte positions: each step estimates
 * where the target time lies from the bytes per time unit between the bounds found so far, asks
 * the timestamp seeker what is there and narrows the bounds, until the range is smaller than
 * minimumSearchRange or the target is found. Times are used as given (the timestamp converter
 * is the identity).
 */
public final class BinarySearchSeekerAlt {
    /** The most bytes skipped by reading instead of asking for a seek. */
    private static final long MAX_SKIP_BYTES = 262144L;

    /** Seekable, with the stream's duration. */
    public final SeekMapping seekMap;
    public final SeekMap timestampSeeker;
    public final long durationUs;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;
    /** The seek in progress, or null when none is. */
    public SeekOperation seekOperation;

    public BinarySearchSeekerAlt(PackStorageHelper timestampConverter, SeekMap timestampSeeker, final long durationUs, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new SeekMapping() {
            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public long getDurationUs() {
                return durationUs;
            }
        };
    }

    /** Starts a seek to timeUs, unless one to the same time is already in progress. */
    public final void setSeekTargetUs(long timeUs) {
        if (this.seekOperation != null && this.seekOperation.seekTimeUs == timeUs) {
            return;
        }
        this.seekOperation = new SeekOperation(timeUs, 0L, this.ceilingTimePosition, this.floorBytePosition, this.ceilingBytePosition, this.approxBytesPerFrame);
    }

    /**
     * Takes search steps until the input must be moved: returns 0 to read on from the input's
     * position, or 1 with seekPosition set to where the input must be moved.
     */
    public final int handlePendingSeek(ExtractorInputSourceAlt input, SeekPosition seekPosition) {
        while (true) {
            SeekOperation operation = this.seekOperation;
            long floorPosition = operation.floorBytePosition;
            long ceilingPosition = operation.ceilingBytePosition;
            long searchPosition = operation.nextSearchBytePosition;
            if (ceilingPosition - floorPosition <= this.minimumSearchRange) {
                finishSeek();
                return seekTo(input, floorPosition, seekPosition);
            }
            if (!skipTo(input, searchPosition)) {
                return seekTo(input, searchPosition, seekPosition);
            }
            input.resetPeekPosition();
            SeekResult result = this.timestampSeeker.seekToTimestamp(input, operation.seekTimeUs);
            switch (result.type) {
                case -1:
                    operation.ceilingTimePosition = result.timestamp;
                    operation.ceilingBytePosition = result.bytePosition;
                    operation.updateNextSearchBytePosition();
                    break;
                case -2:
                    operation.floorTimePosition = result.timestamp;
                    operation.floorBytePosition = result.bytePosition;
                    operation.updateNextSearchBytePosition();
                    break;
                case 0:
                    skipTo(input, result.bytePosition);
                    finishSeek();
                    return seekTo(input, result.bytePosition, seekPosition);
                default:
                    finishSeek();
                    return seekTo(input, searchPosition, seekPosition);
            }
        }
    }

    private void finishSeek() {
        this.seekOperation = null;
        this.timestampSeeker.startSeek();
    }

    private static boolean skipTo(ExtractorInputSourceAlt input, long position) {
        long bytesToSkip = position - input.getPosition();
        if (bytesToSkip < 0 || bytesToSkip > MAX_SKIP_BYTES) {
            return false;
        }
        input.skipFully((int) bytesToSkip);
        return true;
    }

    private static int seekTo(ExtractorInputSourceAlt input, long position, SeekPosition seekPosition) {
        if (position == input.getPosition()) {
            return 0;
        }
        seekPosition.position = position;
        return 1;
    }

    /** The bounds of one seek and the byte position to look at next. */
    public static final class SeekOperation {
        public final long seekTimeUs;
        public final long approxBytesPerFrame;
        public long floorTimePosition;
        public long ceilingTimePosition;
        public long floorBytePosition;
        public long ceilingBytePosition;
        public long nextSearchBytePosition;

        public SeekOperation(long seekTimeUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
            this.seekTimeUs = seekTimeUs;
            this.floorTimePosition = floorTimePosition;
            this.ceilingTimePosition = ceilingTimePosition;
            this.floorBytePosition = floorBytePosition;
            this.ceilingBytePosition = ceilingBytePosition;
            this.approxBytesPerFrame = approxBytesPerFrame;
            updateNextSearchBytePosition();
        }

        /**
         * Estimates the target's byte position from the bytes per time unit between the bounds,
         * a frame and a twentieth of the distance early, kept inside the bounds.
         */
        public void updateNextSearchBytePosition() {
            if (floorBytePosition + 1 >= ceilingBytePosition || floorTimePosition + 1 >= ceilingTimePosition) {
                nextSearchBytePosition = floorBytePosition;
                return;
            }
            float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTimePosition - floorTimePosition);
            long bytesToSkip = (long) ((seekTimeUs - floorTimePosition) * bytesPerTimeUnit);
            long position = floorBytePosition + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
            nextSearchBytePosition = Math.max(floorBytePosition, Math.min(position, ceilingBytePosition - 1));
        }
    }
}
