package unnamed;

/** The number of cleanup files in a list and their total size in bytes. */
public final class FileSizeSummary {
    public final int count;
    public final long total;

    public FileSizeSummary(int count, long total) {
        this.count = count;
        this.total = total;
    }

    public static FileSizeSummary summarize(Iterable items) {
        int count = 0;
        long total = 0L;
        for (Object item : items) {
            count++;
            total += ((CleanFileItem) item).sizeBytes;
        }
        return new FileSizeSummary(count, total);
    }
}
