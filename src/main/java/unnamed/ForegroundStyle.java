package unnamed;

/**
 * How text is painted in the foreground: colorValue is the packed colour it draws with
 * (ColorConstants.UNSPECIFIED when it sets none).
 */
public interface ForegroundStyle {
    long colorValue();
}
