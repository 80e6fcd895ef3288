package unnamed;

/** An operation queued on an OperationStack: how many int and object arguments it takes, and their names. */
public class StackOperation {
    public final int intCount;
    public final int objectCount;

    public StackOperation(int intCount, int objectCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public String intParamName(int parameter) {
        return "IntParameter(" + parameter + ")";
    }

    public String objectParamName(int parameter) {
        return "ObjectParameter(" + parameter + ")";
    }
}
