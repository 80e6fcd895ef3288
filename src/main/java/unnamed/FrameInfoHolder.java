package unnamed;

/**
 * One stack frame of a crash report thread; FrameInfoRecord is the one kind there is.
 */
public abstract class FrameInfoHolder {
}
