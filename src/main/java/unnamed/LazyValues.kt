package unnamed

/**
 * Wrap an instantly available value to an instance of Lazy interface
 */
fun <T> lazyOf(value: T): LazyHolder<T> {
  // The value is held as given, with no deferred computation to run.
  return ImmediateLazy(value)
}
