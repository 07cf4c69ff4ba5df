/*
 * Supplies a single process-wide factory for player sessions, embedded players and thumbnail
 * loaders, chosen once when the class is initialized.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Factory for the player components. Uses the locally linked factory when it is on the classpath,
 * otherwise the built-in one.
 */
public abstract class PlayerFactoryBase {
    /**
     * Created during class initialization, so an exception thrown from createFactory fails that
     * initialization.
     */
    public static final PlayerFactoryBase INSTANCE = createFactory();

    public static PlayerFactoryBase getInstance() {
        return INSTANCE;
    }

    public abstract RemoteSession createProvider(Context context, String key, StateListener.ActionCallback actionCallback, StateListener.ResultCallback resultCallback);

    public abstract EmbeddedPlayer createPlayer(Activity activity, RemoteSession session, boolean flag) throws YouTubeInitializer.InitializationException;

    public abstract ThumbnailLoader createThumbnailView(RemoteSession session, YouTubeThumbnailView thumbnailView);

    public static PlayerFactoryBase createFactory() {
        try {
            // Loads the locally linked factory by name and falls back to YouTubeComponentFactory
            // only when that class is absent. A class that is present but cannot be instantiated
            // becomes an IllegalStateException, and one that is not a subclass makes asSubclass
            // throw ClassCastException.
            return Class.forName("com.google.android.youtube.api.locallylinked.LocallyLinkedFactory").asSubclass(PlayerFactoryBase.class).newInstance();
        } catch (ClassNotFoundException e) {
            return new YouTubeComponentFactory();
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
