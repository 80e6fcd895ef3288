package unnamed;

/**
 * androidx.core's MenuHost (core 1.7 and later; the build has core 1.5.0): lets callers register and
 * unregister MenuProvider menu providers, one provider per call.
 */
public interface MenuHost {
   void addMenuProvider(MenuProvider provider);

   void removeMenuProvider(MenuProvider provider);
}
