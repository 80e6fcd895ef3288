/*
 * Maps UnlockMode ordinals to case numbers used by switch statements: COIN 1, COIN_WATERMARK 2,
 * DOUBLE 3; constants that are missing or unlisted stay 0.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;

public abstract class UnlockModeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[UnlockMode.values().length];
      try {
         mapping[UnlockMode.COIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UnlockMode.COIN_WATERMARK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UnlockMode.DOUBLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
