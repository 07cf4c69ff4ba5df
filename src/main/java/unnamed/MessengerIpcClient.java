/*
 * Queues remote requests from one client. Each request gets an id from a synchronized counter and
 * is offered to the current RequestQueue, and the caller receives the request's own task. One
 * shared instance is built lazily, holding the application context and a one-thread scheduled
 * executor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public final ScheduledExecutorService executor;
    public final Context context;
    public int nextId;
    public RequestQueue requestQueue;
    @Nullable
    public static MessengerIpcClient instance;

    @VisibleForTesting
    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.requestQueue = new RequestQueue(this, null);
        this.nextId = 1;
        this.executor = executor;
        // The application context is stored, not the context that was passed in.
        this.context = context.getApplicationContext();
    }

    public final synchronized int allocateId() {
        // Ids start at 1 and rise by one per call. The method is synchronized, so concurrent
        // callers never receive the same id, and past Integer.MAX_VALUE the counter wraps to
        // negative.
        return this.nextId++;
    }

    public final synchronized <T> TaskSnapshot<T> enqueue(RemoteRequest<T> request) {
        // Level 3 is Log.DEBUG.
        if(Log.isLoggable("MessengerIpcClient", 3)) {
            String requestText = String.valueOf(request);

            StringBuilder message = new StringBuilder(9 + requestText.length());
            message.append("Queueing ");
            message.append(requestText);
        }

        // a queue that no longer accepts requests is replaced by a fresh one
        if(!this.requestQueue.offer(request)) {
            // The replacement queue is created with this client, like the first one.
            this.requestQueue = new RequestQueue(this, null);
            this.requestQueue.offer(request);
        }

        // The task comes from the request's own task source, so the caller gets the same task
        // however the queue was chosen.
        return request.taskSource.getTask();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        // The check and creation run under the class lock, so only one instance is ever built;
        // context arguments on later calls are ignored.
        if(MessengerIpcClient.instance == null) {
            MessengerIpcClient.instance = new MessengerIpcClient(context, ExecutorFactoryHolder.get().newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"), ExecutorPriority.STANDARD));
        }

        return MessengerIpcClient.instance;
    }

    public final TaskSnapshot<Bundle> sendBundleRequest(int code, Bundle extras) {
        // The id comes from allocateId and the request kind is fixed at 1; sendVoidRequest uses 2
        // with a one-way request.
        return this.enqueue(new BundleResultTask(this.allocateId(), 1, extras));
    }

    public final TaskSnapshot<Void> sendVoidRequest(int code, Bundle extras) {
        return this.enqueue(new OneWayRequest(this.allocateId(), 2, extras));
    }

    /**
     * Static accessors exposing the stored context and executor.
     */
    public static Context getContext(MessengerIpcClient client) {
        return client.context;
    }

    public static ScheduledExecutorService getExecutor(MessengerIpcClient client) {
        return client.executor;
    }
}
