package unnamed;

/**
 * Queued operations and their arguments: each operation's ints and objects follow the earlier ones in
 * intArgs and objectArgs; the masks mark which arguments of the current operation were pushed
 * (AppUtils.pushIntArgument, pushObjectArgument).
 */
public final class OperationStack {
    public StackOperation[] opCodes = new StackOperation[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;
    public int pushedIntMask;
    public int pushedObjectMask;

    /** The operation pushed last. */
    public final StackOperation currentOperation() {
        return opCodes[opCodesSize - 1];
    }
}
