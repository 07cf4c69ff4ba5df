/*
 * Applies a listener's continuation to a finished task, then chains the returned task's success,
 * failure and cancel callbacks back to that same listener on the background executor. Any
 * exception thrown by the continuation goes straight to the listener's completion source instead.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the continuation and forwards the outcome of the task it returns to the listener.
 */
public final class ContinuationRunnable implements Runnable {

    public final ContinueWithTaskListener source;
    public final TaskSnapshot continuation;

    public ContinuationRunnable(ContinueWithTaskListener source, TaskSnapshot continuation) {
        this.source = source;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        TaskSnapshot result;
        try {
            result = (TaskSnapshot) ContinueWithTaskListener.getContinuation(this.source).then(this.continuation);
        } catch (WrappedRuntimeException2 wrapped) {
            // The wrapper carries the real failure as its cause; an Error cause can't be passed to
            // setException(Exception), so the wrapper itself is reported in that case.
            if (wrapped.getCause() instanceof Exception) {
                ContinueWithTaskListener.getTaskCompletion(this.source).setException((Exception) wrapped.getCause());
            } else {
                ContinueWithTaskListener.getTaskCompletion(this.source).setException(wrapped);
            }
            return;
        } catch (Exception e) {
            ContinueWithTaskListener.getTaskCompletion(this.source).setException(e);
            return;
        }
        // With no task there is nothing to attach listeners to, so the listener fails directly.
        if (result == null) {
            this.source.onFailure(
                    new NullPointerException("Continuation returned null"));
            return;
        }

        Executor executor = ThreadExecutors.BACKGROUND_THREAD;
        result.addOnSuccessListener(executor, this.source);
        result.addOnFailureListener(executor, this.source);
        result.addOnCanceledListener(executor, this.source);
    }
}
