/*
 * Rewrites CDN image URLs into resizing "trans.ssg" URLs sized for the device. It also wraps Glide
 * and Fresco load callbacks with failure logging and, when BuildConfig.IMAGE_HISTORY is set, with
 * records in HistoryStore. getResizedNewUrl decides whether a URL is resized and maps a requested
 * size code to a pixel width, then hands the rewrite to buildTransUrl. Widths read from remote
 * config are cached in static fields, so the first usable value stays in effect for the rest of
 * the process.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.SsgConfig;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;

public abstract class ImageUrls {
    /**
     * getResizedNewUrl treats URLs containing either app path as app resources and never resizes
     * them.
     */
    public final static String APP_CDN_PATH1 = "ui.imagehost.example/ui/app";
    public final static String APP_CDN_PATH2 = "static.imagehost.example/ui/app";

    /**
     * Cached resize width. A value of 0 means it is not yet resolved, so getTransWidth reads
     * remote config again on each call until it finds a usable value.
     */
    public static int transWidth = 0;
    /**
     * Cached item image width as a digit string. An empty value means it is not yet resolved.
     */
    public static String sItemImageWidth = "";


    /**
     * @param imgUrl URL string
     * @param transW 원하는 width 값
     * @return SCALE 이미지를 원하는 사이즈로 변환한 URL
     */
    public static String getResizedNewUrl(@NonNull String imgUrl, int transW) {
        // The input is kept as is, so early returns and unmatched codes give back the URL
        // unchanged.
        String resultUrl = imgUrl;
        //Tablet, gif/webp, 앱 리소스 경로, transW 0/600 은 변환하지 않음
        boolean isTablet = DeviceUtil2.isTablet(SsgApplication.sActivityContext, false);
        if (isTablet || TextUtils.isEmpty(imgUrl) || imgUrl.contains(".gif") ||
                imgUrl.contains(".webp") ||
                imgUrl.contains(APP_CDN_PATH1) || imgUrl.contains(APP_CDN_PATH2) || transW == 0 || transW == 600) {
            return resultUrl;
        }

        // Only these hosts are rewritten; any other URL that passes the checks above is returned
        // untouched.
        if (imgUrl.contains("img.imagehost.example") || imgUrl.contains("ui.imagehost.example") || imgUrl.contains("static.imagehost.example") || imgUrl.contains("r2d2.imagehost.example")) {
            int width = getTransWidth();
            if (width == 0) { //width가 없으면 default 500
                width = 500;
            }
            // transW is a size code, not a pixel width. Codes 200, 400, 500 and 601 use the
            // configured width; 201, 401 and 602 use 320; 202, 203, 402, 403, 603 and 604 use 240;
            // and 605 uses 150. Any other code, such as 300, leaves the URL unchanged.
            switch (transW) {
                case 200:
                case 400:
                case 500:
                case 601:
                    // Example: code 400 with no usable remote width calls buildTransUrl(url, 500).
                    imgUrl = buildTransUrl(resultUrl, width);
                    break;
                case 201:
                case 401:
                case 602:
                    imgUrl = buildTransUrl(resultUrl, 320);
                    break;
                case 202:
                case 203:
                case 402:
                case 403:
                case 603:
                case 604:
                    imgUrl = buildTransUrl(resultUrl, 240);
                    break;
                case 605:
                    imgUrl = buildTransUrl(resultUrl, 150);
                    break;
                default:
                    break;
            }
        }
        return imgUrl;
    }

    /**
     * CDN 이미지 URL을 지정한 width 의 변환(trans.ssg) URL로 바꿈
     */
    public static String buildTransUrl(@NonNull String imgUrl, int transW) {
        // The input comes back unchanged if it is empty, has no scheme or authority, or fails to
        // parse.
        String resultUrl = imgUrl;
        if (!TextUtils.isEmpty(imgUrl)) {
            final String loadW = String.valueOf(transW);
            Uri uriPrepared = null;
            String scheme = "", authority = "", fragment = "", path = "", queryW = "";
            // An opaque URI, which has a scheme but no "//", makes getQueryParameter throw. Its
            // authority is null, so the check below then returns the input.
            try {
                //URL 구성요소와 w 파라미터 추출
                uriPrepared = Uri.parse(imgUrl);
                scheme = uriPrepared.getScheme();
                authority = uriPrepared.getAuthority();
                fragment = uriPrepared.getFragment();
                path = uriPrepared.getPath();
                queryW = uriPrepared.getQueryParameter("w");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                // A URL already on the resizing path is only adjusted, while any other URL is
                // rebuilt on the CDN domain.
                boolean isTrans = imgUrl.contains("/trans.ssg");
                //변환 경로 URL은 w가 없거나 500을 넘으면 w를 다시 지정
                if (isTrans) {
                    int nowW = -1;
                    if (!TextUtils.isEmpty(queryW) && TextUtils.isDigitsOnly(queryW)) {
                        nowW = Integer.parseInt(queryW);
                    }
                    int currentW = nowW;
                    // The URL is kept as is only when w parsed and is at most 500. Example: w=300
                    // is kept, while w=800, or a missing or non-numeric w, is replaced with loadW.
                    boolean isBigW = currentW != -1 && currentW <= 500;
                    if (!isBigW) {
                        final StringBuilder resultUrlBuilder = new StringBuilder();
                        // The URL is cut at the first "&w=" and only the part before it is kept,
                        // so the new w replaces the old one and everything that followed it.
                        if (imgUrl.contains("&w=")) {
                            final String[] split = imgUrl.split("&w=");
                            resultUrlBuilder.append(split[0]);
                        } else {
                            resultUrlBuilder.append(imgUrl);
                        }
                        if (!StringUtils2.isEmpty(loadW)) {
                            resultUrlBuilder.append(String.format("&w=%s", loadW));
                        }
                        // On API 21 or lower, quality 80 is requested as well.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                            resultUrlBuilder.append(String.format("&qlty=%s", "80"));
                        }
                        resultUrl = resultUrlBuilder.toString();
                    }
                } else if (!TextUtils.isEmpty(path)) {
                    final Uri imgSsgUri = Uri.parse(AppConfig.getInstance().getImgSsgCdnDomain());
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme(imgSsgUri.getScheme());
                    builder.authority(imgSsgUri.getHost());
                    builder.appendPath("trans.ssg")
                            .appendQueryParameter("src", path)
                            .appendQueryParameter("w", loadW);
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                        builder.appendQueryParameter("qlty", "80");
                    }
                    builder.fragment(fragment);
                    resultUrl = builder.build().toString();
                }
            }
        }
        return resultUrl;
    }

    /**
     * 원격 설정에서 읽은 이미지 변환 width 값을 캐시해 제공
     */
    public static int getTransWidth() {
        // A cached nonzero width is returned at once without reading config.
        if (transWidth != 0) {
            return transWidth;
        }
        final SsgConfig.TransImage transImage = SsgAppsRemoteConfig.getTransImage();
        if (transImage != null) {
            // The plain w must be numeric even on wide screens, where only the wide value is used.
            if (!TextUtils.isEmpty(transImage.getW()) && TextUtils.isDigitsOnly(transImage.getW())) {
                // In the wide-density state getWideW is parsed only when it is numeric as well;
                // otherwise the width stays 0.
                if (ScreenDensityManager.getInstance().getStateWidthDensity() == 2) {
                    if (!TextUtils.isEmpty(transImage.getWideW()) && TextUtils.isDigitsOnly(transImage.getWideW())) {
                        transWidth = Integer.parseInt(transImage.getWideW());
                    }
                } else {
                    // Example: w "480" on a screen that is not wide caches 480 for all later
                    // calls.
                    transWidth = Integer.parseInt(transImage.getW());
                }
            }
        }
        return transWidth;
    }

    /**
     * Returns the item image width from remote config as a digit string and caches it. When config
     * is missing or not numeric it falls back to "500" and caches that too, so config is not read
     * again.
     */
    public static String getItemImageWidth() {
        if (!TextUtils.isEmpty(sItemImageWidth)) {
            return sItemImageWidth;
        }
        SsgConfig.TransImage transImage = SsgAppsRemoteConfig.getItemImage();
        if (transImage != null) {
            if (!TextUtils.isEmpty(transImage.getW()) && TextUtils.isDigitsOnly(transImage.getW())) {
                sItemImageWidth = transImage.getW();
            }
        }
        if (TextUtils.isEmpty(sItemImageWidth)) {
            sItemImageWidth = "500";
        }
        return sItemImageWidth;
    }

    /**
     * Glide listener that forwards each callback to an optional delegate. When ApiLogger.DEBUG is
     * set and request info is present, it logs failures; when image history is on, it records each
     * result.
     */
    public static class GlideLoadListener<T> implements RequestListener<T> {
        public final RequestListener<T> delegate;
        public final String tag;
        @Nullable
        public final ImageLoadTag requestInfo;

        public GlideLoadListener(String tag, RequestListener<T> delegate, @Nullable ImageLoadTag info) {
            this.tag = tag;
            this.delegate = delegate;
            this.requestInfo = info;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
            if (requestInfo != null && ApiLogger.DEBUG) {
                Logger3.e("--> Fail send Image(Glide) : \n" + requestInfo.toString());
            }
            if (delegate != null) {
                // The delegate's return value is ignored. Returning false lets Glide carry on with
                // its own failure handling, such as showing the error drawable.
                delegate.onLoadFailed(e, model, target, isFirstResource);
            }
            if (BuildConfig.IMAGE_HISTORY) {
                String viewId = "";
                // The view id is recorded only for view targets; other targets are recorded with
                // an empty id.
                if (target instanceof ViewTarget) {
                    viewId = String.valueOf(((ImageView) ((ViewTarget) target).getView()).getId());
                }
                HistoryStore.getInstance().add(new ImageHistoryData(tag).setDataGlide(viewId, "glide", false, "",
                        "", "", null, null));
            }
            return false;
        }

        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
            if (delegate != null) {
                delegate.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
            if (BuildConfig.IMAGE_HISTORY) {
                // Only BitmapDrawable results are recorded, with width, height and size in bytes
                // divided by 1024. Other resource types leave no record.
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    String viewId = "";
                    if (target instanceof ViewTarget) {
                        viewId = String.valueOf(((ImageView) ((ViewTarget) target).getView()).getId());
                    }
                    HistoryStore.getInstance().add(new ImageHistoryData(tag).setDataGlide(viewId, "glide", true, String.valueOf(bitmap.getWidth()),
                            String.valueOf(bitmap.getHeight()), String.valueOf(BitmapUtilsKt.getSizeInBytes(bitmap) / 1024), dataSource, bitmap));
                }
            }
            // Returning false lets Glide set the resource on the target as usual.
            return false;
        }
    }

    /**
     * Fresco listener that passes each event to an optional delegate and, for final failures only,
     * logs the request info when ApiLogger.DEBUG is set.
     */
    public static class FrescoControllerListener extends BaseControllerListener<ImageInfo> {
        public ControllerListener delegate;
        public ImageLoadTag requestInfo;

        public FrescoControllerListener(ControllerListener delegate, @NonNull ImageLoadTag requestInfo) {
            this.delegate = delegate;
            this.requestInfo = requestInfo;
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            if (delegate != null) {
                delegate.onIntermediateImageSet(id, imageInfo);
            }
        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
            if (delegate != null) {
                delegate.onFinalImageSet(id, imageInfo, anim);
            }
        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
            if (delegate != null) {
                delegate.onIntermediateImageFailed(id, throwable);
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            // Intermediate failures are forwarded without logging; only this final failure is
            // logged.
            if (requestInfo != null && ApiLogger.DEBUG) {
                Logger3.e("--> Fail send Image(Fresco) : \n" + requestInfo.toString());
            }
            if (delegate != null) {
                delegate.onFailure(id, throwable);
            }
        }

        @Override
        public void onRelease(String id) {
            if (delegate != null) {
                delegate.onRelease(id);
            }
        }

        @Override
        public void onSubmit(String id, @Nullable Object callerContext) {
            if (delegate != null) {
                delegate.onSubmit(id, callerContext);
            }
        }
    }

}
