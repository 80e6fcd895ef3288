package unnamed;

/**
 * Text writer wrapper that either writes quoted strings through the base
 * implementation or hands them to the target unchanged.
 */
public final class DelegatingTextWriter extends TaggedDelegate2 {
    // Configures whether quoted string writes go through the base implementation
    // or straight to the target.
    public final boolean passThrough;

    /*
    /**********************************************************************
    /* Construction, initialization
    /**********************************************************************
     */

    /**
     * @param pass Flag that defines whether quoted string writes go through
     *               the base implementation
     */
    public DelegatingTextWriter(MultiTypeHolder d, boolean pass) {
        super(d, 3);
        passThrough = pass;
    }

    /*
    /**********************************************************************
    /* Overridden methods
    /**********************************************************************
     */

    @Override
    public final void writeQuotedString(String text) {
        // When passThrough is false, the text skips the base writeQuotedString and goes unchanged
        // to appendString. This relies on target holding a MultiTypeHolder, or the cast fails.
        if (passThrough) {
            super.writeQuotedString(text);
        } else {
            ((MultiTypeHolder) target).appendString(text);
        }
    }
}
