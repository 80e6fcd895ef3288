package unnamed;

/**
 * androidx.core's MenuProvider (core 1.7 and later; the build has core 1.5.0): a provider of menu
 * items that a MenuHost adds and removes.
 */
public interface MenuProvider {
}
