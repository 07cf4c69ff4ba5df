/*
 * A card view that shows one video described by a VideoItemConfig stored as its tag, layering a
 * thumbnail, a player surface, a progress spinner and a small controller bar of play, pause, mute
 * and zoom buttons. The constructor reads layout attributes first, because they decide the
 * controller's anchor, size, corners and tint before the nested ControllerView is built and added.
 * Playback is driven from outside through the VideoPlayerCallback methods, while a Player.Listener
 * reacts to player state by switching thumbnail, spinner and buttons. A one-second polling
 * runnable reports the play position to the VideoEventListener and the highlight controller.
 * Controller taps go to that listener, passing parentIVideo in place of this view when it is set.
 */
package com.video.view;

import com.facebook.drawee.drawable.ScalingUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;

import com.facebook.drawee.view.AspectRatioMeasure;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.ConstraintCardLayout;
import com.tool.component.ButtonComponent;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import unnamed.VideoUtils;
import unnamed.UnitTextInfo;
import unnamed.FrescoImageLoader;
import unnamed.ProductImageFilterKt;
import unnamed.ReactingLogData;
import unnamed.CommaFormatKt;
import unnamed.ViewAccessibilityHelper;
import unnamed.StringUtils2;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.CartAndLikeListener;
import unnamed.ViewMeasureUtils;
import unnamed.BackgroundTone;
import unnamed.DoubleClickGuard;
import unnamed.AnchorPosition;
import unnamed.IReacting;
import com.google.android.exoplayer2.PlaybackException;
import unnamed.VideoItemConfig;
import unnamed.RxEventBus;
import unnamed.HighLightController;
import unnamed.VideoBuilderFactory;
import unnamed.MediaPlaybackManager;
import unnamed.ViewIds2;
import unnamed.ImageLoadTag;
import unnamed.StyleableAttrs;
import unnamed.WebLauncher;
import unnamed.VideoPlayerCallback;
import unnamed.DimenRes2;
import unnamed.ButtonDivision;
import com.facebook.drawee.drawable.ScaleTypeDrawable;
import unnamed.BtnSize;
import unnamed.CornerType;
import unnamed.ColorRes2;
import unnamed.VideoEventListener;
import unnamed.StringResourceIds;

public class AutoVideoView extends ConstraintCardLayout implements VideoPlayerCallback, CartAndLikeListener {

    /**
     * Polling period in milliseconds for pollingRunnable, so while the player is playing the
     * position is reported about once a second.
     */
    public final int pollIntervalMs = 1000;

    /**
     * Nullable because the controller layout may not contain a zoom button, so every use below
     * checks it for null first.
     */
    @Nullable
    public View zoomButton;
    public SimpleDraweeView thumbnailImage;
    public SsgPlayerView videoPlayer;
    public ProgressBar progressBar;

    public final HighLightController highLightController;

    /**
     * Width divided by height, used by onMeasure through Fresco's AspectRatioMeasure; a value of 0
     * leaves the measure specs unchanged.
     */
    public float aspectRatio = 0.0f;

    public VideoEventListener videoListener;
    public ClickCallback clickCallback;

    /**
     * Reused on every measure pass: onMeasure writes the incoming specs into it and reads the
     * adjusted specs back out.
     */
    public final AspectRatioMeasure.Spec sizeHolder = new AspectRatioMeasure.Spec();
    /**
     * Controller margins set through setOffset; applyControllerMargins writes all four, replacing
     * the uniform margin set in initControllerView.
     */
    public int offsetTop;
    public int offsetRight;
    public int offsetBottom;
    public int offsetLeft;

    /**
     * Checked by setPlayingButtons only when it shows the playing-state buttons; multi-play and
     * pause-landing videos still hide mute and zoom.
     */
    public boolean showMuteButton = true;
    public boolean showZoomButton = true;

    // 0 left-top, 1 left-bottom, 2 right-top, 3 right-bottom, 4 center
    public int supportBtnGravity = 4;
    /**
     * Defaults used when the view is created without attributes; readStyledAttributes and
     * updateBtnView overwrite them.
     */
    public ControllerView.ControllerSize supportBtnSize = ControllerView.ControllerSize.S;
    public ControllerView.ControllerBgColor supportBtnBgColor = ControllerView.ControllerBgColor.DEEP_BLACK;
    public ControllerView.ControllerCorner supportBtnCornerType = ControllerView.ControllerCorner.RADIUS;
    public ControllerView controllerView;
    public View playButton;
    public View pauseButton;
    public View muteButton;

    /**
     * Null when the attribute is absent or maps to no known scale type, in which case initViews
     * leaves the hierarchy's own scale type.
     */
    public ScalingUtils.ScaleType thumbnailScaleType;
    /**
     * Sum of the grandparent's left and right padding (vertical likewise); onMeasure adds it to
     * this view's padding before applying the aspect ratio.
     */
    public int horizontalPadding = 0;
    public int verticalPadding = 0;
    /**
     * Held weakly so this view does not keep the target alive; performLongClickOnTarget falls back
     * to the parent when it has been cleared.
     */
    @Nullable
    public WeakReference<View> targetView;
    /**
     * When set, the play, pause and zoom handlers report this object to videoListener instead of
     * this view.
     */
    public VideoPlayerCallback parentIVideo = null;

    /**
     * Stored as fields so the very same Runnable instances can be removed again with
     * removeCallbacks before reposting.
     */
    public final Runnable hideControllerTask = this::refreshControllerVisibility;
    public final Runnable pollingRunnable = this::pollingCurPosition;

    public interface ClickCallback {
        void onClick(AutoVideoView view);
    }

    public AutoVideoView(Context context) {
        this(context, null, 0);
    }

    public AutoVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: attributes come first because initViews reads thumbnailScaleType and
     * initControllerView reads gravity, size, tint and corners; the highlight controller must
     * exist before initViews hands it the view stub. Its callback hides the controller whenever a
     * highlight is shown.
     */
    public AutoVideoView(Context context, @Nullable AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        // Stays null when the view is built from code, so readStyledAttributes returns at once and
        // the field defaults are kept.
        TypedArray styledAttributes = null;
        if (attrs != null) {
            styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.AutoVideoView);
        }

        readStyledAttributes(styledAttributes);

        highLightController = new HighLightController<>(this, (Boolean isHighLight) -> {
            if (isHighLight) {
                controllerView.setVisibility(INVISIBLE);
            }
            return null;
        });

        initViews(context);
        initControllerView(context);
    }

    /**
     * Inflates with this view as root and attaches the children, so the lookups below find them
     * directly in this layout.
     */
    public final void initViews(Context context) {
        inflate(context, LayoutIds.view_texturevideo, this);

        thumbnailImage = findViewById(ViewIds2.imageThumbnail);
        videoPlayer = findViewById(ViewIds2.textureVideo);
        progressBar = findViewById(ViewIds2.progressBar);

        highLightController.setHighLightViewStub(findViewById(ViewIds2.vsHighLight));
        if (thumbnailScaleType != null) {
            thumbnailImage.getHierarchy().setActualImageScaleType(thumbnailScaleType);
        }
    }

    /**
     * The controller's height comes from the size enum in dp converted to pixels (S gives 40dp, L
     * gives 52dp) and its width wraps its buttons. It is inserted at the highlight stub's index,
     * which pushes the stub after it in child order, so the highlight draws above the controller.
     */
    public final void initControllerView(Context context) {
        controllerView = new ControllerView(context);
        controllerView.initView(supportBtnGravity, supportBtnSize, supportBtnBgColor, supportBtnCornerType);
        playButton = controllerView.findViewById(ViewIds2.btnPlayVideo);
        pauseButton = controllerView.findViewById(ViewIds2.btnPauseVideo);
        zoomButton = controllerView.findViewById(ViewIds2.btnZoomVideo);
        muteButton = controllerView.findViewById(ViewIds2.btnMuteVideo);
        ConstraintLayout.LayoutParams controllerLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, Math.round(CommaFormatKt.toPx(supportBtnSize.getHeight())));
        setControllerLayoutParamsGravity(controllerLayoutParams);
        int controllerMargin = Math.round(context.getResources().getDimension(DimenRes2.autovideoview_controller_margin));
        controllerLayoutParams.setMargins(controllerMargin, controllerMargin, controllerMargin, controllerMargin);
        controllerView.setLayoutParams(controllerLayoutParams);
        addView(controllerView, this.indexOfChild(highLightController.getHighLightViewStub()));

        // Brings the mute button in line with the shared playback manager before any video is
        // bound.
        updateMuteButtonState();

        bindControllerClicks();
    }

    /**
     * Only adds constraints and never clears them, so callers reusing old params must unset them
     * first. Value 4 pins all four sides, which centres the controller; values outside 0 to 4
     * leave it unconstrained.
     */
    private void setControllerLayoutParamsGravity(ConstraintLayout.LayoutParams controllerLayoutParams) {
        switch (supportBtnGravity) {
            case 0:
                controllerLayoutParams.leftToLeft = ConstraintSet.PARENT_ID;
                controllerLayoutParams.topToTop = ConstraintSet.PARENT_ID;
                break;

            case 1:
                controllerLayoutParams.leftToLeft = ConstraintSet.PARENT_ID;
                controllerLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
                break;

            case 2:
                controllerLayoutParams.rightToRight = ConstraintSet.PARENT_ID;
                controllerLayoutParams.topToTop = ConstraintSet.PARENT_ID;
                break;

            case 3:
                controllerLayoutParams.rightToRight = ConstraintSet.PARENT_ID;
                controllerLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
                break;

            case 4:
                controllerLayoutParams.leftToLeft = ConstraintSet.PARENT_ID;
                controllerLayoutParams.topToTop = ConstraintSet.PARENT_ID;
                controllerLayoutParams.rightToRight = ConstraintSet.PARENT_ID;
                controllerLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
                break;
        }
    }

    /**
     * Hides the whole controller, not only the zoom button, when there is no config or the video
     * is fullscreen, adult, not zoomable or showing a highlight.
     */
    public final void updateZoomButtonVisibility(@Nullable VideoItemConfig videoData) {

        if (videoData == null || videoData.isFullScreen() ||
            videoData.isAdultYn() || !videoData.isZoomable() ||
            videoData.isHighLightShow()) {
            controllerView.setVisibility(INVISIBLE);
            return;
        }

        controllerView.setVisibility(VISIBLE);
    }

    /**
     * Only acts while the thumbnail is visible. A ready drawable takes priority over the URL, a
     * URL is loaded asynchronously and applied through applyOverlayImage, and neither clears the
     * overlay.
     */
    public final void updateOverlayImage(Drawable overlayImage, final String overlayImageUrl) {
        if (this.thumbnailImage.getVisibility() == VISIBLE) {
            if (overlayImage != null) {
                this.thumbnailImage.getHierarchy().setOverlayImage(new ScaleTypeDrawable(overlayImage, ScalingUtils.ScaleType.CENTER_CROP));
            } else if (!TextUtils.isEmpty(overlayImageUrl)) {
                FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "setThumnailImage"), 101, overlayImageUrl, this.thumbnailImage, this::applyOverlayImage);
            } else {
                this.thumbnailImage.getHierarchy().setOverlayImage(null);
            }
        }
    }

    /**
     * Declared to return Unit so it fits the Kotlin callback type of the image loader; it returns
     * null.
     */
    private Unit applyOverlayImage(Drawable drawable) {
        this.thumbnailImage.getHierarchy().setOverlayImage(new ScaleTypeDrawable(drawable, ScalingUtils.ScaleType.CENTER_CROP));
        return null;
    }

    /**
     * Only supportBtnSize value 1 gives L; any other value gives S. When corner or tint attributes
     * are missing they follow the gravity: centred (4) gets rounded corners and deep black, an
     * anchored one gets square corners and soft black. Example: gravity 2 with neither attribute
     * gives RECT and SOFT_BLACK.
     */
    public final void readStyledAttributes(@Nullable TypedArray typedArray) {
        if (typedArray == null) {
            return;
        }

        supportBtnGravity = typedArray.getInteger(StyleableAttrs.AutoVideoView_supportBtnGravity, 4);
        int supportBtnSizeInt = typedArray.getInteger(StyleableAttrs.AutoVideoView_supportBtnSize, 0);
        supportBtnSize = supportBtnSizeInt == 1 ? ControllerView.ControllerSize.L : ControllerView.ControllerSize.S;
        int supportBtnCornerStyle = StyleableAttrs.AutoVideoView_supportBtnCornerType;
        if (typedArray.hasValue(supportBtnCornerStyle)) {
            int supportBtnCornerTypeInt = typedArray.getInteger(supportBtnCornerStyle, 0);
            supportBtnCornerType = supportBtnCornerTypeInt == 1 ? ControllerView.ControllerCorner.RECT : ControllerView.ControllerCorner.RADIUS;
        } else {
            supportBtnCornerType = supportBtnGravity == 4 ? ControllerView.ControllerCorner.RADIUS : ControllerView.ControllerCorner.RECT;
        }

        int supportBtnBgColorStyle = StyleableAttrs.AutoVideoView_supportBtnBgColor;

        if (typedArray.hasValue(supportBtnBgColorStyle)) {
            int supportBtnBgColorInt = typedArray.getInteger(supportBtnBgColorStyle, 0);
            supportBtnBgColor = supportBtnBgColorInt == 1 ? ControllerView.ControllerBgColor.SOFT_BLACK : ControllerView.ControllerBgColor.DEEP_BLACK;
        } else {
            supportBtnBgColor = supportBtnGravity == 4 ? ControllerView.ControllerBgColor.DEEP_BLACK : ControllerView.ControllerBgColor.SOFT_BLACK;
        }

        aspectRatio = typedArray.getFloat(StyleableAttrs.AutoVideoView_viewAspectRatio, 0);
        thumbnailScaleType = mapScaleType(typedArray.getInteger(StyleableAttrs.AutoVideoView_actualImageScaleType, -1));
        showMuteButton = typedArray.getBoolean(StyleableAttrs.AutoVideoView_supportBtnMuteUse, true);
        showZoomButton = typedArray.getBoolean(StyleableAttrs.AutoVideoView_supportBtnZoomUse, true);

        // The array is recycled here and is not read again after this point.
        typedArray.recycle();

        updatePaddingFromParent();
        setAspectRatio(aspectRatio);
    }

    /**
     * Attribute values 0 to 8 map in order to Fresco scale types; -1, the default when the
     * attribute is missing, and any other value return null.
     */
    public final ScalingUtils.ScaleType mapScaleType(int scaleTypeInt) {
        ScalingUtils.ScaleType scaleType = null;
        switch (scaleTypeInt) {
            case 0:
                scaleType = ScalingUtils.ScaleType.FIT_XY;
                break;

            case 1:
                scaleType = ScalingUtils.ScaleType.FIT_START;
                break;

            case 2:
                scaleType = ScalingUtils.ScaleType.FIT_CENTER;
                break;

            case 3:
                scaleType = ScalingUtils.ScaleType.FIT_END;
                break;

            case 4:
                scaleType = ScalingUtils.ScaleType.CENTER;
                break;

            case 5:
                scaleType = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;

            case 6:
                scaleType = ScalingUtils.ScaleType.CENTER_CROP;
                break;

            case 7:
                scaleType = ScalingUtils.ScaleType.FOCUS_CROP;
                break;

            case 8:
                scaleType = ScalingUtils.ScaleType.FIT_BOTTOM_START;
                break;
        }
        return scaleType;
    }

    /**
     * Without a config the spinner and thumbnail are allowed by default.
     */
    public final boolean shouldShowProgressBar(@Nullable final VideoItemConfig video) {
        if (video != null) {
            return video.isProgressBarVisible();
        }
        return true;
    }

    /**
     * Clears all four constraints before re-anchoring, because setControllerLayoutParamsGravity
     * only adds them; moving from 0 to 3 would otherwise keep left and top and add right and
     * bottom, centring the bar.
     */
    public final void updateControllerHeight() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) controllerView.getLayoutParams();
        layoutParams.height = Math.round(CommaFormatKt.toPx(supportBtnSize.getHeight()));
        layoutParams.leftToLeft = layoutParams.topToTop = layoutParams.rightToRight = layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        setControllerLayoutParamsGravity(layoutParams);
        controllerView.setLayoutParams(layoutParams);
    }

    /**
     * Reads the global mute state, so every view agrees on it; the selected flag drives the mute
     * selector icon, and the content description is switched to match.
     */
    public final void updateMuteButtonState() {
        muteButton.setSelected(MediaPlaybackManager.getInstance().isMute());

        int contentDescriptionRes = MediaPlaybackManager.getInstance().isMute()
            ? StringResourceIds.accessibility_video_mute_on
            : StringResourceIds.accessibility_video_mute_off;
        ViewAccessibilityHelper.setContentDescription(muteButton, contentDescriptionRes);
    }

    /**
     * Uses the parent's parent, not the direct parent; with no parent or a grandparent that is not
     * a ViewGroup the stored paddings are left as they were.
     */
    public final void updatePaddingFromParent() {
        if (getParent() != null) {
            Object parent = getParent().getParent();
            if (parent instanceof ViewGroup) {
                final ViewGroup detailContentLayout = (ViewGroup) parent;
                horizontalPadding = detailContentLayout.getPaddingLeft() + detailContentLayout.getPaddingRight();
                verticalPadding = detailContentLayout.getPaddingTop() + detailContentLayout.getPaddingBottom();
            }
        }
    }

    /**
     * Registers on the event bus, undone in onDetachedFromWindow, and shows play when the player
     * is not already playing.
     */
    @Override
    public void onAttachedToWindow() {
        RxEventBus.get().register(this);
        super.onAttachedToWindow();
        setPlayingButtons(!videoPlayer.isPlaying());
    }

    @Override
    public synchronized void onPlayVideo(VideoItemConfig video) {
        if (!videoPlayer.isPlaying()
            && !videoPlayer.isPreparing()) {

            // Multi-play videos only mute themselves; any other video broadcasts VIDEO_STOP on the
            // event bus before starting.
            if (VideoUtils.checkIsMultiPlay(video)) {
                videoPlayer.setVolumeOff();
            } else {
                RxEventBus.get().send("VIDEO_STOP", this);
            }

            // A player paused on this same URL is resumed, or sought to the start frame, instead
            // of being reloaded; a start frame of -1 means none is set.
            if (videoPlayer.isPause() && TextUtils.equals(videoPlayer.getCurrentUrl(), video.getVideoUrl())) {
                refreshControllerVisibility();
                registerPlayerListener();
                progressBar.setVisibility(INVISIBLE);
                setPlayingButtons(false);
                if (video.getStartFramePosition() != -1) {
                    thumbnailImage.setVisibility(VISIBLE);
                    videoPlayer.seekTo(video.getStartFramePosition(), video.isPause());
                } else {
                    thumbnailImage.setVisibility(INVISIBLE);
                    videoPlayer.start();
                }
            } else {
                startPlayback(video);
            }
        }
    }

    /**
     * The old listener is cleared before the new one is registered. The saved frame position takes
     * priority over the start frame: with frame 5000 and start 0 it seeks to 5000. Only a prepared
     * player with neither position gets an explicit start().
     */
    public final void startPlayback(@Nullable VideoItemConfig video) {
        if (video != null) {
            clearPlayerListener();

            videoPlayer.setVisibility(VISIBLE);

            refreshControllerVisibility();

            registerPlayerListener();
            setPlayingButtons(false);

            if (VideoUtils.checkIsMultiPlay(video)) {
                videoPlayer.setVolumeOff();
            }

            if (videoPlayer.isPrepared()) {
                if (video.getFramePosition() != -1) {
                    videoPlayer.seekTo(video.getFramePosition(), video.isPause());
                } else {
                    if (video.getStartFramePosition() != -1) {
                        videoPlayer.seekTo(video.getStartFramePosition(), video.isPause());
                    } else {
                        videoPlayer.start();
                    }
                }
            } else {
                videoPlayer.setVideoPath(video.getVideoUrl());
                if (video.getFramePosition() != -1) {
                    videoPlayer.seekTo(video.getFramePosition(), video.isPause());
                } else {
                    if (video.getStartFramePosition() != -1) {
                        videoPlayer.seekTo(video.getStartFramePosition(), video.isPause());
                    }
                }
            }
        }
    }

    public final void registerPlayerListener() {
        videoPlayer.setEventListener(playerListener);
    }

    /**
     * Shows the controller with a two-second hide timeout.
     */
    public final void showControllerForDefaultTime() {
        showControllerFor(2000);
    }

    /**
     * Cancels any pending hide so only the latest timeout counts, then reposts it only when the
     * video is playing normally; while in error, pause or fullscreen the controller stays. A
     * timeout of 0, used by setVideo, runs refreshControllerVisibility on the next message loop
     * pass.
     */
    public final void showControllerFor(int timeOutMs) {
        setPlayingButtons(!videoPlayer.isPlaying());
        removeCallbacks(hideControllerTask);

        VideoItemConfig videoData = getVideoData();
        if (videoData != null) {
            updateZoomButtonVisibility(videoData);
            if (!videoData.isError() && !videoData.isPause() && !videoData.isFullScreen()) {
                postDelayed(hideControllerTask, timeOutMs);
            }
        }
    }

    /**
     * True means the video is stopped: only play is shown; false shows pause plus mute and zoom as
     * the show flags allow. The multi-play or pause-landing check runs last so it overrides both
     * branches.
     */
    public final void setPlayingButtons(boolean playing) {

        if (playing) {
            playButton.setVisibility(VISIBLE);
            pauseButton.setVisibility(GONE);
            muteButton.setVisibility(GONE);
            if (zoomButton != null) zoomButton.setVisibility(GONE);
        } else {
            playButton.setVisibility(GONE);
            pauseButton.setVisibility(VISIBLE);
            muteButton.setVisibility(showMuteButton ? VISIBLE : GONE);
            if (zoomButton != null) zoomButton.setVisibility(showZoomButton ? VISIBLE : GONE);
        }

        if (VideoUtils.checkIsMultiPlay(getVideoData()) || VideoUtils.checkIsPauseLanding(getVideoData())) {
            muteButton.setVisibility(GONE);
            if (zoomButton != null) zoomButton.setVisibility(GONE);
        }
    }

    @Override
    public synchronized void onPauseVideo() {
        VideoItemConfig videoData = getVideoData();
        if (videoData != null && !TextUtils.isEmpty(videoData.getVideoUrl())) {

            removeAutoHideCallbacks();

            progressBar.setVisibility(INVISIBLE);
            setPlayingButtons(true);
            controllerView.setVisibility(VISIBLE);

            // Greyscale videos keep the thumbnail over the paused frame.
            if (videoData.isGreyScale()) {
                thumbnailImage.setVisibility(VISIBLE);
            }

            if (TextUtils.equals(videoPlayer.getCurrentUrl(), videoData.getVideoUrl())) {
                videoPlayer.pause();
            } else {
                startPlaybackReset(videoData);
            }
        } else {
            refreshControllerVisibility();
            videoPlayer.setVisibility(INVISIBLE);
            thumbnailImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the surface and shows the thumbnail, stops the player and detaches listener events,
     * then asks videoListener to reset the stored state for this config.
     */
    public final void startPlaybackReset(VideoItemConfig video) {
        videoPlayer.setVisibility(INVISIBLE);
        thumbnailImage.setVisibility(VISIBLE);
        videoPlayer.stop();
        videoPlayer.clearEventListener();
        if (videoListener != null) {
            videoListener.onResetStateVideoData(video);
        }
    }

    /**
     * Adult videos or a missing URL get no playback UI and lose all click handling. Otherwise,
     * with support buttons enabled, an anchored controller is shown and the view itself is not
     * clickable, while a centred one routes taps to viewClickListener and long presses to the
     * target view.
     */
    private void setVideo(final VideoItemConfig video) {

        progressBar.setVisibility(INVISIBLE);

        if (video.isAdultYn() || TextUtils.isEmpty(video.getVideoUrl())) {
            videoPlayer.setVisibility(INVISIBLE);
            hideAllControls();
            setOnClickListener(null);
            setOnLongClickListener(null);
            setClickable(false);
            setLongClickable(false);
            return;
        }

        videoPlayer.setVisibility(VISIBLE);

        setPlayingButtons(true);

        if (video.isGreyScale()) {
            thumbnailImage.setVisibility(VISIBLE);
        }

        onAudioChanged();
        updateZoomButtonVisibility(video);

        if (VideoUtils.isShowSupportBtn(getVideoData())) {
            if (supportBtnGravity != 4) {
                setOnClickListener(null);
                setOnLongClickListener(null);
                setClickable(false);
                setLongClickable(false);
                showControllerFor(0);
            } else {
                setOnClickListener(viewClickListener);
                setOnLongClickListener(this::performLongClickOnTarget);
            }
        } else {
            setOnClickListener(null);
            setOnLongClickListener(null);
            setClickable(false);
            setLongClickable(false);
        }
    }

    /**
     * Long presses go to the live target view if one is set, otherwise to the direct parent; the
     * press is always reported as handled.
     */
    private boolean performLongClickOnTarget(View view) {

        if (targetView != null) {
            View targetView = AutoVideoView.this.targetView.get();
            if (targetView != null) {
                targetView.performLongClick();
                return true;
            }
        }

        ((View)view.getParent()).performLongClick();
        return true;
    }

    /**
     * Landing videos always call clickCallback. Otherwise a tap while stopped calls clickCallback,
     * and a tap while playing just shows the controller for two seconds.
     */
    public final View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            VideoItemConfig videoData = getVideoData();

            if (videoData != null && videoData.isPlayingLanding()) {
                if (clickCallback != null) {
                    clickCallback.onClick(AutoVideoView.this);
                }
                return;
            }

            if (!videoPlayer.isPlaying()) {
                if (clickCallback != null) {
                    clickCallback.onClick(AutoVideoView.this);
                }
            } else {
                showControllerForDefaultTime();
            }
        }
    };

    /**
     * Playback becoming inactive shows the controller, stops polling and shows the thumbnail only
     * when the player is not in its paused state and the spinner is allowed. Becoming active
     * restarts polling, removing any pending post first so only one loop runs.
     */
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {

            if (!isPlaying) {
                showControllerForDefaultTime();

                if (!videoPlayer.isPause() && shouldShowProgressBar(getVideoData())) {
                    thumbnailImage.setVisibility(VISIBLE);
                }
                removeCallbacks(pollingRunnable);
                return;
            }

            removeCallbacks(pollingRunnable);
            postDelayed(pollingRunnable, pollIntervalMs);

            if (!videoPlayer.isPause()) {
                refreshControllerVisibility();
                thumbnailImage.setVisibility(INVISIBLE);
            } else {
                showControllerForDefaultTime();
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            VideoItemConfig videoData = getVideoData();

            switch (state) {
                // buffering
                case Player.STATE_BUFFERING: {

                    // During buffering the spinner is shown unless the video is multi-play, and
                    // the thumbnail covers the surface when the config allows the spinner.
                    if (videoData != null && videoData.isPause()) {
                        showControllerForDefaultTime();
                    } else {
                        refreshControllerVisibility();
                    }

                    if (!VideoUtils.checkIsMultiPlay(videoData) && shouldShowProgressBar(videoData)) {
                        progressBar.setVisibility(VISIBLE);
                    }

                    if (shouldShowProgressBar(videoData)) {
                        thumbnailImage.setVisibility(VISIBLE);
                    }

                    break;
                }
                // ready
                case Player.STATE_READY: {

                    // Once ready the spinner and thumbnail are hidden; multi-play videos are muted
                    // again, and a ready but not playing video shows the shopping toast.
                    progressBar.setVisibility(INVISIBLE);
                    thumbnailImage.setVisibility(INVISIBLE);

                    if (videoData != null) {
                        if (VideoUtils.checkIsMultiPlay(videoData)) {
                            videoPlayer.setVolumeOff();
                        }

                        if (!videoPlayer.isPlaying()) {
                            VideoUtils.showTVShoppingToast(videoData);
                        }
                    }

                    break;
                }
                // ended
                case Player.STATE_ENDED: {
                    // Only non-streaming videos loop; the listener and the highlight controller
                    // are told of completion even when the video loops.
                    if (!videoData.isStreaming() && videoData.isRepeat()) {
                        // time unset: restart from the beginning
                        videoPlayer.seekTo(C.TIME_UNSET, videoData.isPause());
                    }

                    if (videoListener != null) {
                        videoListener.onVideoCompleted(videoData);
                    }

                    highLightController.onVideoCompleted(videoData);

                    break;
                }
            }
        }

        @Override
        public void onPlayerError(@NotNull PlaybackException error) {
            // A streaming video that fell behind the live window is recovered by pausing and then
            // going through onPlayVideo again; every other error notifies the listeners and falls
            // back to the thumbnail with the controller shown.
            VideoItemConfig video = getVideoData();
            if (video != null && video.isStreaming() && VideoUtils.isBehindLiveWindow(error)) {
                onPauseVideo();
                onPlayVideo(getVideoData());
            } else {
                if (videoListener != null) {
                    videoListener.onError(getVideoData());
                }

                highLightController.onError(getVideoData());

                showControllerForDefaultTime();
                progressBar.setVisibility(INVISIBLE);
                videoPlayer.setVisibility(INVISIBLE);
                thumbnailImage.setVisibility(VISIBLE);
            }
        }
    };

    public final void clearPlayerListener() {
        videoPlayer.clearEventListener();
    }

    @Override
    public synchronized void onSeek(VideoItemConfig video) {
        if (videoPlayer.getCurrentPosition() != video.getFramePosition()) {
            videoPlayer.seekTo(video.getFramePosition(), video.isPause());
        }
    }

    public void setTargetView(View view) {
        targetView = new WeakReference<>(view);
    }

    /**
     * Arguments come in left, right, top, bottom order, not the usual left, top, right, bottom.
     */
    public void setOffset(int left, int right, int top, int bottom) {

        offsetLeft = left;
        offsetRight = right;
        offsetTop = top;
        offsetBottom = bottom;

        applyControllerMargins();
    }

    public final void applyControllerMargins() {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) controllerView.getLayoutParams();
        layoutParams.leftMargin = offsetLeft;
        layoutParams.rightMargin = offsetRight;
        layoutParams.bottomMargin = offsetBottom;
        layoutParams.topMargin = offsetTop;
        controllerView.setLayoutParams(layoutParams);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        sizeHolder.width = widthMeasureSpec;
        sizeHolder.height = heightMeasureSpec;

        AspectRatioMeasure.updateMeasureSpec(
            sizeHolder,
            aspectRatio,
            getLayoutParams(),
            horizontalPadding + getPaddingLeft() + getPaddingRight(),
            verticalPadding + getPaddingTop() + getPaddingBottom());

        super.onMeasure(sizeHolder.width, sizeHolder.height);
    }

    @Override
    public void onDetachedFromWindow() {
        if (videoListener != null) {
            videoListener.onPlayVideoDestroyed(this);
        }
        highLightController.onPlayVideoDestroyed(this);
        resetAndClearCallbacks(getVideoData());
        RxEventBus.get().unRegister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public VideoItemConfig getVideoData() {
        Object video = getTag();
        if (video instanceof VideoItemConfig)
            return (VideoItemConfig) video;

        return null;
    }

    public final void resetAndClearCallbacks(VideoItemConfig video) {
        startPlaybackReset(video);
        removeAutoHideCallbacks();
    }

    @Override
    public void onAudioChanged() {
        if (!VideoUtils.checkIsMultiPlay(getVideoData())) {
            updateMuteButtonState();
            videoPlayer.setVolume();
        }
    }

    /**
     * Does nothing when no videoListener is set or on a repeated tap. It logs a reacting event,
     * flips the global mute state and applies it to this player.
     */
    public final View.OnClickListener muteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoListener == null) {
                return;
            }

            if(DoubleClickGuard.checkDoubleClick()) return;

            VideoUtils.sendVideoReacting(getVideoData(), "동영상_음소거", new UnitTextInfo("text", "음소거"));

            MediaPlaybackManager.getInstance().onChangeAudioState();
            videoPlayer.setVolume();
        }
    };

    /**
     * A landing URL opens that page in place of fullscreen; without one the zoom is logged and
     * handed to the listener.
     */
    public final View.OnClickListener zoomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoListener == null) {
                return;
            }

            if(DoubleClickGuard.checkDoubleClick()) return;

            VideoItemConfig videoData = getVideoData();
            if (videoData.getLandingUrl() != null && !videoData.getLandingUrl().isEmpty()) {
                WebLauncher.get().loadUrl(videoData.getLandingUrl());
            } else {
                VideoUtils.sendVideoReacting(videoData, "동영상_전체화면", new UnitTextInfo("text", "전체화면"));

                videoListener.onZoomVideo(parentIVideo != null ? parentIVideo : AutoVideoView.this, videoData);
            }
        }
    };

    public final View.OnClickListener pauseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoListener == null) {
                return;
            }

            if(DoubleClickGuard.checkDoubleClick()) return;

            VideoItemConfig videoData = getVideoData();

            VideoUtils.sendVideoReacting(videoData, "동영상_일시정지", new UnitTextInfo("text", "일시정지"));

            videoListener.onClickToPauseVideo(parentIVideo != null ? parentIVideo : AutoVideoView.this, videoData);
        }
    };

    /**
     * The play request goes to both the listener and the highlight controller with the same target
     * object.
     */
    public final View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoListener == null) {
                return;
            }

            if(DoubleClickGuard.checkDoubleClick()) return;

            VideoItemConfig videoData = getVideoData();

            VideoUtils.sendVideoReacting(videoData, "동영상_재생", new UnitTextInfo("text", "재생"));

            videoListener.onClickToPlayVideo(parentIVideo != null ? parentIVideo : AutoVideoView.this, videoData);
            highLightController.onClickToPlayVideo(parentIVideo != null ? parentIVideo : AutoVideoView.this, videoData);
        }
    };

    /**
     * Wires controller buttons to the handlers; zoom is skipped when its button is missing.
     */
    public final void bindControllerClicks() {
        playButton.setOnClickListener(playClickListener);
        pauseButton.setOnClickListener(pauseClickListener);
        muteButton.setOnClickListener(muteClickListener);
        if (zoomButton != null) {
            zoomButton.setOnClickListener(zoomClickListener);
        }
    }

    /**
     * Cancels both posted tasks, ending the auto-hide timer and the polling loop.
     */
    public final void removeAutoHideCallbacks() {
        removeCallbacks(hideControllerTask);
        removeCallbacks(pollingRunnable);
    }

    public final void hideAllControls() {
        controllerView.setVisibility(INVISIBLE);
        playButton.setVisibility(GONE);
        pauseButton.setVisibility(GONE);
        muteButton.setVisibility(GONE);
        if (zoomButton != null) zoomButton.setVisibility(GONE);
    }

    /**
     * A centred controller is hidden and its pending hide cancelled, so it appears only through
     * showControllerFor. An anchored one stays visible and has its buttons matched to the play
     * state.
     */
    public final void refreshControllerVisibility() {
        if (supportBtnGravity == 4) {
            hideAllControls();
            removeCallbacks(hideControllerTask);
        } else {
            setPlayingButtons(!videoPlayer.isPlaying());
        }
    }

    /**
     * Reports the position to both listeners only when a config is bound, then reposts itself only
     * while playing, so the loop ends on its own when playback stops.
     */
    public void pollingCurPosition() {
        if (getVideoData() != null) {

            if (videoListener != null) {
                videoListener.onPlayVideoUpdated(getVideoData(), videoPlayer.getCurrentPosition());
            }

            highLightController.onPlayVideoUpdated(getVideoData(), videoPlayer.getCurrentPosition());
        }

        if (videoPlayer.isPlaying()) {
            postDelayed(pollingRunnable, pollIntervalMs);
        }
    }

    public SimpleDraweeView getThumbnailImageView() {
        return thumbnailImage;
    }

    @Override
    public View getVideoView() {
        return videoPlayer;
    }

    @Override
    public synchronized void onStopVideo() {
        stopVideo();
    }

    @Override
    public void onVideoStopped() {
        if (!VideoUtils.checkIsMultiPlay(getVideoData())) {
            stopVideo();
        }
    }

    /**
     * A player not in its paused state is reset unless the config is paused and the same URL is
     * loaded, in which case it is paused on the current frame. A paused player on the same URL
     * keeps its frame visible; any other URL is reset. Without a URL the view falls back to its
     * thumbnail.
     */
    public void stopVideo() {

        VideoItemConfig videoData = getVideoData();

        progressBar.setVisibility(INVISIBLE);

        if (videoData != null && !TextUtils.isEmpty(videoData.getVideoUrl())) {
            if (!videoPlayer.isPause()) {
                if (!videoData.isPause()) {
                    startPlaybackReset(videoData);
                } else {
                    if (TextUtils.equals(videoPlayer.getCurrentUrl(), videoData.getVideoUrl())) {
                        videoPlayer.pause();
                    } else {
                        startPlaybackReset(videoData);
                    }
                }
            } else if (TextUtils.equals(videoPlayer.getCurrentUrl(), videoData.getVideoUrl())) {
                videoPlayer.setVisibility(VISIBLE);
                thumbnailImage.setVisibility(INVISIBLE);
            } else {
                startPlaybackReset(videoData);
            }

            removeAutoHideCallbacks();
            setPlayingButtons(true);

            if (videoData.isGreyScale()) {
                thumbnailImage.setVisibility(VISIBLE);
            }

            updateZoomButtonVisibility(videoData);
        } else {
            refreshControllerVisibility();
            videoPlayer.setVisibility(INVISIBLE);
            thumbnailImage.setVisibility(VISIBLE);
        }
    }

    /**
     * The tag is set first because setIReacting, setLogData and later getVideoData all read the
     * config from it.
     */
    public void setData(VideoItemConfig data, IReacting iReacting, ReactingLogData logData) {
        setTag(data);
        setIReacting(iReacting);
        setLogData(logData);
        bindVideoData(data);
    }

    /**
     * Binding is left to the returned builder, which passes its config to bindVideoData; the tag
     * holds that config meanwhile.
     */
    public VideoBuilderFactory.Builder setData(String video) {
        VideoBuilderFactory.Builder builder = VideoBuilderFactory.createBuilder(video, this::bindVideoData);
        setTag(builder.getVideoData());
        return builder;
    }

    /**
     * The thumbnail is set before the overlay because updateOverlayImage only acts while the
     * thumbnail is visible; the highlight layer is inflated last, after the player is set up.
     */
    public final void bindVideoData(final VideoItemConfig video) {
        setThumbnailImage(video.getThumbnailUrl(), video.getThumbnailResizeType());
        updateOverlayImage(video.getOverlayDrawable(), video.getOverlayImageUrl());

        if (video.isGreyScale()) {
            setGreyScale();
        }

        setVideo(video);
        videoPlayer.setScaleType(video.getScaleType());
        highLightController.inflate(this);
    }

    /**
     * Triggers a new layout only when the ratio actually changes.
     */
    public void setAspectRatio(float aspectRatio) {
        if (aspectRatio == this.aspectRatio) {
            return;
        }
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     * Example: "16" and "9" give 16 / 9.0, about 1.78. An empty string or a value that converts to
     * 0 is ignored, which keeps the previous ratio and avoids dividing by zero.
     */
    public void setAspectRatio(String width, String height) {
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return;
        }

        int widthNum = StringUtils2.convertToNumber(width);
        int heightNum = StringUtils2.convertToNumber(height);

        if (heightNum == 0 || widthNum == 0) {
            return;
        }

        this.setAspectRatio(widthNum / (float) heightNum);
    }

    /**
     * A colour matrix with saturation 0 turns the thumbnail grey and replaces any colour filter
     * already set on it.
     */
    public void setGreyScale() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        thumbnailImage.setColorFilter(filter);
    }

    /**
     * An empty URL leaves the current thumbnail and its visibility unchanged.
     */
    public void setThumbnailImage(String thumbnailURL, int resizeType) {
        if (!TextUtils.isEmpty(thumbnailURL)) {
            thumbnailImage.setVisibility(VISIBLE);
            ProductImageFilterKt.setProductDimFilter(thumbnailImage);
            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "setThumnailImage"), resizeType, thumbnailImage, thumbnailURL, null);
        }
    }

    /**
     * hexColor is applied as a SRC_ATOP tint and must be a string Color.parseColor accepts, such
     * as "#RRGGBB", or that call throws IllegalArgumentException.
     */
    public void setThumbnailImage(String thumbnailURL, String hexColor, int resizeType) {
        if (!TextUtils.isEmpty(thumbnailURL)) {
            thumbnailImage.setVisibility(VISIBLE);
            thumbnailImage.setColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_ATOP);
            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "setThumnailImage"), resizeType, thumbnailImage, thumbnailURL, null);
        }
    }

    /**
     * No effect when no config is tagged.
     */
    public void setIReacting(IReacting reacting) {
        VideoItemConfig data = getVideoData();
        if (data != null) {
            data.setIReacting(reacting);
        }
    }

    public void setLogData(ReactingLogData logData) {
        VideoItemConfig data = getVideoData();
        if (data != null) {
            data.setLogData(logData);
        }
    }

    public void setClickCallback(ClickCallback callback) {
        clickCallback = callback;
    }

    public void setParentIVideo(VideoPlayerCallback parentIVideo) {
        this.parentIVideo = parentIVideo;
    }

    public void setVideoListener(VideoEventListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Takes effect at the next setPlayingButtons call, not on the buttons already shown.
     */
    public void setShowMuteButton(boolean isShow) {
        this.showMuteButton = isShow;
    }

    public void setShowZoomButton(boolean isShow) {
        this.showZoomButton = isShow;
    }

    /**
     * Takes the tallest visible anchor, measuring those not yet laid out: heights of 0 (measured
     * as 48) and 32 give 48. Only an anchored controller gets it, as a bottom offset that also
     * resets the other three offsets to 0.
     */
    public void setVerticalAnchors(View... anchorViews) {
        if (anchorViews == null)
            return;

        int height = 0;
        for (View anchorView : anchorViews) {
            if (anchorView != null && anchorView.getVisibility() == VISIBLE) {
                int anchorViewHeight = anchorView.getHeight();
                if (anchorViewHeight == 0) {
                    anchorViewHeight = ViewMeasureUtils.getHeight(anchorView);
                }

                if (height < anchorViewHeight) {
                    height = anchorViewHeight;
                }
            }
        }

        if (supportBtnGravity != 4) {
            setOffset(0, 0, 0, height);
        }
    }

    @Override
    public Object getObject() {
        return this;
    }

    @Override
    public void onVideoCompleted(VideoItemConfig videoItemConfig) {}

    /**
     * An error reported from outside for this video: the view falls back to the thumbnail with
     * the controller shown, as after a player error.
     */
    @Override
    public void onErrorVideo(VideoItemConfig videoItemConfig) {
        highLightController.onError(videoItemConfig);
        showControllerForDefaultTime();
        progressBar.setVisibility(INVISIBLE);
        videoPlayer.setVisibility(INVISIBLE);
        thumbnailImage.setVisibility(VISIBLE);
    }

    /**
     * A row of controller buttons with dividers between them. A constructor only inflates it;
     * initView or configure must run afterwards to apply background, tint, dividers, icons and
     * order.
     */
    public static class ControllerView extends LinearLayout {
        public final ButtonComponent playButton;
        public final ButtonComponent pauseButton;
        @Nullable
        public ButtonComponent zoomButton;
        public final ButtonComponent muteButton;
        public ControllerSize buttonSize = ControllerSize.S;
        /**
         * Side padding chosen by updateDividerSize, applied by updatePadding and counted twice in
         * shrinkIfNarrow's minimum width.
         */
        public int dividerPadding = 0;

        /**
         * Bar height in dp, converted to pixels by the outer view when sizing the controller.
         */
        public enum ControllerSize {
            S(40), L(52);

            public final int dp;

            ControllerSize(int dp) {
                this.dp = dp;
            }

            public int getHeight() {
                return dp;
            }
        }

        /**
         * Each constant holds a colour resource id, used as the background tint.
         */
        public enum ControllerBgColor {
            TRANSPARENT(ColorRes2.transparent),
            SOFT_BLACK(ColorRes2.black_alpha20),
            DEEP_BLACK(ColorRes2.black_alpha45);

            public final int color;

            ControllerBgColor(int color) {
                this.color = color;
            }

            public int getColorResId() {
                return color;
            }
        }

        public enum ControllerCorner {
            RADIUS,
            RECT
        }

        public ControllerView(Context context) {
            this(context, null);
        }

        public ControllerView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            this(context, attrs, defStyleAttr, 0);
        }

        public ControllerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);

            inflate(context, LayoutIds.view_texturevideo_controller, this);
            playButton = findViewById(ViewIds2.btnPlayVideo);
            pauseButton = findViewById(ViewIds2.btnPauseVideo);
            zoomButton = findViewById(ViewIds2.btnZoomVideo);
            muteButton = findViewById(ViewIds2.btnMuteVideo);

            setShowDividers(SHOW_DIVIDER_MIDDLE);
            setGravity(android.view.Gravity.CENTER_VERTICAL);
        }

        public final void updateIcons(ControllerSize size) {
            if (size == ControllerSize.S) {
                playButton.setCompoundDrawables(DrawableIds2.svg_media_play_fill_small, 0);
                pauseButton.setCompoundDrawables(DrawableIds2.svg_media_pause_small, 0);
                muteButton.setCompoundDrawables(DrawableIds2.selector_video_mute_image_small, 0);
                if (zoomButton != null) zoomButton.setCompoundDrawables(DrawableIds2.svg_media_full_small, 0);
            } else {
                playButton.setCompoundDrawables(DrawableIds2.svg_media_play_fill_medium, 0);
                pauseButton.setCompoundDrawables(DrawableIds2.svg_media_pause_medium, 0);
                muteButton.setCompoundDrawables(DrawableIds2.selector_video_mute_image_medium, 0);
                if (zoomButton != null) zoomButton.setCompoundDrawables(DrawableIds2.svg_media_full_medium, 0);
            }
        }

        /**
         * Small bars use the XL button division and large bars XXL.
         */
        public final void updateButtonDivision(ControllerSize size) {
            ButtonDivision division = (size == ControllerSize.S) ? ButtonDivision.XL : ButtonDivision.XXL;
            playButton.setButtonDivision(division);
            pauseButton.setButtonDivision(division);
            muteButton.setButtonDivision(division);
            if (zoomButton != null) zoomButton.setButtonDivision(division);
        }

        /**
         * Small bars get the small divider and 4dp side padding, large bars the large divider and
         * 10dp.
         */
        public final void updateDividerSize(ControllerSize size) {
            if (size == ControllerSize.S) {
                setDividerDrawable(ResourcesCompat.getDrawable(getResources(), DrawableIds2.shape_texturevideo_controller_divider_s, null));
                dividerPadding = Math.round(CommaFormatKt.toPx(4));
            } else {
                setDividerDrawable(ResourcesCompat.getDrawable(getResources(), DrawableIds2.shape_texturevideo_controller_divider_l, null));
                dividerPadding = Math.round(CommaFormatKt.toPx(10));
            }
        }

        public void updatePadding() {
            setPadding(dividerPadding, 0, dividerPadding, 0);
        }

        public final void updateBackground(ControllerCorner cornerType) {
            if (cornerType == ControllerCorner.RADIUS) {
                setBackgroundResource(DrawableIds2.shape_texturevideo_controller_bg_radius);
            } else {
                setBackgroundResource(DrawableIds2.shape_texturevideo_controller_bg_rect);
            }
        }

        public final void updateBackgroundTint(ControllerBgColor bgColor) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), bgColor.getColorResId(), null)));
        }

        /**
         * bringToFront in a LinearLayout moves a child to the end of the row, so the call order
         * sets the button order. Anchored bars read play, pause, mute; centred ones mute, play,
         * pause; zoom is always last.
         */
        public final void updateZOrder(int anchorType) {
            if (anchorType != 4) {
                playButton.bringToFront();
                pauseButton.bringToFront();
                muteButton.bringToFront();
            } else {
                muteButton.bringToFront();
                playButton.bringToFront();
                pauseButton.bringToFront();
            }
            if (zoomButton != null) zoomButton.bringToFront();
        }

        /**
         * Divider size must be set before updatePadding, which reads dividerPadding. Large bars
         * also check their width once laid out.
         */
        public final void applyConfiguration(int anchorType, ControllerSize size, ControllerBgColor bgColor, ControllerCorner cornerType) {
            this.buttonSize = size;
            updateBackground(cornerType);
            updateBackgroundTint(bgColor);
            updateDividerSize(size);
            updateIcons(size);
            updateButtonDivision(size);
            updateZOrder(anchorType);
            updatePadding();
            if (size == ControllerSize.L) {
                ViewKt.doOnLayout(this, this::onLayoutReady);
            }
        }

        private Unit onLayoutReady(View view) {
            shrinkIfNarrow();
            return null;
        }

        // Falls back to small icons when the parent is too narrow for the large controller
        public final void shrinkIfNarrow() {
            // Needs room for three XL buttons plus both margins and both side paddings: with XL
            // 48px, margins 16px each and padding 30px that is 144 + 32 + 60 = 236px. Only the
            // icons and divisions shrink; buttonSize stays L.
            if (buttonSize != ControllerSize.L) return;
            if (!(getParent() instanceof ViewGroup)) return;
            int min = getResources().getDimensionPixelSize(DimenRes2.bc_size_xl) * 3
                    + ViewKt.getMarginLeft(this) + ViewKt.getMarginRight(this)
                    + dividerPadding * 2;
            if (((ViewGroup) getParent()).getMeasuredWidth() < min) {
                ControllerSize fallback = ControllerSize.S;
                updateIcons(fallback);
                updateButtonDivision(fallback);
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            shrinkIfNarrow();
        }

        /**
         * After styling, only play is shown, matching a video that has not started.
         */
        public void initView(int anchorType, ControllerSize size, ControllerBgColor bgColor, ControllerCorner cornerType) {
            applyConfiguration(anchorType, size, bgColor, cornerType);

            playButton.setVisibility(VISIBLE);
            pauseButton.setVisibility(GONE);
            muteButton.setVisibility(GONE);
            if (zoomButton != null) zoomButton.setVisibility(GONE);
        }

        /**
         * Restyles without touching button visibility, unlike initView; updateBtnView uses it for
         * live changes.
         */
        public static void configure(ControllerView controller, int anchorType, ControllerSize size, ControllerBgColor bgColor, ControllerCorner cornerType) {
            controller.applyConfiguration(anchorType, size, bgColor, cornerType);
        }
    }

    /**
     * Any anchor other than the four corners maps to the centred value 4; updateBtnView never
     * passes null.
     */
    public final int mapGravity(AnchorPosition anchor) {
        switch (anchor) {
            case LEFT_TOP:
                return 0;
            case LEFT_BOTTOM:
                return 1;
            case RIGHT_TOP:
                return 2;
            case RIGHT_BOTTOM:
                return 3;
            default:
                return 4;
        }
    }

    public final ControllerView.ControllerSize mapSize(BtnSize size) {
        return size == BtnSize.L ? ControllerView.ControllerSize.L : ControllerView.ControllerSize.S;
    }

    public final ControllerView.ControllerCorner mapCornerType(CornerType corner) {
        return corner == CornerType.RADIUS ? ControllerView.ControllerCorner.RADIUS : ControllerView.ControllerCorner.RECT;
    }

    /**
     * Any tone other than transparent or deep black falls back to soft black.
     */
    public final ControllerView.ControllerBgColor mapBgColor(BackgroundTone tone) {
        switch (tone) {
            case TRANSPARENT:
                return ControllerView.ControllerBgColor.TRANSPARENT;
            case DEEP_BLACK:
                return ControllerView.ControllerBgColor.DEEP_BLACK;
            default:
                return ControllerView.ControllerBgColor.SOFT_BLACK;
        }
    }

    /**
     * Null arguments and unchanged values are skipped. A new anchor or size also redoes height and
     * constraints through updateControllerHeight; corner and tint changes only restyle the bar.
     */
    public void updateBtnView(@Nullable AnchorPosition anchorPosition, @Nullable BtnSize sizeType,
                              @Nullable CornerType cornerType, @Nullable BackgroundTone bgColorType) {
        boolean needReconfigure = false;
        boolean needHeightUpdate = false;

        if (anchorPosition != null) {
            int newGravity = mapGravity(anchorPosition);
            if (supportBtnGravity != newGravity) {
                supportBtnGravity = newGravity;
                needHeightUpdate = true;
                needReconfigure = true;
            }
        }

        if (sizeType != null) {
            ControllerView.ControllerSize newSize = mapSize(sizeType);
            if (supportBtnSize != newSize) {
                supportBtnSize = newSize;
                needHeightUpdate = true;
                needReconfigure = true;
            }
        }

        if (cornerType != null) {
            ControllerView.ControllerCorner newCorner = mapCornerType(cornerType);
            if (supportBtnCornerType != newCorner) {
                supportBtnCornerType = newCorner;
                needReconfigure = true;
            }
        }

        if (bgColorType != null) {
            ControllerView.ControllerBgColor newBg = mapBgColor(bgColorType);
            if (supportBtnBgColor != newBg) {
                supportBtnBgColor = newBg;
                needReconfigure = true;
            }
        }

        if (needHeightUpdate) {
            updateControllerHeight();
        }

        if (needReconfigure) {
            ControllerView.configure(controllerView, supportBtnGravity, supportBtnSize, supportBtnBgColor, supportBtnCornerType);
        }
    }
}
