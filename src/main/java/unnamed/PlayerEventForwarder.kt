/*
 * Sits between an ExoPlayer and one optional downstream Player.Listener, relaying each overridden
 * callback unchanged after updating the optional playerState on play-when-ready and playback-state
 * changes. The downstream listener is a single slot: setEventListener and setOriEventListener both
 * overwrite it, clearEventListener empties it, and getOriEventListener returns it. Each callback
 * reads the slot when it runs, so swapping the listener takes effect from the next event.
 * Callbacks not overridden here fall back to Player.Listener's defaults and never reach the
 * downstream listener.
 */
package unnamed

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

class PlayerEventForwarder(private val playerState: PlayerState? = null) : Player.Listener {

    /**
     * The only holder of the downstream listener; while it is null, events still update
     * playerState but go nowhere else.
     */
    private var eventListener: Player.Listener? = null

    fun setEventListener(listener: Player.Listener?) {
        eventListener = listener
    }

    fun clearEventListener() {
        eventListener = null
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

        // Only a change to false with reason 1 records state 4; a change to false with any other
        // reason, and every change to true, leave playerState untouched.
        if (!playWhenReady && reason == 1) {
            playerState?.setCurrentState(4)
        }

        // Forwarding runs after the state update, so the downstream listener already sees the new
        // playerState value.
        eventListener?.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // mirror the player's playback state into playerState
        when (state) {
            // Codes 4 and 3 both record 2, so playerState cannot tell them apart; any code outside
            // 1 to 4 records nothing but is still forwarded below.
            4 -> {
                playerState?.setCurrentState(2)
            }

            3 -> {
                playerState?.setCurrentState(2)
            }

            2 -> {
                playerState?.setCurrentState(1)
            }

            1 -> {
                playerState?.setCurrentState(0)
            }
        }

        eventListener?.onPlaybackStateChanged(state)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        eventListener?.onEvents(player, events)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        eventListener?.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        eventListener?.onMediaItemTransition(mediaItem, reason)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        eventListener?.onTimelineChanged(timeline, reason)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        eventListener?.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        eventListener?.onPlayerError(error)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        eventListener?.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        eventListener?.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        eventListener?.onRepeatModeChanged(repeatMode)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        eventListener?.onIsLoadingChanged(isLoading)
    }

    /**
     * Same effect as setEventListener: both write the one slot, so whichever call runs last wins.
     */
    fun setOriEventListener(playerListener: Player.Listener?) {
        eventListener = playerListener
    }

    fun getOriEventListener(): Player.Listener? {
        return eventListener
    }
}
