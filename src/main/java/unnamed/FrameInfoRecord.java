package unnamed;

/**
 * One stack frame for the crash report: program counter, symbol, file, offset and importance
 * (what StackFrameEncoder writes).
 */
public final class FrameInfoRecord extends FrameInfoHolder {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public FrameInfoRecord(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
