/*
 * Wraps a ValueSupplier so that its value is computed once and then shared, using double-checked
 * locking over the volatile instance field.
 */
package unnamed;

public final class SingletonProvider implements ValueSupplier {
  /**
   * Marks a value not yet computed, so a delegate that returns null still has that null cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ValueSupplier delegate;
  public volatile Object instance;

  @Override
  public final Object get() {
    Object result = this.instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.delegate.get();

          Object currentInstance = this.instance;
          // The lock is re-entrant, so a delegate that calls get again on the same thread may
          // already have stored a value. The same reference is accepted; a different one throws.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          this.instance = result;
          // The delegate is not called again once the value is cached.
          this.delegate = null;
        }
      }
    }

    return result;
  }

  public static ValueSupplier of(ValueSupplier delegate) {
    delegate.getClass();

    // A supplier that already caches is returned as it is instead of being wrapped twice.
    if ((Object) delegate instanceof SingletonProvider) {
      return delegate;
    }
    SingletonProvider overwrung = new SingletonProvider();
    overwrung.instance = UNINITIALIZED;
    overwrung.delegate = delegate;
    return overwrung;
  }
}
