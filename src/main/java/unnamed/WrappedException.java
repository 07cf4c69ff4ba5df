package unnamed;

/** Wraps another throwable as its cause. */
public final class WrappedException extends Exception {
  /**
   * getCause returns throwable, and the message is throwable.toString().
   */
  public WrappedException(Throwable throwable) {
    super(throwable);
  }
}
