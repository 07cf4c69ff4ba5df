/*
 * Runs a continuation after a task finishes and chains its outcome back into one listener. The
 * continuation is fetched from completionSource and applied to this task's result. The task it
 * returns then reports success, failure or cancellation to that same listener on the background
 * executor. Any throw or a null result ends the chain early with a failure or cancel report.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationTask implements Runnable {
    public final ContinuationListener completionSource;
    public final TaskSnapshot task;

    public ContinuationTask(ContinuationListener completionSource, TaskSnapshot task) {
        this.completionSource = completionSource;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskSnapshot then;
        try {
            // getResult and then can both throw, and every such throw lands in the catch blocks
            // below instead of escaping run.
            then = ContinuationListener.getContinuation(this.completionSource).then(this.task.getResult());
        } catch (WrappedRuntimeException2 e) {
            // The cause is unwrapped when it is an Exception, so the listener sees the underlying
            // failure; otherwise the wrapper itself is reported.
            if (e.getCause() instanceof Exception) {
                completionSource.onFailure((Exception) e.getCause());
            } else {
                completionSource.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            completionSource.onCanceled();
            return;
        } catch (Exception e) {
            completionSource.onFailure(e);
            return;
        }
        // A null next task has nothing to listen to, so it is reported as a failure.
        if (then == null) {
            this.completionSource.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = ThreadExecutors.BACKGROUND_THREAD;
        then.addOnSuccessListener(executor, completionSource);
        then.addOnFailureListener(executor, completionSource);
        then.addOnCanceledListener(executor, completionSource);
    }
}
