package unnamed;

import java.util.concurrent.Callable;

/** Task that evaluates a {@link Callable} and returns a string. */
public final class CallableStringTask extends StringTask {
  public final Callable callable;

  public CallableStringTask(Callable callable, TaskOptions taskOptions) {
    super(false, 1, 5, null, null, null);
    this.callable = callable;
  }

  @Override
  public final String computeValue() {
    try {
      // Any exception, including a failed String cast, is rethrown wrapped in a RuntimeException.
      return (String) callable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
