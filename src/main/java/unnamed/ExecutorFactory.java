/*
 * createSingleThreadExecutor wraps a new single-thread executor in WrappedExecutor on every call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ExecutorFactory {
   public ExecutorFactory() {
   }

   public static Executor createSingleThreadExecutor() {
      return new WrappedExecutor(Executors.newSingleThreadExecutor());
   }
}
