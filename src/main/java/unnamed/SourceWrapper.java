package unnamed;

/**
 * Adds no behaviour; everything is inherited from AbstractSourceWrapper.
 */
public final class SourceWrapper extends AbstractSourceWrapper {
    public SourceWrapper(final WrappedSource source, final SourceContext context) {
        super(source, context);
    }
}
