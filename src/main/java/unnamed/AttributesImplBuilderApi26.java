package unnamed;

/** AttributesImplBuilder in its API 26 form. */
public class AttributesImplBuilderApi26 extends AttributesImplBuilder {
    public AttributesImplBuilderApi26(int kind) {
        super(kind, true);
    }
}
