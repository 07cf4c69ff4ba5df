package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link RequestHandler} for loading images from {@link
 * android.content.ContentResolver#openInputStream(android.net.Uri)}.
 * <p/>
 * Specifically a resource can be identified by a content scheme URI.
 */
public class ContentUriLoader extends RequestHandler {
    public final Context context;

    public ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override public boolean canHandleRequest(ImageTarget2 data) {
        // Only the content scheme matches; a null scheme gives false, and the comparison is
        // case-sensitive.
        return "content".equals(data.uri.getScheme());
    }

    @Override public RequestHandler.Result2 load(ImageTarget2 target, int networkPolicy) throws IOException {
        InputStream is = getInputStream(target);
        // Content URIs are reported as loaded from DISK.
        return new RequestHandler.Result2(is, ImageRequestQueue.LoadedFrom.DISK);
    }

    /**
     * FileNotFoundException from the resolver reaches load's caller as its IOException.
     */
    public InputStream getInputStream(ImageTarget2 data) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(data.uri);
    }
}
