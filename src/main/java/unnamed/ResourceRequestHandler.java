/*
 * Serves image requests that name an Android resource, either by id or by an android.resource URI.
 * The bitmap is decoded from Resources and reported as loaded from disk.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class ResourceRequestHandler extends RequestHandler {
    public final Context context;

    public ResourceRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(ImageTarget2 data) {
        // A nonzero resourceId is enough; with id 0 the request is accepted only when its URI
        // scheme is android.resource.
        if (data.resourceId != 0) {
            return true;
        }
        return "android.resource".equals(data.uri.getScheme());
    }

    @Override
    public Result2 load(ImageTarget2 request, int networkPolicy) throws IOException {
        Resources res = RequestUtils.getResources(context, request);
        int id = RequestUtils.getResourceId(res, request);

        Bitmap bitmap = decodeResourceBitmap(res, id, request);
        return new Result2(bitmap, ImageRequestQueue.LoadedFrom.DISK);
    }

    public static Bitmap decodeResourceBitmap(Resources res, int resId, ImageTarget2 request) {
        final BitmapFactory.Options options = RequestHandler.createBitmapOptions(request);

        // First pass only reads the bounds so the sample size can be computed.
        if (RequestHandler.requiresInSampleSize(options)) {
            BitmapFactory.decodeResource(res, resId, options);
            RequestHandler.calculateInSampleSize(request.targetWidth, request.targetHeight, options, request);
        }
        // The second decode reuses the same options object, including whatever the sample-size
        // step wrote into it.
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
