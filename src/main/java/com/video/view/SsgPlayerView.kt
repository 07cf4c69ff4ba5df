/*
 * A transparent ExoPlayer-backed video view with no on-screen controller that builds a fresh
 * player for each URL and keeps its own numeric playback code, scale type and mute flag in a
 * shared PlayerState. setVideoPath releases any old player, picks a media source type from the
 * URL, and prepares the new player muted before setVolume decides whether to unmute. The event
 * forwarder gets that same PlayerState, so its updates and this view's writes land in one place.
 * The query methods mix that stored code with the player's own playbackState, and release or stop
 * resets the code to 0 and drops the player.
 */
package com.video.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import unnamed.MediaPlaybackManager
import unnamed.CachingDataSourceFactory
import unnamed.PlayerEventForwarder as PlayerEventListener
import unnamed.PlayerState

class SsgPlayerView : StyledPlayerView {

    /**
     * Shared with playerListener and read when each new player is built, so the scale type and
     * mute choice outlive player instances.
     */
    @JvmField
    val state: PlayerState = PlayerState()

    // PlayerEventListener는 PlayerState를 받아 생성
    @JvmField
    val playerListener: PlayerEventListener = PlayerEventListener(state)

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    private fun initialize() {
        // The controller flag is set straight away on the main thread; from any other thread it is
        // posted to the main looper so the change happens there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.useController = false 
        } else {
            Handler(Looper.getMainLooper()).post { this.useController = false }
        }
        setBackgroundColor(Color.TRANSPARENT)
        setShutterBackgroundColor(Color.TRANSPARENT)
    }


    /**
     * Null, IDLE and BUFFERING give false, so only READY and ENDED count as active.
     */
    fun isPlayerActive(): Boolean {
        val currentPlayer = this.player
        return currentPlayer != null &&
                currentPlayer.playbackState != Player.STATE_IDLE &&
                currentPlayer.playbackState != Player.STATE_BUFFERING
    }

    fun clearEventListener() {
        playerListener.clearEventListener()
    }

    fun getCurrentPosition(): Long {
        return this.player?.currentPosition ?: -1L
    }

    /**
     * A non-empty mediaId wins; otherwise the item's URI is used, and with no player or item
     * Kotlin's nullable toString yields the text "null" rather than an empty string.
     */
    fun getCurrentUrl(): String {
        this.player?.currentMediaItem?.mediaId?.let {
            if (it.isNotEmpty()) return it
        }

        return this.player?.currentMediaItem
            ?.localConfiguration
            ?.uri
            .toString()
    }

    fun isPause(): Boolean {
        return isPlayerActive() && state.getCurrentState() == 4
    }

    /**
     * The stored code 3 (set by start) makes this true even when no player exists or it is still
     * buffering.
     */
    fun isPlaying(): Boolean {
        return (isPlayerActive() && player?.isPlaying == true)
                || state.getCurrentState() == 3
    }

    fun isPrepared(): Boolean {
        val isPlayback = this.player?.playbackState == Player.STATE_READY ||
                this.player?.playbackState == Player.STATE_ENDED // ENDED도 준비된 상태일 수 있음

        return state.getCurrentState() == 2 || isPlayback
    }

    /**
     * Both must hold: the stored code is 1, as setVideoPath sets it, and the player reports
     * BUFFERING.
     */
    fun isPreparing(): Boolean {
        return state.getCurrentState() == 1 &&
                this.player?.playbackState == Player.STATE_BUFFERING
    }

    fun pause() {
        state.setCurrentState(4)
        this.player?.pause()
    }

    /**
     * Volume goes to 0 and media items are cleared before release; clearing this.player then
     * detaches it from the view so nothing references the released instance.
     */
    fun release() {
        state.setCurrentState(0)
        this.player?.let { p ->
            if (p is ExoPlayer) {
                p.volume = 0f
            }
            p.clearMediaItems()
            p.release()
        }
        this.player = null
    }

    /**
     * The position is handed to ExoPlayer's seekTo, which takes milliseconds; isPause true leaves
     * the player paused at the new spot.
     */
    fun seekTo(framePosition: Long, isPause: Boolean) {
        this.player?.seekTo(framePosition)
        this.player?.playWhenReady = !isPause
    }

    fun setEventListener(eventListener: Player.Listener) {
        playerListener.setEventListener(eventListener)
    }

    /**
     * Only 2 selects zoom; any other value, such as 0 or 3, falls back to fit and stores 1. The
     * stored 1 or 2 equals the matching C scaling constant, which is why setVideoPath can pass
     * state.getScaleType() straight to the next player.
     */
    fun setScaleType(type: Int) {
        // type 2 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM, scaled with cropping
        if (type == 2) {
            this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            state.setScaleType(2)
            (this.player as? ExoPlayer)?.videoScalingMode =
                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
        // otherwise -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        else {
            this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            state.setScaleType(1)
            (this.player as? ExoPlayer)?.videoScalingMode =
                C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        }
    }

    fun setVideoPath(videoPath: String) {
        try {
            // release sets the code to 0, so the code must be set to 1 after it.
            release()
            state.setCurrentState(1)

            // The seek back and forward increments are 5 * 1000 = 5000 ms.
            this.player = ExoPlayer
                .Builder(context)
                .setSeekBackIncrementMs(5 * 1000)
                .setSeekForwardIncrementMs(5 * 1000)
                .build()
                .apply {
                    playWhenReady = false
                    repeatMode = Player.REPEAT_MODE_OFF

                    addListener(playerListener)

                    this.setVideoScalingMode(state.getScaleType())

                    val mediaItem = MediaItem.fromUri(videoPath)
                    // The type is guessed from the URI, e.g. a .m3u8 path gives HLS and a .mpd
                    // path gives DASH, while a plain .mp4 URL gives OTHER and goes through the
                    // caching progressive source.
                    val type = Util.inferContentType(Uri.parse(videoPath))
                    val mediaSource: MediaSource = when (type) {
                        C.CONTENT_TYPE_DASH ->
                            DashMediaSource.Factory(DefaultDataSource.Factory(context))
                                .createMediaSource(mediaItem)

                        C.CONTENT_TYPE_HLS ->
                            HlsMediaSource.Factory(DefaultDataSource.Factory(context))
                                .createMediaSource(mediaItem)

                        C.CONTENT_TYPE_SS ->
                            SsMediaSource.Factory(DefaultDataSource.Factory(context))
                                .createMediaSource(mediaItem)

                        C.CONTENT_TYPE_RTSP ->
                            RtspMediaSource.Factory().createMediaSource(mediaItem)

                        C.CONTENT_TYPE_OTHER ->
                            ProgressiveMediaSource.Factory(
                                CachingDataSourceFactory(
                                    context,
                                    10485760L, // 10 MB cache
                                    null
                                )
                            ).createMediaSource(mediaItem)

                        else ->
                            ProgressiveMediaSource.Factory(
                                CachingDataSourceFactory(
                                    context,
                                    10485760L, // 10 MB cache
                                    null
                                )
                            ).createMediaSource(mediaItem)
                    }

                    setMediaSource(mediaSource)
                    // The player starts muted; setVolume below unmutes it only when no mute is in
                    // force.
                    this.volume = 0f
                }

            this.player?.prepare()
            this.player?.playWhenReady = true

            setVolume()
        } catch (ex: Exception) {
        }
    }

    /**
     * Unmutes only when neither this view's always-mute flag nor the global MediaPlaybackManager
     * mute is set; either flag gives volume 0.
     */
    fun setVolume() {
        this.player?.let { p ->
            if (!state.isAlwaysMute() &&
                !MediaPlaybackManager.getInstance().isMute
            ) {
                if (p is ExoPlayer) {
                    (p as ExoPlayer).volume = 1.0f
                }
            } else {
                if (p is ExoPlayer) {
                    (p as ExoPlayer).volume = 0.0f
                }
            }
        }
    }

    fun setVolumeOff() {
        state.setAlwaysMute(true)

        this.player?.let { p ->
            if (p is ExoPlayer) {
                (p as ExoPlayer).volume = 0.0f
            }
        }
    }

    /**
     * Sets volume 1 without consulting the global MediaPlaybackManager mute, unlike setVolume.
     */
    fun setVolumeOn() {
        state.setAlwaysMute(false)

        this.player?.let { p ->
            if (p is ExoPlayer) {
                (p as ExoPlayer).volume = 1.0f
            }
        }
    }

    /**
     * play is skipped when already playing, but the code 3 is recorded either way, even with no
     * player.
     */
    fun start() {
        if (!isPlaying()) {
            this.player?.play()
        }

        state.setCurrentState(3)
    }

    fun stop() {
        state.setCurrentState(0)
        // The forwarder's listener is removed before stopping so the caller gets no callbacks
        // during teardown; release then resets the code to 0 again and drops the player.
        playerListener.setEventListener(null)

        this.player?.stop()
        this.release()
    }
}
