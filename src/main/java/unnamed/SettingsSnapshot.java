/*
 * Immutable record of twelve values captured at construction. buildSettings and buildOptions both
 * build a SettingsSettings from the same six fields, so their results have equal contents. The
 * remaining fields are only stored and exposed.
 */
package unnamed;

public final class SettingsSnapshot {
    public final Object firstCode;
    public final int offset;
    public final int mode;
    public final int retained;
    public final int step;
    public final int count;
    public final int kind;
    public final int limit;
    public final Object secondCode;
    public final boolean enabled;
    public final boolean extra;
    public final boolean verbose;

    public SettingsSnapshot(Object obj, int i, int i2, int i3, int i4, int i5, int i6, int i7, Object obj2, boolean z, boolean z2, boolean z3) {
        this.firstCode = obj;
        this.offset = i;
        this.mode = i2;
        this.retained = i3;
        this.step = i4;
        this.count = i5;
        this.kind = i6;
        this.limit = i7;
        this.secondCode = obj2;
        this.enabled = z;
        this.extra = z2;
        this.verbose = z3;
    }

    public SettingsSettings buildSettings() {
        // mode is reduced to a boolean that is true only for 1; every other mode, including 0 and
        // negatives, gives false.
        return new SettingsSettings(this.kind, this.step, this.count, this.verbose, this.mode == 1, this.limit);
    }

    public SettingsSettings buildOptions() {
        return new SettingsSettings(this.kind, this.step, this.count, this.verbose, this.mode == 1, this.limit);
    }
}
