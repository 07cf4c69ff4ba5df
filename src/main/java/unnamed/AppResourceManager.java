/*
 * A lazily created singleton whose only action clears the in-memory caches of both image loaders.
 */
package unnamed;

/**
 * Releases the app-wide resources that outlive the screens when the app finishes
 * (MainActivityPresenter.processFinish): the image loaders' memory caches, which the screens
 * otherwise clear only on trim-memory or when a fragment is destroyed.
 */
public final class AppResourceManager {
    private static volatile AppResourceManager instance;

    private AppResourceManager() {
    }

    /**
     * Double-checked locking: volatile makes the single instance fully visible to other threads,
     * and the second null check stops two racing callers from creating two instances.
     */
    public static AppResourceManager getInstance() {
        if (instance == null) {
            synchronized (AppResourceManager.class) {
                if (instance == null) {
                    instance = new AppResourceManager();
                }
            }
        }
        return instance;
    }

    public void release() {
        FrescoImageLoader.clearMemoryCaches();
        GlideImageLoader.clearMemoryCaches();
    }
}
