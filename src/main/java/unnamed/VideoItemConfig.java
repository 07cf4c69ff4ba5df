/*
 * Holds the settings and play state for one video item as mutable public fields, each also
 * reachable through a getter and setter that read or write the field with no checks. Defaults come
 * from field initializers. A new instance starts with frame positions at -1; repeat, zoom,
 * auto-restart, toast and the progress bar on; and visibility thresholds at 0.25 and 0.55. The
 * only derived value is isHighLight, which tests videoType. Everything else is stored as given, so
 * callers must keep related fields, such as the start and end frame positions, consistent.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 비디오 Config
 */
public final class VideoItemConfig {
    /**
     * Plain string; nothing in this class checks that it is non-null or well-formed.
     */
    public String videoUrl; // 비디오 URL
    public String thumbnailUrl; // 썸네일 URL
    /**
     * Starts at 101, and the setter stores any int unchecked.
     */
    public int thumbnailResizeType = 101; // 썸네일 이미지 Resize 방법.
    public String landingUrl; // 랜딩페이지 URL

    /**
     * These three positions default to -1, which differs from a real position 0; nothing here
     * keeps the start at or before the end.
     */
    public long framePosition = -1; // 프레임 Position
    public long startFramePosition = -1; // 시작 프레임 Position
    public long endFramePosition = -1; // 끝나는 프레임 Position

    /**
     * These flags are independent booleans; no setter changes another flag, so combinations such
     * as pause together with forcedPlay can be stored.
     */
    public boolean forcedPlay = false; // 강제 재생 여부
    public boolean pause = false; // 일시정지
    public boolean adultYn = false; // 성인동영상 여부
    public boolean playComplete = false; // 동영상 재생 완료 여부
    public boolean error = false; // 오류 여부
    /**
     * Starts true, as do zoomable, showToast, autoRestart and repeat; every other flag here starts
     * false.
     */
    public boolean progressBarVisible = true; // ProgressBar가 보이는 상태 인지
    public boolean streaming = false; // 스트리밍 여부
    public boolean zoomable = true; // Zoomable 여부
    public boolean fullScreen = false; // FullScreen 여부
    public boolean showToast = true; // Toast 표시 여부
    public boolean autoRestart = true; // AutoRestart 여부
    public boolean multiplay = false; // Multiplay 여부
    public boolean repeat = true; // 반복 재생 여부
    /**
     * Only the value 3 changes behavior in this class, through isHighLight, so the default 0 makes
     * a new config non-highlight.
     */
    public int videoType = 0;
    public int playType = 0; // Play Type
    public int scaleType = 1; // Scale Type
    public boolean greyScale = false; // 흑백 여부
    public boolean highLightShow = false; // 하이라이트 추천 상품 보기 여부
    /**
     * Has no initializer and stays null until set, so a caller must check it before calling run().
     */
    public Runnable highLightLinkAction;
    public boolean playingLanding = false; // 재생 중 Landing 여부

    /**
     * Width and height fractions start at 0.25 for the low threshold and 0.55 for the high one.
     */
    public float visibleLowPercentW = 0.25f; // Video 노출 LowPercent W
    public float visibleLowPercentH = 0.25f; // Video 노출 LowPercent H
    public float visibleHighPercentW = 0.55f; // Video 노출 HighPercent W
    public float visibleHighPercentH = 0.55f; // Video 노출 HighPercent H

    /**
     * An overlay can be given as a URL string or as a Drawable; both may be set at once, and
     * nothing here picks between them.
     */
    public String overlayImageUrl; // Overlay 타입 ImageView URL
    public Drawable overlayDrawable; // Overlay 타입 Drawable

    /**
     * Listener and log data are held by reference and may be null.
     */
    public IReacting iReacting; // 상호작용 Listener
    public ReactingLogData logData; // extend 로그 정보

    /**
     * The three item fields are plain strings; nothing ties them to videoType or highLightShow.
     */
    public String itemId; // 하이라이트 관련 itemId
    public String itemMall; // 하이라이트 관련 itemMall
    public String itemNm; // 하이라이트 관련 itemNm

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getThumbnailResizeType() {
        return thumbnailResizeType;
    }

    public void setThumbnailResizeType(int thumbnailResizeType) {
        this.thumbnailResizeType = thumbnailResizeType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public long getFramePosition() {
        return framePosition;
    }

    /**
     * Any long is accepted, including negative values other than -1.
     */
    public void setFramePosition(long framePosition) {
        this.framePosition = framePosition;
    }

    public long getStartFramePosition() {
        return startFramePosition;
    }

    public void setStartFramePosition(long startFramePosition) {
        this.startFramePosition = startFramePosition;
    }

    public long getEndFramePosition() {
        return endFramePosition;
    }

    public void setEndFramePosition(long endFramePosition) {
        this.endFramePosition = endFramePosition;
    }

    public boolean isForcedPlay() {
        return forcedPlay;
    }

    public void setForcedPlay(boolean forcedPlay) {
        this.forcedPlay = forcedPlay;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public boolean isPlayComplete() {
        return playComplete;
    }

    public void setPlayComplete(boolean playComplete) {
        this.playComplete = playComplete;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    public boolean isAdultYn() {
        return adultYn;
    }

    public void setAdultYn(boolean adultYn) {
        this.adultYn = adultYn;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public boolean isAutoRestart() {
        return autoRestart;
    }

    public void setAutoRestart(boolean autoRestart) {
        this.autoRestart = autoRestart;
    }

    public boolean isMultiplay() {
        return multiplay;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setMultiplay(boolean multiplay) {
        this.multiplay = multiplay;
    }

    /**
     * Derived from videoType instead of stored, so setVideoType(3) makes this true and any other
     * value makes it false; there is no separate setter.
     */
    public boolean isHighLight() {
        // videoType 3: 하이라이트
        return videoType == 3;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isGreyScale() {
        return greyScale;
    }

    public void setGreyScale(boolean greyScale) {
        this.greyScale = greyScale;
    }

    public boolean isHighLightShow() {
        return highLightShow;
    }

    public void setHighLightShow(boolean highLightShow) {
        this.highLightShow = highLightShow;
    }

    /**
     * Returns the stored reference itself, so the Runnable a caller gets back is the same object
     * that was set.
     */
    public Runnable getHighLightLinkAction() {
        return highLightLinkAction;
    }

    public void setHighLightLinkAction(Runnable highLightLinkAction) {
        this.highLightLinkAction = highLightLinkAction;
    }

    public boolean isPlayingLanding() {
        return playingLanding;
    }

    public void setPlayingLanding(boolean playingLanding) {
        this.playingLanding = playingLanding;
    }

    public float getVisibleLowPercentW() {
        return visibleLowPercentW;
    }

    /**
     * The threshold setters store values as given, so passing 55 instead of 0.55 is not caught,
     * and they do not keep low below high.
     */
    public void setVisibleLowPercentW(float visibleLowPercentW) {
        this.visibleLowPercentW = visibleLowPercentW;
    }

    public float getVisibleLowPercentH() {
        return visibleLowPercentH;
    }

    public void setVisibleLowPercentH(float visibleLowPercentH) {
        this.visibleLowPercentH = visibleLowPercentH;
    }

    public float getVisibleHighPercentW() {
        return visibleHighPercentW;
    }

    public void setVisibleHighPercentW(float visibleHighPercentW) {
        this.visibleHighPercentW = visibleHighPercentW;
    }

    public float getVisibleHighPercentH() {
        return visibleHighPercentH;
    }

    public void setVisibleHighPercentH(float visibleHighPercentH) {
        this.visibleHighPercentH = visibleHighPercentH;
    }

    public String getOverlayImageUrl() {
        return overlayImageUrl;
    }

    public void setOverlayImageUrl(String overlayImageUrl) {
        this.overlayImageUrl = overlayImageUrl;
    }

    @Nullable
    public Drawable getOverlayDrawable() {
        return overlayDrawable;
    }

    public void setOverlayDrawable(Drawable overlayDrawable) {
        this.overlayDrawable = overlayDrawable;
    }

    public IReacting getIReacting() {
        return iReacting;
    }

    public void setIReacting(IReacting iReacting) {
        this.iReacting = iReacting;
    }

    public ReactingLogData getLogData() {
        return logData;
    }

    public void setLogData(ReactingLogData logData) {
        this.logData = logData;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemMall() {
        return itemMall;
    }

    public void setItemMall(String itemMall) {
        this.itemMall = itemMall;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }
}
