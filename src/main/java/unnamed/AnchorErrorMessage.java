/*
 * Builds an error message about an unsupported layout anchor when asked: kind 0 describes a source
 * anchor by its string form, and any other kind names the anchor's enum constant for a side type.
 */
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

public final class AnchorErrorMessage implements ValueSupplier3 {

    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;
    public final int kind;

    public AnchorErrorMessage(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return "Unsupported SourceAnchor - " + anchor;
            default:
                return "Unsupported Anchor for SideType - " + anchor.name();
        }
    }
}
