package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the outcome of a completed action; the result is never null.
 */
public interface ResultCallback4<R extends StatusResult> {
  /**
   * @param result The result of the completed action.
   */
  void onResult(@NonNull R result);
}
