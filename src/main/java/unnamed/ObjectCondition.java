package unnamed;

/** A yes/no check on one object. */
public interface ObjectCondition {
    boolean test(Object input);
}
