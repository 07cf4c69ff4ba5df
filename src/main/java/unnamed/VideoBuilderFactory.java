/*
 * Builds a VideoItemConfig through a fluent Builder. The constructor stores the URL and picks the
 * video type: 2 when VideoUtils accepts the URL as YouTube, otherwise 1. Each setter writes one or
 * two config fields and returns the same builder. getVideoData returns the live config, and
 * updateView pushes it to an optional UpdateListener, so setter calls made later keep changing
 * what both have seen. setVideoType and setHighLight overwrite the type picked in the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;

/**
 * 동영상 빌드 용
 */
public class VideoBuilderFactory {

    public static class Builder {
        public VideoItemConfig videoData;
        /**
         * May be null, in which case updateView does nothing.
         */
        public UpdateListener updateListener;

        public Builder(String videoUrl, @Nullable UpdateListener updateListener) {
            this.updateListener = updateListener;

            videoData = new VideoItemConfig();
            videoData.setVideoUrl(videoUrl);

            // The type chosen here holds only until setVideoType or setHighLight is called.
            if (VideoUtils.checkValidYoutubeUrl(videoUrl)) {
                videoData.setVideoType(2);
            } else {
                videoData.setVideoType(1);
            }
        }

        /**
         * @param itemImgShowYn   true/false
         */
        public Builder setAdultYn(String itemImgShowYn) {
            // Only the exact lowercase string "true" turns the flag on, so "TRUE", "Y", an empty
            // string or null all give false; the isEmpty check keeps equals from running on null.
            boolean adultYn = false;
            if (!TextUtils.isEmpty(itemImgShowYn) && itemImgShowYn.equals("true")) {
                adultYn = true;
            }

            videoData.setAdultYn(adultYn);
            return this;
        }

        public Builder setAdultYn(boolean adultYn) {
            videoData.setAdultYn(adultYn);
            return this;
        }

        /**
         * Returns the builder's own config object, so later setter calls also change a config that
         * was already handed out.
         */
        public VideoItemConfig getVideoData() {
            return this.videoData;
        }

        public Builder setAutoRestart(boolean autoRestart) {
            videoData.setAutoRestart(autoRestart);
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            videoData.setFullScreen(fullScreen);
            return this;
        }

        public Builder setMultiplay(boolean multiplay) {
            videoData.setMultiplay(multiplay);
            return this;
        }

        public Builder setOverlayDrawable(@Nullable Drawable overlayDrawable) {
            videoData.setOverlayDrawable(overlayDrawable);
            return this;
        }

        /**
         * Resolves the resource through the application context; if the lookup throws, the error
         * is printed and any overlay set before is kept.
         */
        public Builder setOverlayDrawable(@DrawableRes int overlayDrawableRes) {
            try {
                videoData.setOverlayDrawable(ContextCompat.getDrawable(SsgApplication.getContext(), overlayDrawableRes));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder setOverlayImageUrl(@Nullable String overlayImageUrl) {
            videoData.setOverlayImageUrl(overlayImageUrl);
            return this;
        }

        public Builder setShowToast(boolean showToast) {
            videoData.setShowToast(showToast);
            return this;
        }

        public Builder setZoomAble(boolean zoomAble) {
            videoData.setZoomable(zoomAble);
            return this;
        }

        /**
         * The first argument is stored as the width value and the second as the height value; for
         * example (0.3f, 0.5f) sets low W to 0.3 and low H to 0.5.
         */
        public Builder setVisibleLowPercent(float low, float high) {
            videoData.setVisibleLowPercentW(low);
            videoData.setVisibleLowPercentH(high);
            return this;
        }

        /**
         * Same order as setVisibleLowPercent: the first argument goes to width, the second to
         * height.
         */
        public Builder setVisibleHighPercent(float low, float high) {
            videoData.setVisibleHighPercentW(low);
            videoData.setVisibleHighPercentH(high);
            return this;
        }

        public Builder setStreaming(boolean streaming) {
            videoData.setStreaming(streaming);
            return this;
        }


        public Builder setScaleType(int scaleType) {
            videoData.setScaleType(scaleType);
            return this;
        }

        public Builder setGreyScale(boolean greyScale) {
            videoData.setGreyScale(greyScale);
            return this;
        }

        public Builder setThumbnailResizeType(int type) {
            videoData.setThumbnailResizeType(type);
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            videoData.setThumbnailUrl(thumbnailUrl);
            return this;
        }

        public Builder setItemMall(String itemMall) {
            videoData.setItemMall(itemMall);
            return this;
        }

        public Builder setItemId(String itemId) {
            videoData.setItemId(itemId);
            return this;
        }

        public Builder setItemNm(String itemNm) {
            videoData.setItemNm(itemNm);
            return this;
        }

        public Builder setVideoType(int type) {
            videoData.setVideoType(type);
            return this;
        }

        /**
         * Takes no argument and only ever turns playing landing on.
         */
        public Builder setPlayingClickLanding() {
            videoData.setPlayingLanding(true);
            return this;
        }

        // 랜딩으로..
        public Builder setHighLight(Runnable runnable) {
            // Highlight mode sets the type to 3, turns repeat off, turns playing landing on and
            // stores the runnable as the link action; a later setVideoType call replaces the 3.
            this.videoData.setVideoType(3);
            this.videoData.setRepeat(false);
            this.videoData.setPlayingLanding(true);

            this.videoData.setHighLightLinkAction(runnable);
            return this;
        }

        public Builder setIReacting(IReacting iReacting) {
            videoData.setIReacting(iReacting);
            return this;
        }

        public Builder setLandingUrl(String url) {
            videoData.setLandingUrl(url);
            return this;
        }

        public Builder setLogData(ReactingLogData logData) {
            videoData.setLogData(logData);
            return this;
        }

        /**
         * The listener receives the same config object each time, so calling updateView again
         * after more setters delivers the updated state.
         */
        public void updateView() {
            if (null != updateListener) {
                updateListener.onUpdate(this.videoData);
            }
        }
    }


    /**
     * Builds without a listener, so updateView on this builder does nothing.
     */
    public static Builder createBuilder(String videoUrl) {
        return new Builder(videoUrl, null);
    }

    public static Builder createBuilder(String videoUrl, UpdateListener updateListener) {
        return new Builder(videoUrl, updateListener);
    }

    public interface UpdateListener {
        void onUpdate(VideoItemConfig videoData);
    }
}
