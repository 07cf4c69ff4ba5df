/*
 * Maps each cache key to a weak reference on the engine resource currently handed out, so a lookup
 * can find it while something still holds it. The constructor starts a loop on the monitor
 * executor that blocks on the reference queue. When the garbage collector clears a reference, the
 * loop drops its map entry. If the reference kept the inner resource, the loop wraps it in a new
 * engine resource and gives it to the listener. Map changes run under the instance lock, and the
 * listener must be set before any reference is cleaned up, because cleanup calls it directly.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps weak references to the resources in use, keyed by their cache key, and hands cleared
 * ones back to the listener.
 */
public final class ActiveResources {
  /**
   * When true and the resource is cacheable, each reference keeps a strong link to the inner
   * resource, so that resource can be handed back after its wrapper is collected.
   */
  public final boolean isActiveResourceRetentionAllowed;
  public final Executor monitorClearedResourcesExecutor;

  //已经使用的Resource，即可弱引用的EngineResource，会被清理掉
  @VisibleForTesting
  public final Map<Key, ResourceWeakReference> activeEngineResources = new HashMap<>();

  /**
   * Every ResourceWeakReference is registered with this queue; the GC enqueues it once its engine
   * resource becomes weakly reachable, and cleanReferenceQueue takes it from here.
   */
  public final ReferenceQueue<EngineResource<?>> resourceReferenceQueue = new ReferenceQueue<>();

  public EngineResource.ResourceListener listener;

  /**
   * Volatile so the monitor thread sees the write from shutdown; the loop only rechecks it after a
   * dequeue or an interrupt, since remove() blocks in between.
   */
  public volatile boolean isShutdown;

  @Nullable
  public volatile DequeuedResourceCallback cb;

  /**
   * The default executor is a single thread from ActiveResourcesThreadFactory, and the cleanup
   * loop occupies that thread until shutdown.
   */
  public ActiveResources(boolean isActiveResourceRetentionAllowed) {
    this(
        isActiveResourceRetentionAllowed,
        Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory()));
  }

  @VisibleForTesting
  public ActiveResources(
      boolean isActiveResourceRetentionAllowed,
      Executor monitorClearedResourcesExecutor) {
    this.isActiveResourceRetentionAllowed = isActiveResourceRetentionAllowed;
    this.monitorClearedResourcesExecutor = monitorClearedResourcesExecutor;
    // Runs the reference queue cleanup loop on the monitor executor.
    monitorClearedResourcesExecutor.execute(
        new Runnable() {
          @Override
          public void run() {
            cleanReferenceQueue();
          }
        });
  }

  public void setListener(EngineResource.ResourceListener listener) {
    synchronized (listener) {
      synchronized (this) {
        this.listener = listener;
      }
    }
  }

  // Tracks the resource under its key and releases any reference it replaces.
  public synchronized void activate(Key key, EngineResource<?> resource) {
    ResourceWeakReference toPut =
        new ResourceWeakReference(
            key, resource, resourceReferenceQueue, isActiveResourceRetentionAllowed);

    // A replaced reference is reset, and clear() never enqueues it, so the monitor loop will not
    // later hand back the old resource under this key.
    ResourceWeakReference removed = activeEngineResources.put(key, toPut);
    if (removed != null) {
      removed.reset();
    }
  }

  //将缓存对象从有效缓存中删除
  public synchronized void deactivate(Key key) {
    ResourceWeakReference removed = activeEngineResources.remove(key);
    if (removed != null) {
      removed.reset();
    }
  }

  @Nullable
  public synchronized EngineResource<?> get(Key key) {
    ResourceWeakReference activeRef = activeEngineResources.get(key);
    if (activeRef == null) {
      return null;
    }

    // The entry can outlive its referent when the GC has cleared it but the monitor thread has not
    // dequeued it yet; cleanup then runs here at once and null is returned, so the caller sees a
    // miss.
    EngineResource<?> active = activeRef.get();
    if (active == null) {
      cleanupActiveReference(activeRef);
    }
    return active;
  }

  public void cleanReferenceQueue() {
    while (!isShutdown) {
      try {
        // remove() blocks until a reference is enqueued, so the loop sleeps while nothing is
        // cleared.
        ResourceWeakReference ref = (ResourceWeakReference) resourceReferenceQueue.remove();
        //将弱引用的对象移除
        cleanupActiveReference(ref);

        // This section for testing only.
        DequeuedResourceCallback current = cb;
        if (current != null) {
          current.onResourceDequeued();
        }
        // End for testing only.

      } catch (InterruptedException e) {
        // Restores the interrupt flag and loops back to check isShutdown.
        Thread.currentThread().interrupt();
      }
    }
  }

  // Hands a still cacheable resource back to the listener once its reference is gone.
  public void cleanupActiveReference(@NonNull ResourceWeakReference ref) {
    Resource<?> resource;
    synchronized (this) {
      activeEngineResources.remove(ref.key);

      // Nothing is handed back when the resource was not cacheable or its link is null, either
      // because reset dropped it or because retention was not allowed.
      if (!ref.isCacheable || ref.resource == null) {
        return;
      }
      resource = ref.resource;
    }

    // Wraps the retained resource in a fresh engine resource under the same key and calls the
    // listener after leaving this block's lock.
    EngineResource<?> newResource =
        new EngineResource<>(resource, true, false, ref.key, listener);
    listener.onResourceReleased(ref.key, newResource);
  }

  @VisibleForTesting
  public interface DequeuedResourceCallback {
    void onResourceDequeued();
  }

  @VisibleForTesting
  public void shutdown() {
    isShutdown = true;
    // Only an ExecutorService can be shut down: the default constructor's single-thread executor
    // is one, while an injected plain Executor is left as it is.
    if (monitorClearedResourcesExecutor instanceof ExecutorService) {
      ExecutorUtils.shutdownAndAwaitTermination((ExecutorService) monitorClearedResourcesExecutor);
    }
  }

  //activeResources中的引用对象
  @VisibleForTesting
  public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
    public final Key key;
    public final boolean isCacheable;

    @Nullable
    public Resource<?> resource;

    //这里引用了EngineResource，并同时注册到ReferenceQueue引用，当EngineResource被垃圾回收后，
    //可以在ReferenceQueue中得到并回收引用EngineResource的ResourceWeakReference对象
    //这样就可以把EngineResource从activeEngineResources中删除
    public ResourceWeakReference(
        @NonNull Key key,
        @NonNull EngineResource<?> referent,
        @NonNull ReferenceQueue<? super EngineResource<?>> queue,
        boolean isActiveResourceRetentionAllowed) {
      super(referent, queue);
      this.key = Preconditions.checkNotNull(key);
      // Keeps a strong link to the inner resource only when the referent is cacheable and
      // retention is allowed; otherwise it stays null, and cleanup just drops the map entry.
      this.resource =
          referent.isCacheable() && isActiveResourceRetentionAllowed
              ? Preconditions.checkNotNull(referent.getResource()) : null;
      isCacheable = referent.isCacheable();
    }

    /**
     * Drops the resource link and clears the referent without enqueueing, so the monitor loop
     * never sees this reference.
     */
    public void reset() {
      resource = null;
      clear();
    }
  }
}
