/*
 * Completion listener that settles a RemoteResult from a finished task: it first clears the
 * handler's queue, then passes a successful result or the failure's exception on, or calls the
 * cancel callback for a cancelled task.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class TaskCompletionListener implements OnCompleteListener {
    public final LooperHandler handler;
    public final RemoteResult taskSource;
    public final CancelCallback cancelCallback;

    public TaskCompletionListener(LooperHandler handler, RemoteResult taskSource, CancelCallback cancelCallback) {
        this.handler = handler;
        this.taskSource = taskSource;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public final void onComplete(TaskSnapshot task) {
        Handler handler = this.handler;
        RemoteResult slot = this.taskSource;
        CancelCallback cancel = this.cancelCallback;
        // Passing null removes everything queued on this handler, including work posted by other
        // code, not just items tied to this listener.
        handler.removeCallbacksAndMessages(null);
        if (task.isSuccessful()) {
            slot.trySetResult(task.getResult());
        } else if (task.isCanceled()) {
            cancel.onCancel();
        } else {
            // requireNonNull throws NullPointerException if a failed, non-cancelled task reports
            // no exception.
            slot.trySetException(Objects.requireNonNull(task.getException()));
        }
    }
}
