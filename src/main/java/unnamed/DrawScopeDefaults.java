/*
 * Declares a drawing surface's primitives and adds helpers that fill in omitted arguments, so
 * callers can pass a bitmask instead of every value. Sizes and offsets travel as packed long
 * values and are unpacked through SizeUtils and OffsetUtils. getSize and getCenter both read the
 * draw context's current size.
 */
package unnamed;

public interface DrawScopeDefaults extends DensityScope {
    void drawCircle(long color, long topLeft, long size, float alpha, PaintStyle style, ColorFilterSpec colorFilter, int blendMode);

    void drawImageRectShape(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality);

    DrawContextSpec getDrawContext();

    LayoutDirectionKind getLayoutDirection();

    default long getSize() {
        return getDrawContext().size();
    }

    void drawImageWithPainter(PathShape path, BrushSource brush, float alpha, PaintStyle style);

    default long getCenter() {
        long size = getDrawContext().size();
        // Halves each dimension, so a 200 by 100 area gives the center (100, 50).
        return OffsetFactory.of(SizeUtils.width(size) / 2.0f, SizeUtils.height(size) / 2.0f);
    }

    void drawRect(long color, long topLeft, long size, long cornerRadius, PaintStyle style);

    void drawRoundRectShape(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyleOption style);

    // Each bit of mask replaces one argument with its default value.
    static void drawArc(DrawScopeDefaults scope, long color, long size, float alpha, ColorFilterSpec colorFilter, int mask) {
        long topLeft = OffsetUtils.ZERO;
        // The circle always starts at the zero offset and always uses the fill style. Bit 4 sizes
        // it to the whole surface, bit 8 makes it opaque, bit 32 drops the color filter, and bit
        // 64 selects blend mode 3 instead of 0.
        scope.drawCircle(color, topLeft, (mask & 4) != 0 ? sizeMinusOffset(scope.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0f : alpha, DrawDefaults.FILL_STYLE, (mask & 32) != 0 ? null : colorFilter, (mask & 64) != 0 ? 3 : 0);
    }

    static void drawPainter(DrawScopeDefaults scope, NativePathShape path, BrushSource brush, float alpha, PaintStyleOption style, int mask) {
        scope.drawImageWithPainter(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? DrawDefaults.FILL_STYLE : style);
    }

    static void drawRoundRect(DrawScopeDefaults scope, long color, float startAngle, float sweepAngle, long size, PaintStyleOption style) {
        // Always draws from the zero offset, so callers pass only the size and angles.
        scope.drawRoundRectShape(color, startAngle, sweepAngle, OffsetUtils.ZERO, size, style);
    }

    void drawPath(BitmapImage image, long topLeft, PaintStyle style);

    static void drawImage(CanvasDrawer drawer, BrushSource brush, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        long offset = (mask & 2) != 0 ? OffsetUtils.ZERO : topLeft;
        // Bits 2, 4, 8 and 16 default the offset, size, alpha and style. A defaulted size fills
        // the rest of the drawer's current size, measured from the chosen offset.
        drawer.drawBrushRect(brush, offset, (mask & 4) != 0 ? sizeMinusOffset(drawer.drawContext.currentSize(), offset) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? DrawDefaults.FILL_STYLE : style);
    }

    static void drawImageRect(DrawScopeDefaults scope, BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        // The destination offset is always zero. Bit 16 makes the destination the same size as the
        // source, and bit 512 forces filter quality 1.
        scope.drawImageRectShape(image, (mask & 2) != 0 ? IntOffsetUtils.ZERO : srcOffset, srcSize, IntOffsetUtils.ZERO, (mask & 16) != 0 ? srcSize : dstSize, (mask & 32) != 0 ? 1.0f : alpha, colorFilter, (mask & 512) != 0 ? 1 : filterQuality);
    }

    static long sizeMinusOffset(long size, long offset) {
        // Subtracts per axis with no clamping. A 300 by 200 area at offset (50, 20) gives 250 by
        // 180, and an offset past the edge gives a negative dimension.
        return ViewFinder.sizeOf(SizeUtils.width(size) - OffsetUtils.x(offset), SizeUtils.height(size) - OffsetUtils.y(offset));
    }

    static void drawImageWithCorner(CanvasDrawer drawer, BrushSource brush, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
        long offset = (mask & 2) != 0 ? OffsetUtils.ZERO : topLeft;
        // Alpha is always 1 and the corner radius is always used as given. Bits 2, 4 and 32
        // default the offset, size and style.
        drawer.drawBrushRoundRect(brush, offset, (mask & 4) != 0 ? sizeMinusOffset(drawer.drawContext.currentSize(), offset) : size, cornerRadius, 1.0f, (mask & 32) != 0 ? DrawDefaults.FILL_STYLE : style);
    }
}
