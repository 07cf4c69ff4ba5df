/*
 * Caches the first value a wrapped Provider returns: get() asks the delegate only while instance
 * still holds the UNINITIALIZED sentinel, then stores the result and drops the delegate.
 * provider() returns a LazyProvider or SingletonProvider unchanged rather than wrapping it again.
 */
package unnamed;

public final class LazyProvider<T> implements Provider<T>
{
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public LazyProvider(Provider<T> delegate)
    {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegateProvider)
    {
        Preconditions5.checkNotNull(delegateProvider);
        if (delegateProvider instanceof LazyProvider || delegateProvider instanceof SingletonProvider)
        {
            return delegateProvider;
        }
        return new LazyProvider<>(delegateProvider);
    }

    // Fetches the value from the delegate once, then returns the cached value
    @SuppressWarnings("unchecked")
    @Override
    public T get()
    {
        Object value = instance;
        if (value == UNINITIALIZED)
        {
            Provider<T> provider = delegate;
            if (provider == null)
            {
                value = instance;
            }
            else
            {
                value = provider.get();
                // instance is written before delegate is cleared, so a thread that later sees a
                // null delegate rereads instance and finds the stored value.
                instance = value;
                delegate = null;
            }
        }

        return (T)value;
    }
}
