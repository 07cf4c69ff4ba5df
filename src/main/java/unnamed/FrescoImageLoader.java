/*
 * Static helpers that put images into Fresco drawee views and keep Fresco's caches in check. init
 * starts Fresco and, at most once an hour, clears the disk cache on a new thread. Every URL-based
 * loadImage overload resolves the final URL through ImageLoadTag.setupImageInfo. Most of them pass
 * mode 1000 to bindImage, which builds the request and controller, attaches listeners and sets a
 * placeholder colour. The callback overload instead fetches a decoded bitmap itself and hands a
 * Drawable to the caller on the main thread. placeholderIndex is shared static state: only
 * getHierarchy reads and advances it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.controller.ForwardingControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import kotlin.jvm.functions.Function1;

public class FrescoImageLoader extends ImageUrls {

    /**
     * Next slot of placeholderResIds to give to an untagged view. getHierarchy advances it and
     * wraps it back to 0 after the last slot, so colours rotate across all views in the process.
     */
    public static int placeholderIndex = 0 ;
    /**
     * Twelve placeholder colour resources. A colour index stored on a view's tag must be 0 to 11,
     * or getHierarchy falls back to entry 0.
     */
    public final static int[] placeholderResIds = new int[] {
            ColorRes2.item_bg_01,
            ColorRes2.item_bg_02,
            ColorRes2.item_bg_03,
            ColorRes2.item_bg_04,
            ColorRes2.item_bg_05,
            ColorRes2.item_bg_06,
            ColorRes2.item_bg_07,
            ColorRes2.item_bg_08,
            ColorRes2.item_bg_09,
            ColorRes2.item_bg_10,
            ColorRes2.item_bg_11,
            ColorRes2.item_bg_12,
    };


    /**
     * Must run before any other method here, since every loader goes through Fresco.
     */
    public static void init(final Context context) {

        // Debuggable builds ask Fresco to draw its debug overlay on every drawee. Other builds use
        // the default configuration.
        if( DebugConfig.INSTANCE.isDebuggable() ){
            Fresco.initialize(context, null, DraweeConfig.newBuilder().setDrawDebugOverlay(true).build());
        }else{
            Fresco.initialize(context);
        }



        // Time of the last disk-cache clear in milliseconds since the epoch. A value of 0 is
        // treated as never cleared, so the clear runs.
        long frescoDiskCacheClearTime = AppPreferences2.getFrescoDiskCacheClearTime();

        long nowTime = System.currentTimeMillis();
        // The threshold is 3,600,000 ms. For example, if the last clear was 30 minutes ago nothing
        // runs, and if it was 90 minutes ago the cache is cleared. The clear runs on its own
        // thread so init returns at once. The timestamp is written only after clearing, so if
        // clearing is cut short it runs again on the next init.
        if ( frescoDiskCacheClearTime == 0 || (nowTime - frescoDiskCacheClearTime) > (60 * 60 * 1000 /*1 hour*/) ) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    clearDiskCaches();
                    AppPreferences2.updateFrescoDiskCacheClearTime(System.currentTimeMillis());
                }
            }).start();
        }
    }

    /**
     * Same result as getBitmapByteCount. History entries divide it by 1024 to log kilobytes.
     */
    public static int bitmapSize(Drawable drawable) {
        return getBitmapByteCount(drawable);
    }

    @SuppressLint("NewApi")
    public static int getBitmapByteCount(Drawable drawable)
    {
        // A null drawable counts as 0 bytes. Any other drawable must be a BitmapDrawable, or the
        // cast throws ClassCastException.
        int byteCount = 0;
        if (drawable != null)
            byteCount = ((BitmapDrawable) drawable).getBitmap().getByteCount();
        return byteCount;
    }


    public static boolean isInvalidUrl(@Nullable Object url) {
        if(url != null){
            String path = url.toString();
            if(!TextUtils.isEmpty(path)){
                if(path.startsWith("http") || path.startsWith("https") || path.startsWith("file") || path.startsWith("content") || path.startsWith("asset") || path.startsWith("res") ||  path.startsWith("/")){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This method and the clear methods below catch every Exception and only print it, so callers
     * never see a cache failure.
     */
    public static void evictCache(String uri){
        try {
            Fresco.getImagePipeline().evictFromCache(Uri.parse(uri));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void clearAllCaches(){
        try {
            Fresco.getImagePipeline().clearCaches();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void clearMemoryCaches(){
        try {
            Fresco.getImagePipeline().clearMemoryCaches();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Besides direct calls, init runs this on a background thread at most once an hour.
     */
    public static void clearDiskCaches(){
        try {
            Fresco.getImagePipeline().clearDiskCaches();
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Chooses the placeholder from the view's tag under ViewIds2.item_bg_color. An in-range
     * Integer selects that colour. An out-of-range Integer or a non-Integer tag selects entry 0.
     * With no tag, an existing placeholder is kept. Otherwise the view receives the current
     * placeholderIndex and is tagged with it, so later calls reuse the same colour. The same
     * hierarchy object is always returned.
     */
    public static GenericDraweeHierarchy getHierarchy(SimpleDraweeView imageView){
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        int color = ViewIds2.item_bg_color;
        int imageColorIndex;
        Object obj = imageView.getTag(color);
        if( obj instanceof Integer ) {
            imageColorIndex = ((Integer)obj).intValue();
            if(imageColorIndex > -1 && imageColorIndex < placeholderResIds.length){
                hierarchy.setPlaceholderImage(placeholderResIds[imageColorIndex]);
            }else{
                hierarchy.setPlaceholderImage(placeholderResIds[0]);
            }
        }else if( obj == null ){
            // An existing placeholder is left as is: no tag is written and placeholderIndex does
            // not advance.
            if(hierarchy.hasPlaceholderImage()){
                return hierarchy;
            }else {
                // Cycle through the placeholder colours and remember the chosen index on the view.
                hierarchy.setPlaceholderImage(placeholderResIds[placeholderIndex]);
                imageView.setTag(color, Integer.valueOf(placeholderIndex));

                // For example, with index 11 the view gets entry 11 and is tagged 11, and the
                // index then wraps to 0.
                placeholderIndex ++;
                if( placeholderIndex >= placeholderResIds.length ){
                    placeholderIndex = 0;
                }
            }
        }else{
            hierarchy.setPlaceholderImage(placeholderResIds[0]);
        }
        return hierarchy;
    }

    /**
     * Loads a resource id as an animated image that starts playing by itself. Reusing the view's
     * old controller lets Fresco swap requests without building a fresh controller. The listener
     * is attached only when it is non-null.
     */
    public static void loadImageForAnimated(@NonNull SimpleDraweeView imageView, @NonNull int resId, @Nullable ControllerListener listener) {

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(resId).build());
        builder.setAutoPlayAnimations(true);
        builder.setOldController(imageView.getController());

        if(listener != null){
            builder.setControllerListener(listener);
        }
        imageView.setController(builder.build());

    }

    /**
     * Sets the drawable drawn on top of the image layer. It does not start a load.
     */
    public static void loadOverlayImage(@NonNull SimpleDraweeView imageView, Drawable drawable){
        imageView.getHierarchy().setOverlayImage(drawable);
    }

    /**
     * Shows only a resource placeholder: nothing is fetched through the pipeline.
     */
    public static void loadImage(@NonNull SimpleDraweeView imageView, @NonNull int resId) {
      loadImage(imageView, resId, null);
    }


    /**
     * A null scaleType keeps the hierarchy's current placeholder scaling. Otherwise the given
     * scale type is applied along with the resource.
     */
    public static void loadImage(@NonNull SimpleDraweeView imageView, @NonNull int resId, @Nullable ScalingUtils.ScaleType scaleType) {
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        if ( scaleType == null ) {
            hierarchy.setPlaceholderImage(resId);
        }else{
            hierarchy.setPlaceholderImage(resId, scaleType);
        }
        imageView.setHierarchy(hierarchy);
    }


    /**
     * Each ImageLoadTag overload forwards to bindImage with mode 1000. A missing cornerSize
     * becomes 0 (no blur) and a missing listener becomes null.
     */
    public static void loadImage(@NonNull ImageLoadTag loadTag, int urlPos, @NonNull DraweeView imageView, @NonNull String url, @Nullable ResizeOptions imageSize){
        bindImage(loadTag, 1000, urlPos, imageView, url, imageSize, 0, null);
    }

    public static void loadImage(@NonNull ImageLoadTag loadTag, int urlPos, @NonNull SimpleDraweeView imageView, @NonNull String url, @Nullable ResizeOptions imageSize, int cornerSize){
        bindImage(loadTag, 1000, urlPos, imageView, url, imageSize, cornerSize, null);
    }

    public static void loadImage(@NonNull ImageLoadTag loadTag, int urlPos, @NonNull DraweeView imageView, @NonNull String url, @Nullable ResizeOptions imageSize, @Nullable ControllerListener listener){
        bindImage(loadTag, 1000, urlPos, imageView, url, imageSize, 0, listener);
    }

    public static void loadImage(@NonNull ImageLoadTag loadTag, int urlPos, @NonNull DraweeView imageView, @NonNull String url, @Nullable ResizeOptions imageSize, int cornerSize, @Nullable ControllerListener listener){
        bindImage(loadTag, 1000, urlPos, imageView, url, imageSize, cornerSize, listener);
    }

    /**
     * Fetches a decoded image without attaching it to a drawee and hands the callback a Drawable,
     * or null on failure. The callback runs on the main thread and only while the view is still
     * reachable. An empty url does nothing, and the callback is never called.
     */
    public static void loadImage(
        @NonNull ImageLoadTag loadTag,
        int urlPos,
        @NonNull String url,
        @NonNull View view,
        Function1<Drawable, Unit> callback
    ) {
        if (!TextUtils.isEmpty(url)) {
            // A weak reference keeps the pending fetch from holding the view alive. If the view is
            // collected, the callback is skipped.
            WeakReference<View> viewRef = new WeakReference<>(view);
            String imageUrl = loadTag.setupImageInfo(1000, urlPos, url).getResizedUrl();
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build();
            // Decoding is tied to SsgApplication.sActivityContext, not to the passed view. The
            // same context's resources build the drawable below.
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(request, SsgApplication.sActivityContext);
            dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {

                @Override
                public void onNewResultImpl(@NotNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // When the result is not yet finished, resDrawable stays null and the code
                    // below still passes null to the callback.
                    boolean isFinished = dataSource.isFinished();
                    Drawable resDrawable = null;
                    if (isFinished) {
                        CloseableReference<CloseableImage> imageRef = dataSource.getResult();
                        if (imageRef != null) {
                            try {
                                CloseableImage cImage = imageRef.get();
                                if (cImage instanceof CloseableBitmap) {
                                    Bitmap bmp = ((CloseableBitmap) cImage).getUnderlyingBitmap();
                                    // The drawable wraps Bitmap.createBitmap(bmp), not the pooled
                                    // bitmap. It is built before the finally block closes the
                                    // reference that keeps the pipeline's bitmap alive. Images
                                    // that are not CloseableBitmap give a null drawable.
                                    resDrawable = new BitmapDrawable(SsgApplication.sActivityContext.getResources(), Bitmap.createBitmap(bmp));
                                }
                            } finally {
                                // Both the image reference and the data source are closed even if
                                // building the drawable throws.
                                CloseableReference.closeSafely(imageRef);
                                dataSource.close();
                            }
                        }
                    }

                    View loadView = viewRef.get();
                    if (loadView != null) {
                        // The subscriber runs on CallerThreadExecutor, so this may be a pipeline
                        // thread. Off the main thread, the callback is posted through the view's
                        // message queue.
                        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                            callback.invoke(resDrawable);
                        } else {
                            final Drawable loadedDrawable = resDrawable;
                            loadView.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.invoke(loadedDrawable);
                                }
                            });
                        }
                    }

                    // History is recorded only with IMAGE_HISTORY on, urlPos not 1000, the view
                    // alive and a drawable present. Size is logged in kilobytes, for example a
                    // 400x300 ARGB_8888 bitmap is 480000 bytes, which becomes 468.
                    if( BuildConfig.IMAGE_HISTORY && urlPos != 1000 && loadView != null && resDrawable != null ){
                        ImageHistoryData historyData = new ImageHistoryData(imageUrl);
                        // Skipped when either loadView or resDrawable is null.
                        historyData.setDataFrescoController(String.valueOf(loadView.getId()),"fresco2-"+urlPos, true, String.valueOf(resDrawable.getIntrinsicWidth()), String.valueOf(resDrawable.getIntrinsicHeight()), String.valueOf(bitmapSize(resDrawable)/1024));
                        HistoryStore.getInstance().add(historyData);
                    }
                }

                @Override
                public void onFailureImpl(@NotNull DataSource dataSource) {
                    // On failure the data source is closed and the callback gets null under the
                    // same thread rules as success.
                    dataSource.close();

                    View loadView = viewRef.get();
                    if (loadView != null) {
                        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                            callback.invoke(null);
                        } else {
                            loadView.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.invoke(null);
                                }
                            });
                        }
                    }

                    // Failures are logged with the "fresco2-" prefix and empty size fields. These
                    // entries do not need a drawable.
                    if( BuildConfig.IMAGE_HISTORY && urlPos != 1000 && loadView != null ){
                        ImageHistoryData historyData = new ImageHistoryData(imageUrl);
                        historyData.setDataFrescoController(String.valueOf(loadView.getId()),"fresco2-"+urlPos, false, "", "", "");
                        HistoryStore.getInstance().add(historyData);
                    }
                }

            }, CallerThreadExecutor.getInstance());
        }
    }


    /**
     * Only mode 1000 builds a request. A non-null, valid urlOrResId with any other mode does
     * nothing. The URL requested is the one returned by loadTag's getResizedUrl, not urlOrResId.
     * The controller is set on the view only after every request option and listener is in place.
     */
    public static void bindImage(@NonNull ImageLoadTag loadTag, int mode, int urlPos, @NonNull DraweeView imageView, @NonNull Object urlOrResId, @Nullable ResizeOptions resizeOptions, int cornerSize, @Nullable ControllerListener listener)  {

        // When isInvalidUrl is true, for example for an Integer resource id, a SimpleDraweeView is
        // handed only to the admin remote image hook and no Fresco request is made.
        if ((imageView == null || isInvalidUrl(urlOrResId)) && imageView instanceof SimpleDraweeView) {
            AdminRemoteImageManager.getInstance().checkAndSetAdminRemoteImage((SimpleDraweeView)imageView, urlOrResId);

        }else if (mode == 1000) {
            String uri = urlOrResId.toString();
            if ( TextUtils.isEmpty(uri) ) return;

            // A null loadTag stops the load silently, before any request or controller is built.
            if( loadTag == null ) return;
            String imageUrl = loadTag.setupImageInfo(mode, urlPos, uri).getResizedUrl();

            ImageRequestBuilder imageRequestBuilder;
            PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();

            // Only http and https URLs take the network path, with URL rewriting, resize and
            // optional blur. Every other string is treated as a local file path.
            if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                // The rewritten URL is used for the request, for the animation check and for
                // history entries.
                imageUrl = ImageUrlUtil.getImgUrlOptimizeText(imageUrl);

                // The value (a blur radius, despite its name) of 0 or less means no postprocessor is
                // used. A positive value adds a box blur of that radius, and resizing still applies.
                if(cornerSize <= 0) {
                    if (resizeOptions != null) {
                        imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).setResizeOptions(resizeOptions);
                        pipelineDraweeControllerBuilder.setImageRequest(imageRequestBuilder.build());
                    } else {
                        pipelineDraweeControllerBuilder.setImageRequest(ImageRequest.fromUri(Uri.parse(imageUrl)));
                    }
                }else{
                    imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));
                    imageRequestBuilder.setPostprocessor(new IterativeBoxBlurPostProcessor(cornerSize));
                    if(resizeOptions != null)
                    imageRequestBuilder.setResizeOptions(resizeOptions);

                    pipelineDraweeControllerBuilder.setImageRequest(imageRequestBuilder.build());
                }
                // The check matches the extension anywhere in the URL, including the query. For
                // example, "a.jpg?f=.webp" also autoplays.
                if(imageUrl.contains(".gif") || imageUrl.contains(".webp")) pipelineDraweeControllerBuilder.setAutoPlayAnimations(true);
            }else {
                // The file path ignores resizeOptions and cornerSize, and does not turn on
                // autoplay.
                ImageRequest draweeRequest = ImageRequest.fromFile(new File(imageUrl));
                pipelineDraweeControllerBuilder.setImageRequest(draweeRequest);
            }

            // Passing the current controller lets Fresco reuse it for the new request.
            pipelineDraweeControllerBuilder.setOldController(imageView.getController());

            // When IMAGE_HISTORY is on, this listener is combined with the history listener below,
            // because setControllerListener keeps only the last listener set.
            FrescoControllerListener controllerListener = new FrescoControllerListener(listener, loadTag);
            pipelineDraweeControllerBuilder.setControllerListener(controllerListener);

            if (imageView instanceof SimpleDraweeView) {
                // Only urlPos 100, 101 and 102 get a rotating placeholder colour from
                // getHierarchy. Other positions keep the view's current hierarchy.
                switch ( urlPos) {
                    case 100:
                    case 101:
                    case 102:
                        // Item Background
                        ((SimpleDraweeView) imageView).setHierarchy(getHierarchy((SimpleDraweeView) imageView));
                    break;
                    default:
                    break;
                }

                // Set Admin Remote Image
                AdminRemoteImageManager.getInstance().checkAndSetAdminRemoteImage((SimpleDraweeView)imageView, urlOrResId);
            }

            // The forwarding listener calls the load listener first, then logs a "fresco1-" entry
            // with the final width and height, or a failure entry with empty fields.
            if( BuildConfig.IMAGE_HISTORY && urlPos != 1000 ){
                final String originUrl = imageUrl;
                ForwardingControllerListener forwardingListener = new ForwardingControllerListener();
                forwardingListener.addListener(controllerListener);
                forwardingListener.addListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        ImageHistoryData historyData = new ImageHistoryData(originUrl);
                        historyData.setDataFrescoController(id,"fresco1-"+urlPos, true, String.valueOf(imageInfo.getWidth()), String.valueOf(imageInfo.getHeight()), "");
                        HistoryStore.getInstance().add(historyData);
                    }
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        ImageHistoryData historyData = new ImageHistoryData(originUrl);
                        historyData.setDataFrescoController(id,"fresco1-"+urlPos, false, "", "", "");
                        HistoryStore.getInstance().add(historyData);
                    }
                });
                pipelineDraweeControllerBuilder.setControllerListener(forwardingListener);
            }

            // The origin listener adds a separate history entry with the byte count Fresco reports
            // for each loaded image.
            if( BuildConfig.IMAGE_HISTORY && urlPos != 1000 ){
                final String originUrl = imageUrl;
                ImageOriginListener originController = new ImageOriginListener() {
                    @Override
                    public void onImageLoaded(String id, int downBytes, boolean isFinalImage, @Nullable String imageOrigin) {
                        ImageHistoryData historyData = new ImageHistoryData(originUrl);
                        historyData.setDataFrescoOrijin(id,"fresco1-"+urlPos, true, downBytes);
                        HistoryStore.getInstance().add(historyData);
                    }
                };

                pipelineDraweeControllerBuilder.setImageOriginListener(originController);
            }



             // Building here captures every option set above. Setting the controller starts the
             // load into the view.
             imageView.setController(pipelineDraweeControllerBuilder.build());

        }

    }

}
