/*
 * Factory overloads for LazyHolder. The default overload and the lock overload both build
 * SynchronizedLazyImpl, and the mode overload picks one of three holder types by
 * LazyThreadSafetyMode.
 */
package unnamed

public fun <T> lazy(initializer: () -> T): LazyHolder<T> = SynchronizedLazyImpl(initializer)

public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyHolder<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> PublicationLazyHolder(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyHolder(initializer)
    }

public fun <T> lazy(lock: Any?, initializer: () -> T): LazyHolder<T> =
    SynchronizedLazyImpl(initializer, lock)
