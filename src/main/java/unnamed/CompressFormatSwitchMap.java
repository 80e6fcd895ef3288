/*
 * Maps Bitmap.CompressFormat ordinals to switch case numbers, PNG to 1 and JPEG to 2, leaving
 * other formats at 0; a constant missing at runtime is skipped.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class CompressFormatSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[Bitmap.CompressFormat.values().length];
    try {
      mapping[Bitmap.CompressFormat.PNG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Bitmap.CompressFormat.JPEG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
