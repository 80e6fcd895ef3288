// A stand-in for a Ktor HTTP client internal, not the real library: a named pipeline phase. Two keys with the same
// name are the same phase, so a phase added once is found again by a later install.
package unnamed;

public final class PhaseKey {
    public final String name;
    public final int kind;

    public PhaseKey(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhaseKey && ((PhaseKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
