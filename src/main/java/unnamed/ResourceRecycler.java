/*
 * Recycles resources either at once or later on the main thread through a Handler. A call is
 * deferred when the caller flags the load as probably cached or when a recycle is already running,
 * so a recycle that triggers another one queues it instead of nesting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResourceRecycler {
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());
    public boolean recycling;

    public synchronized void recycleResource(Resource<?> resource, boolean isLoadProbablyCached) {
        // The lock is reentrant, so a recycle() that calls back into this method on the same
        // thread gets in, sees recycling set and posts the resource instead of recursing.
        if (recycling || isLoadProbablyCached) {
            handler.obtainMessage(1, resource).sendToTarget();
        } else {
            recycling = true;
            resource.recycle();
            recycling = false;
        }
    }

    public static final class RecycleCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 1 matches the message posted above; any other message returns false, leaving it
            // to the Handler's own handleMessage.
            if (msg.what == 1) {
                ((Resource<?>) msg.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
