/*
 * Runs an image load whose result reaches a listener only as success or failure; the decoded
 * bitmap and its load source are ignored. getTarget reports the dedicated lock object as this
 * request's target.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapImageRequest extends ImageRequest3<Object>{

    public final Object lock = new Object();
    public ImageLoadListener listener;

    public BitmapImageRequest(ImageRequestQueue imageRequestQueue, ImageTarget2 imageTarget, int w, int h, Object lockToken, String url,
                              ImageLoadListener listener){
        super(imageRequestQueue, null, imageTarget, w, h, 0, null, url, lockToken, false);
        this.listener = listener;
    }

    @Override
    public Object getTarget() {
        return this.lock;
    }

    @Override
    public void cancel(){
        super.cancel();
        // Clearing the listener turns any later complete or error call into a no-op.
        this.listener = null;
    }

    @Override
    public void complete(Bitmap bmp, ImageRequestQueue.LoadSource source){
        if(listener != null)
            listener.onSuccess();
    }

    @Override
    public void error(){
        if(listener != null)
            listener.onError();
    }
}
