/*
 * Holds one static int constant that is set to zero when the class is initialized.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
      // Pseudo-locales, created and discarded.
      new Locale("en", "XA");
      new Locale("ar", "XB");
   }
}
