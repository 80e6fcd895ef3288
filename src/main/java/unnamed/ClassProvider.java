/*
 * Supplies a value on demand by resolving the stored class and qualifier through
 * ComponentResolver. The variant number is kept, but it does not change the result.
 */
package unnamed;

public final class ClassProvider implements ValueProvider {
    public final int variant;
    public final Class type;
    public final Qualifier qualifier;

    public ClassProvider(Class cls, LiveInstallHelper liveInstallHelper, int i) {
        this.variant = i;
        this.type = cls;
        this.qualifier = liveInstallHelper;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        // All three branches make the identical ComponentResolver call, so variant 0, variant 1
        // and any other value return the same result.
        switch (this.variant) {
            case 0:
                return ComponentResolver.resolve(this.type, this.qualifier);
            case 1:
                return ComponentResolver.resolve(this.type, this.qualifier);
            default:
                return ComponentResolver.resolve(this.type, this.qualifier);
        }
    }
}
