/*
 * Static helpers that fill banner image views from BannerInfo2 data and wire their clicks.
 * setBannerUsingFresco and setBannerUsingGlide size the view from the server's width and height
 * strings through setBannerRatio, load the image, set the content description and attach a click
 * handler, while a null banner hides the view. Every click path ends in onBannerClick, which
 * records the ad click, opens the link and then sends either a listener-supplied log or a tracking
 * event. ImageOptions is a chainable holder whose values override or add to the banner's own
 * sizing, placeholder, scale and click settings.
 */
package com.minolio.base.presentation.common.banner;

import com.facebook.drawee.drawable.ScalingUtils;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.base.ReactingData;

import java.io.PrintWriter;
import java.io.StringWriter;

import unnamed.AccessibilityUtils;
import unnamed.AdvertiseTracker;
import unnamed.BannerInfo2;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.FrescoImageLoader;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import com.facebook.imagepipeline.common.ResizeOptions;
import unnamed.Logger3;
import unnamed.StringUtils2;
import unnamed.TrackingEvents;
import unnamed.ViewExtensionsKt;
import unnamed.WebLauncher;

public class BannerUtils {
    public static final String TAG = "BannerUtil";

    /**
     * Logs an error only when a width or height string is empty and no positive ratio can stand in
     * for them; throwing and catching a RuntimeException captures the current call stack so the
     * log shows which caller passed the bad size.
     */
    public static void logInvalidBannerSize(String imgWidth, String imgHeight, Float imageRatio) {
        if (TextUtils.isEmpty(imgWidth) || TextUtils.isEmpty(imgHeight)) {
            if (imageRatio <= 0) {
                StringWriter sw = new StringWriter();
                try {
                    throw new RuntimeException();
                } catch (Exception e) {
                    e.printStackTrace(new PrintWriter(sw));
                    Logger3.e(String.format("Banner Image Width[%s] or Height[%s] From Server Is Invalid\n%s", imgWidth, imgHeight, sw.toString()));
                }
            }
        }
    }

    public static void setBannerRatio(SimpleDraweeView imgView, String imgWidth, String imgHeight) {
        // Passes 0 as the fallback ratio, so only the width and height strings can set the aspect
        // ratio.
        setBannerRatio(imgView, imgWidth, imgHeight, 0f);
    }

    /**
     * Width divided by height becomes the Fresco aspect ratio, for example 750 and 300 give 2.5;
     * only when either side converts to 0 is the supplied imageRatio used instead, and a
     * non-positive ratio leaves the view's current ratio unchanged.
     */
    public static void setBannerRatio(SimpleDraweeView imgView, String imgWidth, String imgHeight, Float imageRatio) {
        if (imgView == null) return;

        logInvalidBannerSize(imgWidth, imgHeight, imageRatio);

        int imgWidth_int = StringUtils2.convertToNumber(imgWidth);
        int imgHeight_int = StringUtils2.convertToNumber(imgHeight);

        if (imgWidth_int != 0 && imgHeight_int != 0) {
            float bannerRatio = (float) imgWidth_int / (float) imgHeight_int;
            if (bannerRatio > 0) {
                imgView.setAspectRatio(bannerRatio);
            }
        } else {
            if (imageRatio > 0) {
                imgView.setAspectRatio(imageRatio);
            }
        }
    }

    /**
     * Sets a pixel height instead of an aspect ratio, and leaves the view untouched when either
     * size converts to 0.
     */
    public static void setBannerRatio(ImageView imgView, String imgWidth, String imgHeight) {
        if (imgView == null) return;

        logInvalidBannerSize(imgWidth, imgHeight, 0f);

        int imgWidth_int = StringUtils2.convertToNumber(imgWidth);
        int imgHeight_int = StringUtils2.convertToNumber(imgHeight);

        if (imgWidth_int != 0 && imgHeight_int != 0) {
            // Multiplying before dividing keeps integer precision: a 1080 px display and a 750 by
            // 300 image give 1080 * 300 / 750 = 432.
            int height = DisplayUtils.getDisplayWidth(SsgApplication.getContext()) * imgHeight_int / imgWidth_int;
            if (imgView.getLayoutParams() != null) {
                // Heights under 300 dp stretch the image to fit exactly; taller ones are capped at
                // 300 dp and center-cropped, so a computed 1200 px on a screen where 300 dp is 900
                // px becomes 900 px.
                if (height < DisplayUtils.dpToPx(SsgApplication.getContext(), 300)) {
                    imgView.getLayoutParams().height = height;
                    imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    imgView.getLayoutParams().height = DisplayUtils.dpToPx(SsgApplication.getContext(), 300);
                    imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            // requestLayout runs even when there are no layout params, so the view is measured
            // again either way.
            imgView.requestLayout();
        }
    }

    public static void setBannerUsingGlide(ImageLoadTag loadTag, ImageView imageView, ReactingData rData, BannerInfo2 bannerData, int imageWidth) {
        setBannerUsingGlide(loadTag, imageView, rData, bannerData, imageWidth, null);
    }

    public static void setBannerUsingGlide(ImageLoadTag loadTag, ImageView imageView, ReactingData rData, BannerInfo2 bannerData, int imageWidth, ImageOptions options) {
        setBannerUsingGlide(loadTag, imageView, rData, bannerData, imageWidth, options, true);
    }

    /**
     * Passing false for setExtraScaleSettings skips the height sizing and keeps the view's own
     * layout height.
     */
    public static void setBannerUsingGlide(ImageLoadTag loadTag, ImageView imageView, ReactingData rData, BannerInfo2 bannerData, int imageWidth, ImageOptions options, boolean setExtraScaleSettings) {
        if (bannerData != null) {
            if (setExtraScaleSettings) {
                setBannerRatio(imageView, bannerData.getImgWidth(), bannerData.getImgHeight());
            }

            // Without options the placeholder resource id passed to the loader is 0.
            int noImgResId = 0;
            if (options != null) noImgResId = ImageOptions.getNoImageRes(options);
            GlideImageLoader.loadImage(loadTag, imageWidth, imageView, bannerData.getImgFileNm(), noImgResId);

            if (!TextUtils.isEmpty(bannerData.getBanrRplcTextNm())) {
                AccessibilityUtils.setContentDescription(imageView, bannerData.getBanrRplcTextNm());
            }

            // With options, a click handler is attached only if clicks are enabled; without
            // options one is always attached. The handler sets the banner prefix on rData before
            // delegating, and rData and bannerData are captured by the closure.
            if (options != null) {
                if (ImageOptions.isClickEnabled(options)) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rData.setReactingPrefix("배너");
                            BannerUtils.onBannerClick(rData, bannerData);
                        }
                    });
                }
            } else {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rData.setReactingPrefix("배너");
                        BannerUtils.onBannerClick(rData, bannerData);
                    }
                });
            }

            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets a caller send its own reacting log instead of the default click tracking in
     * onBannerClick.
     */
    public interface ReactingLogListener {
        void sendReactingLogData();
    }

    public static void onBannerClick(ReactingData rData, BannerInfo2 bannerData) {
        onBannerClick(rData, bannerData, null);
    }

    /**
     * Both of these entry points set the banner prefix and then delegate to onBannerClick, so the
     * logged click carries that prefix.
     */
    public static void onBannerClickListener(ReactingData reactingData, BannerInfo2 bannerData, ReactingLogListener logListener, View v) {
        reactingData.setReactingPrefix("배너");
        onBannerClick(reactingData, bannerData, logListener);
    }

    public static void onBannerClickFallback(ReactingData reactingData, BannerInfo2 bannerData, ReactingLogListener logListener, View v) {
        reactingData.setReactingPrefix("배너");
        onBannerClick(reactingData, bannerData, logListener);
    }

    /**
     * The ad click is tracked and the link is opened before any logging; a supplied listener
     * replaces the tracking event, and without one an event is sent only when reacting depth 1 is
     * set.
     */
    public static void onBannerClick(ReactingData rData, BannerInfo2 bannerData, ReactingLogListener reactingLogListener) {
        AdvertiseTracker.click(bannerData, "view", DisplayMallProvider.getTopDisplayMall());
        WebLauncher.get().loadUrl(bannerData.getLinkUrl());

        if (reactingLogListener != null) {
            reactingLogListener.sendReactingLogData();
        } else if (!TextUtils.isEmpty(rData.getReactingDepth1())) {
            TrackingEvents.sendClickEvent(rData);
        }
    }

    public static void setBannerUsingFresco(ImageLoadTag loadTag, SimpleDraweeView imgView, final ReactingData reactingData, final BannerInfo2 bannerData, int imageWidth) {
        setBannerUsingFresco(loadTag, imgView, reactingData, bannerData, imageWidth, null);
    }

    public static void setBannerUsingFresco(ImageLoadTag loadTag, SimpleDraweeView imgView, final ReactingData reactingData, final BannerInfo2 bannerData, int imageWidth, ImageOptions options) {
        setBannerUsingFresco(loadTag, imgView, reactingData, bannerData, imageWidth, options, null);
    }

    public static void setBannerUsingFresco(ImageLoadTag loadTag,
                                             SimpleDraweeView imgView,
                                             final ReactingData reactingData,
                                             final BannerInfo2 bannerData,
                                             int imageWidth,
                                             ImageOptions options,
                                             ReactingLogListener reactingLogListener) {
        // A missing banner or an empty image file name hides the view and stops before any sizing,
        // loading or listener setup.
        if (bannerData == null || TextUtils.isEmpty(bannerData.getImgFileNm())) {
            imgView.setVisibility(View.GONE);
            return;
        }

        // Explicit option width and height win over the banner's own sizes; in either branch a
        // positive option ratio is passed along only as the fallback setBannerRatio uses when the
        // sizes convert to 0.
        if (options != null) {
            if (!TextUtils.isEmpty(ImageOptions.getImageWidth(options)) && !TextUtils.isEmpty(ImageOptions.getImageHeight(options))) {
                if (ImageOptions.getImageRatio(options) != null && ImageOptions.getImageRatio(options) > 0) {
                    setBannerRatio(imgView, ImageOptions.getImageWidth(options), ImageOptions.getImageHeight(options), ImageOptions.getImageRatio(options));
                } else {
                    setBannerRatio(imgView, ImageOptions.getImageWidth(options), ImageOptions.getImageHeight(options));
                }
            } else {
                if (ImageOptions.getImageRatio(options) != null && ImageOptions.getImageRatio(options) > 0) {
                    setBannerRatio(imgView, bannerData.getImgWidth(), bannerData.getImgHeight(), ImageOptions.getImageRatio(options));
                } else {
                    setBannerRatio(imgView, bannerData.getImgWidth(), bannerData.getImgHeight());
                }
            }
        } else {
            setBannerRatio(imgView, bannerData.getImgWidth(), bannerData.getImgHeight());
        }

        if (options != null && ImageOptions.getRadius(options) > 0) {
            ViewExtensionsKt.setRoundCorner(imgView, ImageOptions.getRadius(options), 0);
        }

        // A placeholder is set only for a positive resource id, using the option scale type when
        // one is given; the modified hierarchy is then set back on the view.
        if (options != null && ImageOptions.getNoImageRes(options) > 0) {
            GenericDraweeHierarchy hierarchy = imgView.getHierarchy();
            if (ImageOptions.getScaleType(options) == null) {
                hierarchy.setPlaceholderImage(ImageOptions.getNoImageRes(options));
            } else {
                hierarchy.setPlaceholderImage(ImageOptions.getNoImageRes(options), ImageOptions.getScaleType(options));
            }

            imgView.setHierarchy(hierarchy);
        }

        if (options != null && ImageOptions.getScaleType(options) != null) {
            imgView.getHierarchy().setActualImageScaleType(ImageOptions.getScaleType(options));

            // The focus point only matters for FOCUS_CROP, so it is applied only with that scale
            // type.
            if (ImageOptions.getScaleType(options) == ScalingUtils.ScaleType.FOCUS_CROP && ImageOptions.getFocusPoint(options) != null) {
                imgView.getHierarchy().setActualImageFocusPoint(ImageOptions.getFocusPoint(options));
            }
        }

        // The image is loaded after the hierarchy has been configured; resize options come from
        // options when present and are null otherwise.
        FrescoImageLoader.loadImage(loadTag, imageWidth, imgView, bannerData.getImgFileNm(), options == null ? null : ImageOptions.getResizeOption(options));

        if (!TextUtils.isEmpty(bannerData.getBanrRplcTextNm())) {
            AccessibilityUtils.setContentDescription(imgView, bannerData.getBanrRplcTextNm());
        }

        if (options != null) {
            if (ImageOptions.isClickEnabled(options)) {
                imgView.setOnClickListener(v -> onBannerClickListener(reactingData, bannerData, reactingLogListener, v));
            }
        } else {
            imgView.setOnClickListener(v -> onBannerClickFallback(reactingData, bannerData, reactingLogListener, v));
        }

        imgView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty or null text clears the view and hides it, so no earlier text stays shown.
     */
    public static void setText(TextView textView, String text) {
        if (textView == null) return;

        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    public static void setClickEventOnView(View v, ReactingData rData, BannerInfo2 bannerData, ReactingLogListener reactingLogListener) {
        setClickEventOnView(v, rData, bannerData, "배너", reactingLogListener);
    }

    /**
     * Lets the caller choose the reacting prefix set before onBannerClick runs; the shorter
     * overload passes the banner prefix.
     */
    public static void setClickEventOnView(View v, ReactingData rData, BannerInfo2 bannerData, String prefix, ReactingLogListener reactingLogListener) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rData.setReactingPrefix(prefix);
                onBannerClick(rData, bannerData, reactingLogListener);
            }
        });
    }

    /**
     * Chainable option holder: each setter returns this, and the static getters take the instance
     * as an argument. Fields left at their defaults (null ratio, resize and scale, zero radius and
     * placeholder) are skipped by setBannerUsingFresco, while clicks stay enabled unless turned
     * off.
     */
    public static final class ImageOptions {
        public String imageWidth;
        public String imageHeight;
        public Float imageRatio = null;
        public ResizeOptions resizeOption = null;
        public int radius = 0;
        public int noImageRes = 0;
        public ScalingUtils.ScaleType scaleType;
        public PointF focusPoint;
        public boolean clickEventEnabled = true;

        public static String getImageWidth(ImageOptions options) {
            return options.imageWidth;
        }

        public static String getImageHeight(ImageOptions options) {
            return options.imageHeight;
        }

        public static Float getImageRatio(ImageOptions options) {
            return options.imageRatio;
        }

        public static ResizeOptions getResizeOption(ImageOptions options) {
            return options.resizeOption;
        }

        public static int getRadius(ImageOptions options) {
            return options.radius;
        }

        public static int getNoImageRes(ImageOptions options) {
            return options.noImageRes;
        }

        public static ScalingUtils.ScaleType getScaleType(ImageOptions options) {
            return options.scaleType;
        }

        public static PointF getFocusPoint(ImageOptions options) {
            return options.focusPoint;
        }

        public static boolean isClickEnabled(ImageOptions options) {
            return options.clickEventEnabled;
        }

        public ImageOptions setImageWidth(String imgWidth) {
            this.imageWidth = imgWidth;
            return this;
        }

        public ImageOptions setImageHeight(String imgHeight) {
            this.imageHeight = imgHeight;
            return this;
        }

        /**
         * Stored as a boxed Float, so once set the ratio is no longer null and passes the null
         * checks in setBannerUsingFresco.
         */
        public ImageOptions setImageRatio(float ratio) {
            this.imageRatio = ratio;
            return this;
        }

        /**
         * Wraps width and height in a Fresco ResizeOptions that setBannerUsingFresco hands to the
         * loader.
         */
        public ImageOptions setResizeOpion(int width, int height) {
            this.resizeOption = new ResizeOptions(width, height);
            return this;
        }

        public ImageOptions setRadius(int px) {
            this.radius = px;
            return this;
        }

        public ImageOptions setNoImage(int imageRes) {
            this.noImageRes = imageRes;
            return this;
        }

        public ImageOptions setScaleType(ScalingUtils.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public ImageOptions setFocusPoint(float x, float y) {
            this.focusPoint = new PointF(x, y);
            return this;
        }

        /**
         * Setting false makes the Fresco and Glide setters skip attaching a click handler.
         */
        public ImageOptions isClickEventEnabled(boolean enable) {
            this.clickEventEnabled = enable;
            return this;
        }
    }
}
