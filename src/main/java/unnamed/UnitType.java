package unnamed;

/**
 * The mutation policies of mutable states, told apart by kind: kind 1 (neverEqualPolicy) counts
 * every write as a change; every other kind (policy, DEFAULT_POLICY ...) counts a write of an
 * equal value as no change.
 */
public final class UnitType implements MutationPolicy {
    public static final UnitType policy = new UnitType(0);
    public static final UnitType DEFAULT_POLICY = policy;
    public static final UnitType DEFAULT = policy;
    public static final UnitType neverEqualPolicy = new UnitType(1);

    public final int kind;

    public UnitType(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isEqual(Object a, Object b) {
        if (kind == 1) {
            return false;
        }
        return a == null ? b == null : a.equals(b);
    }
}
