/*
 * Static helpers that turn image URLs into Glide requests, using the SsgApplication context. URL
 * loaders first report the view and URL to AdminRemoteImageManager. They stop when there is no
 * context or handleNonUrlImage rejects the string. They then rewrite the URL through ImageLoadTag
 * for a screen index and width, attach a GlideLoadListener built from the resized URL, tag and
 * optional callback, and load into a view or target. Variants add placeholder and scale options,
 * rounding, or view sizing from the decoded bitmap. The builder getters only drop the tag for
 * rejected strings and return requests that have not been started.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.minolio.base.SsgApplication;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.request.target.AppWidgetTarget;

public class GlideImageLoader extends ImageUrls {

	/**
	 * Returns the URL unchanged when loadTag is null. Otherwise the tag computes a resized URL for
	 * the screen index and width, and ImageUrlUtil post-processes that result.
	 */
	public static String getOptimizedUrl(@Nullable ImageLoadTag loadTag,
	                                     int screenIndex, int width, String orgImgUrl) {

		String imgUrl = orgImgUrl;

		if (loadTag != null) {
			imgUrl = ImageUrlUtil.getImgUrlOptimizeText(
					loadTag.setupImageInfo(screenIndex, width, orgImgUrl).getResizedUrl());
		}

		return imgUrl;
	}

	/**
	 * Glide asserts the main thread in clearMemory, so a call from another thread lands in the
	 * catch. Any exception is printed and swallowed, so callers never see a failure.
	 */
	public static void clearMemoryCaches() {
		try {
			Glide.get(SsgApplication.getContext()).clearMemory();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean handleNonUrlImage(@Nullable ImageView targetView,
	                                        @NonNull String imgUrl, @Nullable Object placeHolder) {
		if (TextUtils.isEmpty(imgUrl) ||
				(!(imgUrl.startsWith("http")) &&
						!(imgUrl.startsWith("https")) &&
						!(imgUrl.startsWith("file")) &&
						!(imgUrl.startsWith("content")) &&
						!(imgUrl.startsWith("asset")) &&
						!(imgUrl.startsWith("res")) &&
						!(imgUrl.startsWith("/"))
				)) {
			// The placeholder is drawn only when both a view and a placeholder are given. An
			// Integer is used only above zero, and any other type is ignored.
			if (targetView != null && placeHolder != null) {
				if (placeHolder instanceof Integer) {
					int resId = (Integer) placeHolder;
					if (resId > 0) {
						targetView.setImageResource(resId);
					}
				} else if (placeHolder instanceof Drawable) {
					Drawable placeHolderImg = (Drawable) placeHolder;
					targetView.setImageDrawable(placeHolderImg);
				}
			}

			return true;
		}

		return false;
	}

	/**
	 * Shared path for the ImageView loadImage overloads and the view-less preloads. Unlike
	 * getOptimizedUrl, the resized URL comes straight from the tag without ImageUrlUtil
	 * post-processing. placeHolderType 1 adds center-crop and 2 adds fit-center on top of any
	 * placeholder. Other values add no transform.
	 */
	public static void loadImageInternal(@Nullable ImageLoadTag loadTag,
	                                     int screenIndex, int width, @Nullable ImageView targetView,
	                                     @NonNull String imgUrl, @Nullable Object placeHolder, int placeHolderType,
	                                     boolean isOriginalSize) {

		Context ctx = SsgApplication.getContext();
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		// The admin manager is told about every call, including ones that stop below for lack of a
		// context or a loadable URL.
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);
		if (ctx == null || handleNonUrlImage(targetView, imgUrl, placeHolder)) {
			return;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return;
		}

		String resizedUrl = imgUrl;
		if (loadTag != null) {
			resizedUrl = loadTag.setupImageInfo(screenIndex, width, imgUrl)
					.getResizedUrl();
		}

		RequestBuilder<Drawable> request;
		request = Glide.with(ctx).load(resizedUrl);

		// screen index 3000 only builds the request and loads nothing into a view
		if (screenIndex == 3000) {
			return;
		}

		// Options stay null when there is no usable placeholder and no transform type, and in that
		// case apply is skipped.
		BaseRequestOptions baseOptions = null;

		if (placeHolder != null) {
			if (placeHolder instanceof Integer) {
				int resId = (Integer) placeHolder;
				if (resId > 0) {
					baseOptions = RequestOptions.placeholderOf(resId);
				}
			} else if (placeHolder instanceof Drawable) {
				Drawable placeHolderImg = (Drawable) placeHolder;
				baseOptions = RequestOptions.placeholderOf(placeHolderImg);
			}
		}

		// For example, placeholder Integer 0 with type 1 yields a plain center-crop transform,
		// because a zero resource id sets no placeholder.
		if (placeHolderType == 1) {
			baseOptions = baseOptions == null ? RequestOptions.centerCropTransform() :
					(RequestOptions) baseOptions.centerCrop();
		} else if (placeHolderType == 2) {
			baseOptions = baseOptions == null ? RequestOptions.fitCenterTransform() :
					(RequestOptions) baseOptions.fitCenter();
		}

		if (baseOptions != null) {
			request = request.apply(baseOptions);
		}

		// The listener is built from the resized URL and the tag. These loads take no caller
		// callback.
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, null, loadTag);
		request = request.listener(listener);

		if (isOriginalSize) {
			// Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the image keeps its source
			// size instead of being fitted to the view.
			Object builder = request.override(Integer.MIN_VALUE);
			request = (RequestBuilder<Drawable>) builder;
		}

		// Without a view nothing is started. ImagePreparer receives the fully configured request
		// and the view before into begins the load.
		if (targetView != null) {
			ImagePreparer.prepare(request, targetView);
			request.into(targetView);
		}
	}

	/**
	 * Returns a request that is not yet started; the caller finishes it with into. The URL is
	 * loaded exactly as given with no resizing, which is why loadRoundImage resizes before calling
	 * this.
	 */
	public static RequestBuilder getBitmapRequestBuilder(@NonNull ImageLoadTag loadTag,
	                                                          int screenIndex, int width, @NonNull ImageView targetView,
	                                                          @NonNull String imgUrl, @Nullable RequestListener callback) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();

		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);

		// A rejected string still gets a request. Only the tag is dropped, so the listener is
		// built with a null tag.
		if (handleNonUrlImage(null, imgUrl, null)) {
			loadTag = null;
		}

		Context ctx = SsgApplication.getContext();
		RequestBuilder<Bitmap> requestBuilder = Glide.with(ctx).asBitmap().load(imgUrl);
		GlideLoadListener listener = new GlideLoadListener(imgUrl, callback, loadTag);
		return requestBuilder.listener(listener);
	}

	/**
	 * Bitmap request for the resized URL with both caches turned off, so each load fetches the
	 * image again.
	 */
	public static RequestBuilder getBitmapRequestNoneCacheBuilder(@NonNull ImageLoadTag loadTag,
	                                                                   int screenIndex, int width, @NonNull ImageView targetView,
	                                                                   @NonNull String imgUrl, @Nullable RequestListener callback) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();

		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);

		if (handleNonUrlImage(null, imgUrl, null)) {
			loadTag = null;
		}

		String resizedUrl = getOptimizedUrl(loadTag, screenIndex, width, imgUrl);

		Context ctx = SsgApplication.getContext();
		// skipMemoryCache together with DiskCacheStrategy.NONE means no cached copy is read from
		// memory and nothing is stored on disk.
		RequestBuilder requestBuilder = (RequestBuilder) Glide.with(ctx).asBitmap().load(resizedUrl).skipMemoryCache(true);
		requestBuilder = (RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, callback, loadTag);
		return requestBuilder.listener(listener);
	}

	/**
	 * Drawable request for the resized URL. Because a rejected string clears the tag,
	 * getOptimizedUrl returns that string unchanged.
	 */
	public static RequestBuilder getDrawableRequestBuilder(@NonNull ImageLoadTag loadTag,
	                                                            int screenIndex, int width, @Nullable ImageView targetView,
	                                                            @NonNull String imgUrl, @Nullable RequestListener callback) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);
		if (handleNonUrlImage(null, imgUrl, null)) {
			loadTag = null;
		}

		String resizedUrl = getOptimizedUrl(loadTag, screenIndex, width, imgUrl);

		Context ctx = SsgApplication.getContext();
		RequestBuilder<Drawable> requestBuilder = Glide.with(ctx).load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, callback, loadTag);
		return requestBuilder.listener(listener);
	}

	/**
	 * Same as getDrawableRequestBuilder, but decoded as an animated GIF.
	 */
	public static RequestBuilder getGifRequestBuilder(@NonNull ImageLoadTag loadTag,
	                                                       int screenIndex, int width, @Nullable ImageView targetView,
	                                                       @NonNull String imgUrl, @Nullable RequestListener callback) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);
		if (handleNonUrlImage(null, imgUrl, null)) {
			loadTag = null;
		}

		String resizedUrl = getOptimizedUrl(loadTag, screenIndex, width, imgUrl);

		Context ctx = SsgApplication.getContext();
		RequestBuilder requestBuilder = Glide.with(ctx).asGif().load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, callback, loadTag);
		return requestBuilder.listener(listener);
	}

	/**
	 * Wipes Glide's whole disk cache on a new thread, because Glide requires clearDiskCache to run
	 * off the main thread. init returns before clearing finishes, and failures are only printed.
	 */
	public static void init(Context ctx) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Glide.get(ctx).clearDiskCache();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}


	/**
	 * Loads an in-memory bitmap directly, with no admin check, URL filtering, resizing or
	 * listener.
	 */
	public static void loadBitmap(Bitmap bitmap, ImageView targetView) {
		Context ctx = SsgApplication.getContext();
		Glide.with(ctx).load(bitmap).into(targetView);
	}

	/**
	 * A radius of -1 makes loadRoundImage draw a circle instead of rounded corners.
	 */
	public static void loadCircleImage(@NonNull ImageLoadTag loadTag,
	                                   int width, @NonNull ImageView targetView,
	                                   @NonNull String imgUrl, @Nullable Object placeHolder,
	                                   int placeHolderType) {
		loadRoundImage(loadTag, width, targetView, imgUrl, placeHolder, placeHolderType, -1);
	}

	/**
	 * Drawable load into a caller target at screen index 2000. The view is used only for the admin
	 * check.
	 */
	public static void loadDrawable(@NonNull ImageLoadTag loadTag,
	                                int width, @Nullable View view, @NonNull String url,
	                                @NonNull SimpleTarget<Drawable> read) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(view, url);

		Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(null, url, null)) {
			return;
		}

		if (TextUtils.isEmpty(url)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 2000, width, url);
		RequestBuilder<Drawable> request = Glide.with(ctx).load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, null, loadTag);
		request = request.listener(listener);
		request.into(read);
	}

	public static void loadFileImage(File file, ImageView targetView) {
		Context ctx = SsgApplication.getContext();
		Glide.with(ctx).load(file).into(targetView);
	}

	/**
	 * Preload: screen index 3000 makes loadImageInternal build the request and return before any
	 * view or option is involved.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull String imgUrl) {
		loadImageInternal(loadTag,
				3000, width, null, imgUrl,
				0, 0, false);
	}

	public static void loadImageXXXHdpiToConvertDisplayDensity(@NonNull ImageLoadTag loadTag,
	                                                           int width, @NonNull ImageView targetView,
	                                                           @NonNull String imgUrl) {
		loadImageXXXHdpiToConvertDisplayDensity(loadTag, width, targetView, imgUrl, null);

	}

	/**
	 * Sizes the view from dp values converted by xhdpiToPx, then loads into it. If either value is
	 * zero or less, nothing is resized or loaded. The view must already have layout params.
	 */
	public static void loadImageXhdpiToConvertDisplayDensity(@NonNull ImageLoadTag loadTag,
	                                                         int width, @NonNull ImageView targetView,
	                                                         @NonNull String imgUrl,
	                                                         int widthValueDp,
	                                                         int heightValueDp) {
		if (widthValueDp > 0 && heightValueDp > 0) {
			targetView.getLayoutParams().width = DisplayUtils.xhdpiToPx(targetView.getContext(), widthValueDp);
			targetView.getLayoutParams().height = DisplayUtils.xhdpiToPx(targetView.getContext(), heightValueDp);
			loadImage(loadTag, width, targetView, imgUrl, false);
		}
	}

	/**
	 * Overload that keeps caching on.
	 */
	public static void loadRoundImage(@NonNull ImageLoadTag loadTag,
	                                  int width, @NonNull ImageView targetView,
	                                  @NonNull String imgUrl, @Nullable Object placeHolder,
	                                  int placeHolderType, int radius) {

		loadRoundImage(loadTag, width, targetView,
				imgUrl, placeHolder, placeHolderType, radius, true);
	}

	public static void loadUriImage(Uri uri, ImageView targetView) {
		Context ctx = SsgApplication.getContext();
		Glide.with(ctx).load(uri).into(targetView);
	}

	public static void loadCircleImage(@NonNull ImageLoadTag loadTag,
	                                   int width, @NonNull ImageView targetView,
	                                   @NonNull String imgUrl, @Nullable Object placeHolder,
	                                   int placeHolderType, boolean loadCache) {

		loadRoundImage(loadTag, width, targetView,
				imgUrl, placeHolder, placeHolderType, -1, loadCache);
	}

	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull String imgUrl, boolean isOriginalSize) {
		loadImageInternal(loadTag, 3000, width, null,
				imgUrl, 0, 0, isOriginalSize);
	}

	/**
	 * Loads the bitmap into a custom target rather than the view. It sizes the view from the
	 * bitmap's pixel width and height, converted with xxxhdpiToPx, and then shows the bitmap. The
	 * view must already have layout params.
	 */
	public static void loadImageXXXHdpiToConvertDisplayDensity(@NonNull ImageLoadTag loadTag,
	                                                           int width, @NonNull ImageView targetView,
	                                                           @NonNull String imgUrl, @Nullable final Function0<Unit> read) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);


		final Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(null, imgUrl, null)) {
			return;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return;
		}

		final ImageView targetView2 = targetView;
		String resizedUrl = getOptimizedUrl(loadTag, 1000, width, imgUrl);
		RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, null, loadTag);
		request = request.listener(listener);
		SimpleTarget imgTarget = (new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource,
			                            @Nullable Transition<? super Bitmap> readTransition) {
				Bitmap bitmap = resource;
				int _width = bitmap.getWidth();
				int _height = bitmap.getHeight();
				targetView2.getLayoutParams().width = DisplayUtils.xxxhdpiToPx(ctx, _width);
				targetView2.getLayoutParams().height = DisplayUtils.xxxhdpiToPx(ctx, _height);
				targetView2.setImageBitmap(resource);
				// read runs only after the view has been resized and given the bitmap.
				if (read != null) {
					read.invoke();
				}

			}
		});
		request.into(imgTarget);
	}

	/**
	 * Resizes the URL here and then builds the request through getBitmapRequestBuilder, which
	 * loads it as given. As a result the admin manager is called twice, first with the original
	 * URL and then with the resized one. Placeholder and transform rules match loadImageInternal.
	 */
	public static void loadRoundImage(@NonNull ImageLoadTag loadTag,
	                                  int width, @NonNull ImageView targetView,
	                                  @NonNull String imgUrl, @Nullable Object placeHolderDrawable,
	                                  int placeHolderType, int radius, boolean loadCache) {

		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);

		Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(targetView, imgUrl, placeHolderDrawable)) {
			return;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 1000, width, imgUrl);
		RequestBuilder<Bitmap> request = getBitmapRequestBuilder(loadTag, 1000,
				width, targetView, resizedUrl, null);
		BaseRequestOptions routerOption = null;

		if (placeHolderDrawable != null) {
			if (placeHolderDrawable instanceof Integer) {
				int resId = (Integer) placeHolderDrawable;
				if (resId > 0) {
					routerOption = RequestOptions.placeholderOf(resId);
				}
			} else if (placeHolderDrawable instanceof Drawable) {
				Drawable placeHolderImg = (Drawable) placeHolderDrawable;
				routerOption = RequestOptions.placeholderOf(placeHolderImg);
			}
		}

		if (placeHolderType == 1) {
			routerOption = routerOption == null ? RequestOptions.centerCropTransform() :
					(RequestOptions) routerOption.centerCrop();
		} else if (placeHolderType == 2) {
			routerOption = routerOption == null ? RequestOptions.fitCenterTransform() :
					(RequestOptions) routerOption.fitCenter();
		}

		if (routerOption != null) {
			request = request.apply(routerOption);
		}

		if (!loadCache) {
			request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
		}

		// The target lets super set the plain bitmap, then replaces it with a rounded drawable.
		// Radius -1 makes it circular. Any other value is a corner radius in pixels, so 0 gives
		// square corners.
		BitmapImageViewTarget bitmapTarget = new BitmapImageViewTarget(targetView) {
			@Override
			public void setResource(Bitmap bitmap) {
				super.setResource(bitmap);
				RoundedBitmapDrawable circularBitmapDrawable =
						RoundedBitmapDrawableFactory.create(targetView.getResources(), bitmap);
				if (radius == -1) {
					circularBitmapDrawable.setCircular(true);
				} else {
					circularBitmapDrawable.setCornerRadius(radius);
				}
				targetView.setImageDrawable(circularBitmapDrawable);
			}
		};

		request.into(bitmapTarget);
	}

	/**
	 * Center-crops first and then rounds the corners of the cropped image by radius pixels. No URL
	 * filtering or listener applies.
	 */
	public static void loadUriImage(Uri uri, ImageView targetView, int radius) {
		Context ctx = SsgApplication.getContext();
		RequestBuilder request = (RequestBuilder) Glide.with(ctx).load(uri)
				.transform(new CenterCrop(), new RoundedCorners(radius));
		request.into(targetView);
	}

	/**
	 * Plain view load at screen index 1000, with no placeholder and no transform.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull ImageView targetView,
	                             @NonNull String imgUrl) {
		loadImageInternal(loadTag, 1000, width,
				targetView, imgUrl, 0, 0, false);
	}

	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull ImageView targetView,
	                             @NonNull String imgUrl, boolean isOriginalSize) {
		loadImageInternal(loadTag, 1000, width,
				targetView, imgUrl, 0, 0, isOriginalSize);
	}

	/**
	 * Like the xxxhdpi variant, but converts the bitmap size with xhdpiToPx and takes no
	 * completion callback.
	 */
	public static void loadImageXhdpiToConvertDisplayDensity(@NonNull ImageLoadTag loadTag,
	                                                         int width, @NonNull ImageView targetView,
	                                                         @NonNull String imgUrl) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);

		final Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(null, imgUrl, null)) {
			return;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return;
		}

		final ImageView targetView2 = targetView;
		String resizedUrl = getOptimizedUrl(loadTag, 1000, width, imgUrl);
		RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, null, loadTag);
		request = request.listener(listener);
		SimpleTarget imgTarget = (new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource,
			                            @Nullable Transition<? super Bitmap> readTransition) {
				Bitmap bitmap = resource;
				int _width = bitmap.getWidth();
				int _height = bitmap.getHeight();
				targetView2.getLayoutParams().width = DisplayUtils.xhdpiToPx(ctx, _width);
				targetView2.getLayoutParams().height = DisplayUtils.xhdpiToPx(ctx, _height);
				targetView2.setImageBitmap(resource);
			}
		});
		request.into(imgTarget);
	}

	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull ImageView targetView,
	                             @NonNull String imgUrl, @NonNull Object placeHolder,
	                             boolean isOriginal) {
		loadImageInternal(loadTag,
				1000, width, targetView,
				imgUrl, placeHolder, 0, isOriginal);
	}

	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull ImageView targetView,
	                             @NonNull String imgUrl, @NonNull Object placeHolder) {
		loadImageInternal(loadTag,
				1000, width, targetView,
				imgUrl, placeHolder, 0, false);
	}

	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull ImageView targetView,
	                             @NonNull String imgUrl, @NonNull Object placeHolder, int placeHolderType) {
		loadImageInternal(loadTag,
				1000, width, targetView,
				imgUrl, placeHolder, placeHolderType, false);
	}

	/**
	 * Most general public view overload. The shorter ones above pass placeHolderType 0 and
	 * isOriginalSize false for the arguments they omit.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull ImageView targetView,
	                             @NonNull String imgUrl, @NonNull Object placeHolder,
	                             int placeHolderType, boolean isOriginalSize) {

		loadImageInternal(loadTag,
				1000, width, targetView,
				imgUrl, placeHolder, placeHolderType, isOriginalSize);
	}

	/**
	 * Bitmap load into the view with the caller's callback handed to GlideLoadListener. A rejected
	 * string stops the load without showing any placeholder, since none is passed.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull ImageView targetView,
	                             @NonNull String imgUrl, @Nullable RequestListener callback) {
		Context ctx = SsgApplication.getContext();
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);
		if (ctx == null || handleNonUrlImage(targetView, imgUrl, null)) {
			return;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 1000, width, imgUrl);
		RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, callback, loadTag);
		request = request.listener(listener);
		request.into(targetView);
	}

	/**
	 * The target-based overloads use screen index 2000 and use view only for the admin check. The
	 * result goes to read, not to a view.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull String imgUrl,
	                             @NonNull SimpleTarget<Bitmap> read, @Nullable View view) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(view, imgUrl);

		Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(null, imgUrl, null)) {
			return;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 2000, width, imgUrl);
		RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, null, loadTag);
		request = request.listener(listener);
		request.into(read);
	}

	/**
	 * Same as the SimpleTarget overload, but accepts any Bitmap target.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @NonNull String imgUrl,
	                             @NonNull Target<Bitmap> read, @Nullable View view) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(view, imgUrl);

		Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(null, imgUrl, null)) {
			return;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 2000, width, imgUrl);
		RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(resizedUrl);
		GlideLoadListener listener = new GlideLoadListener(resizedUrl, null, loadTag);
		request = request.listener(listener);
		request.into(read);
	}

	/**
	 * Drawable variant at screen index 1000. targetView is only reported to the admin manager, and
	 * the image goes to viewTarget.
	 */
	public static <T extends View> void loadImage(@NonNull ImageLoadTag loadTag,
	                                                 int width, @Nullable ImageView targetView,
	                                                 @NonNull String imgUrl, @NonNull ViewTarget<T, Drawable> viewTarget) {
		Context ctx = SsgApplication.getContext();
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);
		if (ctx == null || handleNonUrlImage(null, imgUrl, null) || TextUtils.isEmpty(imgUrl)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 1000, width, imgUrl);
		RequestBuilder<Drawable> request = Glide.with(ctx).load(resizedUrl);
		request = request.listener(new GlideLoadListener(resizedUrl, null, loadTag));
		request.into(viewTarget);
	}

	/**
	 * No separate empty check is needed here, because handleNonUrlImage already returns true for
	 * an empty URL.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @Nullable ImageView targetView, @NonNull String imgUrl,
	                             @NonNull BitmapImageViewTarget bitmapTarget) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);
		Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(null, imgUrl, null)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 2000, width, imgUrl);
		RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(resizedUrl);
		request = request.listener(new GlideLoadListener(resizedUrl, null, loadTag));
		request.into(bitmapTarget);
	}

	/**
	 * Same path for an app widget target, whose RemoteViews receive the resized bitmap.
	 */
	public static void loadImage(@NonNull ImageLoadTag loadTag,
	                             int width, @Nullable ImageView targetView, @NonNull String imgUrl,
	                             @NonNull AppWidgetTarget bitmapTarget) {
		AdminRemoteImageManager manager = AdminRemoteImageManager.getInstance();
		manager.checkAndSetAdminRemoteImage(targetView, imgUrl);

		Context ctx = SsgApplication.getContext();
		if (ctx == null || handleNonUrlImage(null, imgUrl, null) || TextUtils.isEmpty(imgUrl)) {
			return;
		}

		String resizedUrl = getOptimizedUrl(loadTag, 2000, width, imgUrl);
		RequestBuilder<Bitmap> request = Glide.with(ctx).asBitmap().load(resizedUrl);
		request = request.listener(new GlideLoadListener(resizedUrl, null, loadTag));
		request.into(bitmapTarget);
	}
}
