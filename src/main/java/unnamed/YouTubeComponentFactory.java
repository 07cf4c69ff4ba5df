/*
 * Creates the player-side objects around a remote session: thumbnail loaders and players wrap the
 * session, and clients are built from a context. createClient reads the app's package name and
 * version code and passes them on with the string and both callbacks. createPlayer hands the
 * session's binder to the initializer, which may throw InitializationException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;

public final class YouTubeComponentFactory extends PlayerFactoryBase {

  @Override
  public final ThumbnailLoader createThumbnailLoader(RemoteSession remoteSession, YouTubeThumbnailView view) {
    return new ThumbnailLoaderImpl(remoteSession, view);
  }

  @Override
  public final YouTubePlayer createPlayer(Activity activity, RemoteSession remoteSession, boolean b) throws YouTubeInitializer.InitializationException {
    return YouTubeInitializer.createPlayer(activity, remoteSession.getBinder(), b);
  }

  @Override
  public final RemoteSession createClient(Context context, String s, ClientCallbacks.ActionCallback actionCallback, ClientCallbacks.ResultCallback resultCallback) {
    String packageName = context.getPackageName();
    int versionCode = PackageSignatureUtil.getVersionCode(context);
    return new ApiClientImpl(context, s, packageName, versionCode, actionCallback, resultCallback);
  }

}
