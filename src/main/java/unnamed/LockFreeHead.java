package unnamed;

/**
 * The head of a LockFreeNode list: a node that is never removed and has no prev of its own.
 */
public class LockFreeHead extends LockFreeNode {
    public LockFreeHead() {
        super(null);
    }

    @Override
    public boolean isRemoved() {
        return false;
    }
}
