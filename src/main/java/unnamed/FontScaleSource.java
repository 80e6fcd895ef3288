/*
 * Forwards both b() and getFontScale() to the object returned by densityHolder.b(), which is read
 * again on every call.
 */
package unnamed;

public final class FontScaleSource implements o62 {
   public fl0 densityHolder;
   public is5 state;

   @Override
   public final float b() {
      return this.densityHolder.b().b();
   }

   @Override
   public final float getFontScale() {
      return this.densityHolder.b().getFontScale();
   }
}
