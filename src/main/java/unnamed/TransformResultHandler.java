/*
 * Runs on the given Looper and carries transformation results onward to the next transformer in a
 * chain. Message code 0 carries a result object. Under the transformer's lock, that result is
 * converted into a status or a delivery on the next transformer. Message code 1 carries a
 * RuntimeException from the worker thread, and this handler rethrows it on its own thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;

public final class TransformResultHandler extends CallbackHandler {
    public final ResultTransformer transformer;

    public TransformResultHandler(ResultTransformer resultTransformer, Looper looper) {
        super(looper);
        transformer = resultTransformer;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                PendingResult pendingResult = (PendingResult) message.obj;
                // Holding the transformer's lock keeps the next transformer from changing while
                // the result is handed to it.
                synchronized (ResultTransformer.getLock(transformer)) {
                    // A missing next transformer is treated as a programming error, and
                    // checkNotNull throws instead of dropping the result.
                    ResultTransformer next = Preconditions.checkNotNull(ResultTransformer.getNextTransformer(transformer));
                    if (pendingResult == null) {
                        ResultTransformer.setStatus(next, new Status(13, "Transform returned null"));
                    } else if (pendingResult instanceof StatusResult) {
                        ResultTransformer.setStatus(next, ((StatusResult) pendingResult).getStatus());
                    } else {
                        next.deliver(pendingResult);
                    }
                }
            }
            break;
            case 1: {
                // Failures on the worker thread are rethrown on this handler's thread
                RuntimeException runtimeException = (RuntimeException) message.obj;
                String string = String.valueOf(runtimeException.getMessage());
                if (string.length() != 0) {
                    "Runtime exception on the transformation worker thread: ".concat(string);
                }
                // The exception is rethrown unchanged, so it surfaces on the handler's Looper
                // thread, where it can crash that thread.
                throw runtimeException;
            }
            default: {
                StringBuilder sb = new StringBuilder(70);
                sb.append("TransformationResultHandler received unknown message type: ");
                sb.append(message.what);
            }
            break;
        }
    }
}
