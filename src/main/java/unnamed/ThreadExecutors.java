/*
 * Holds two shared executors: one for the main thread, one for background work.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {

  @NonNull public static final Executor MAIN_THREAD = new MainThreadExecutor();

  public static final Executor BACKGROUND_THREAD = new BackgroundExecutor();
}
