/*
 * Holds one object slot containing a Compose Anchor. When processed, it asks the parameter source
 * for that anchor's index and emits that index.
 */
package unnamed;

import androidx.compose.runtime.Anchor;

public final class AnchorParameter extends ParameterizedValue {
    public static final AnchorParameter ANCHOR;

    @Override
    public final String objectParameterToString(int parameterIndex) {
        // Index 0 is named "anchor". Every other index uses the superclass naming.
        if (parameterIndex == 0) {
            return "anchor";
        }
        return super.objectParameterToString(parameterIndex);
    }

    @Override
    public final void process(ParameterContext parameterContext, StatementHolder statementHolder, ParameterSource parameterSource, MultiRoleHolder multiRole) {
        // The cast fails with ClassCastException if slot 0 holds anything other than an Anchor.
        Anchor anchor = (Anchor) parameterContext.getObject(0);
        parameterSource.emit(parameterSource.anchorIndex(anchor));
    }

    static {
        ANCHOR = new AnchorParameter(0, 1, 1);
    }

    public AnchorParameter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
