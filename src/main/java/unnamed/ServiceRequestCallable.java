/*
 * Defers a store lookup to whoever runs the callable: call first prepares the dispatcher's
 * service, then passes the three strings in order to the store's lookup and returns the result,
 * letting any exception reach the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceRequestCallable implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final EventDispatcher dispatcher;

    public ServiceRequestCallable(EventDispatcher eventDispatcher, String str, String str2, String str3) {
        this.dispatcher = eventDispatcher;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final Object call() throws Exception {
        EventDispatcher.getService(this.dispatcher).prepare();
        return EventDispatcher.getService(this.dispatcher).getStore().lookup(this.first, this.second, this.third);
    }
}
