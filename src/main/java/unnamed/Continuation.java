package unnamed;

import androidx.annotation.NonNull;

/** A task continuation callback. */
public interface Continuation<TResult, TContinuationResult> {

  /** Called with the result of a completed task; returns the task to continue with. */
  @NonNull
  Task<TContinuationResult> then(TResult result) throws Exception;
}
