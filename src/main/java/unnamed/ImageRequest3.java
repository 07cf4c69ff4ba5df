/*
 * Base for one pending image load. It ties the request, cache and network policies and error
 * fallback to a target that is held only weakly, so the target can be garbage collected while the
 * load runs. Subclasses deliver results through complete or error. cancel only sets a flag, which
 * isCancelled reports.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageRequest3 <T> {
    public final ImageRequestQueue picasso;
    public final ImageTarget2 request;
    public final WeakReference<T> target;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final boolean noFade;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String tag;
    public final Object token;

    public boolean cancelled;
    public boolean skipMemoryCache;

    public ImageRequest3(ImageRequestQueue picasso, T target, ImageTarget2 request, int memoryPolicy,
                  int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag,
                  boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // When the target is collected, the reference is enqueued on the queue's referenceQueue.
        // It carries this action, so an entry taken from that queue leads back here. A null target
        // leaves target null, and getTarget then returns null.
        this.target = target == null ? null : new TargetReference<>(this, target, picasso.referenceQueue);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        // tag holds the key argument, while token holds the tag argument, or this action itself
        // when that is null, so getToken never returns null.
        this.tag = key;
        this.token = tag != null ? tag : this;
    }

    public abstract void complete(Bitmap result, ImageRequestQueue.LoadedFrom from);

    public abstract void error();

    public void cancel() {
        cancelled = true;
    }

    public String getTag() {
        return tag;
    }

    public int getMemoryPolicy() {
        return memoryPolicy;
    }

    public int getNetworkPolicy() {
        return networkPolicy;
    }

    public ImageRequestQueue getPicasso() {
        return picasso;
    }

    public ImageRequestQueue.Priority getPriority() {
        return request.priority;
    }

    public ImageTarget2 getRequest() {
        return request;
    }

    public Object getToken() {
        return token;
    }

    public T getTarget() {
        return target == null ? null : target.get();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean shouldSkipMemoryCache() {
        return skipMemoryCache;
    }

    public static class TargetReference<M> extends WeakReference<M> {
        public final ImageRequest3 action;

        public TargetReference(ImageRequest3 action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }
}
