package unnamed;

/**
 * Caches the first provider result; later calls return that same object without calling the
 * provider again.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  public static final Object UNINITIALIZED = new Object();

  /** Cached instance, or UNINITIALIZED until the provider has been called. */
  public volatile Object instance = UNINITIALIZED;

  public volatile Provider<T> provider;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    Object local = instance;
    if (local == UNINITIALIZED) {
      // The second read under the lock makes sure only one thread runs the provider.
      synchronized (this) {
        local = instance;
        if (local == UNINITIALIZED) {
          local = provider.get();
          // The provider may call get() on this same instance while it runs, and the lock is
          // reentrant, so the stored value is compared with the new result before replacing it.
          this.instance = reentrantCheck(this.instance, local);

          /* The provider is not needed again, so drop the reference to it. */
          provider = null;
        }
      }
    }
    return (T) local;
  }

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    // Wrapping again would only add a second cache on top of the first.
    if (delegate instanceof DoubleCheck) {
      /* Already caching; return the passed in instance. */
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }

  /** Returns a {@link Lazy} that caches the value from the given provider. */
  public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
    // A Lazy is returned unchanged, since it is assumed to cache already.
    if (provider instanceof Lazy) {
      @SuppressWarnings("unchecked") // safe covariant cast
      Lazy<T> lazy = (Lazy<T>) provider;
      return lazy;
    }
    return new DoubleCheck<>(Preconditions.checkNotNull(provider));
  }

  /**
   * Fails if a value was already stored while the provider ran and it differs from the new result;
   * otherwise returns the result.
   */
  public static Object reentrantCheck(Object current, Object result) {
    // UNINITIALIZED and ProviderMarker both count as no value yet, so neither triggers the check.
    boolean reentrant = current != UNINITIALIZED && !(current instanceof ProviderMarker);
    if (reentrant && current != result) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + current
          + " & "
          + result
          + ". This is likely due to a circular dependency.");
    }
    return result;
  }
}
