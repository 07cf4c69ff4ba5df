/*
 * Opens packaged app assets named by file-scheme request URIs as streams marked as loaded from
 * disk; canHandleRequest picks out the URIs that load later handles.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class AssetFileLoader extends RequestHandler {
    public static final int PREFIX_LENGTH = "file:///android_asset/".length();
    public final AssetManager assets;

    public AssetFileLoader(Context context) {
        assets = context.getAssets();
    }

    public static String getAssetPath(ImageTarget2 request) {
        return request.uri.toString().substring(PREFIX_LENGTH);
    }

    @Override public boolean canHandleRequest(ImageTarget2 request) {
        Uri uri = request.uri;
        // Checking for an empty path first keeps get(0) from throwing on a file URI that has no
        // path.
        return ("file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override public Result2 load(ImageTarget2 request, int networkPolicy)
            throws IOException {
        InputStream stream = assets.open(getAssetPath(request));
        return new Result2(stream, ImageRequestQueue.LoadedFrom.DISK);
    }
}
