package unnamed;

/** Base of the layout callbacks (ViewLayoutListener). */
public interface LayoutBase {
}
