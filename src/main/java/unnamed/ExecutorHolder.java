/*
 * Builds one shared executor through ExecutorFactory when the class loads, using a thread factory
 * named GAC_Executor, and returns that same instance to every caller.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {

  public static final ExecutorService executor =
      ExecutorFactory.getInstance()
          .newExecutor(2, new NamedThreadFactory("GAC_Executor"), ConnectionTypes.TYPE_SECONDARY);

  public static ExecutorService getExecutor() {
    return executor;
  }
}
