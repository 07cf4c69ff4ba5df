/*
 * Wraps the platform's default thread factory and gives every thread it creates the same fixed
 * name, overriding the default name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Thread factory that names its threads "ScionFrontendApi". */
public final class ScionThreadFactory implements ThreadFactory {

  public final ThreadFactory defaultFactory;

  public ScionThreadFactory(ClientRegistry clientRegistry) {
    defaultFactory = Executors.defaultThreadFactory();
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = defaultFactory.newThread(runnable);
    thread.setName("ScionFrontendApi");
    return thread;
  }
}
