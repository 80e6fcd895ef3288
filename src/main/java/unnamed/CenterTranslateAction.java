/*
 * One-argument Kotlin lambda that places an OffsetLayoutNode through LayoutPlacer; the constructor
 * chosen fixes mode, so argument order alone decides whether x and y are a direct position or the
 * outer size to center within.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenterTranslateAction extends Lambda implements Function1 {
    public final int mode;
    public final OffsetLayoutNode $placeable;
    public final int $x;
    public final int $y;

    public CenterTranslateAction(OffsetLayoutNode placeable, int x, int y) {
        super(1);
        this.mode = 0;
        this.$placeable = placeable;
        this.$x = x;
        this.$y = y;
    }

    /**
     * Swapped argument order selects mode 1, where x and y are read as the available width and
     * height.
     */
    public CenterTranslateAction(int x, OffsetLayoutNode placeable, int y) {
        super(1);
        this.mode = 1;
        this.$x = x;
        this.$placeable = placeable;
        this.$y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        // The invoke argument is ignored; in mode 1, x=100 with offsetX=40 places at round(60 /
        // 2.0) = 30.
        switch (this.mode) {
            case 0:
                LayoutPlacer.place(this.$placeable, this.$x, this.$y, 0.0f);
                return Unit.INSTANCE;
            default:
                // centers the placeable inside the available width and height
                LayoutPlacer.place(this.$placeable,
                        MathUtil.roundToInt((this.$x - this.$placeable.offsetX) / 2.0f),
                        MathUtil.roundToInt((this.$y - this.$placeable.offsetY) / 2.0f), 0.0f);
                return Unit.INSTANCE;
        }
    }
}
