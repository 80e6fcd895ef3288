package unnamed;

/**
 * Lets callers register and unregister tb5 menu providers, one provider per call.
 */
public interface bb5 {
   void addMenuProvider(tb5 provider);

   void removeMenuProvider(tb5 provider);
}
