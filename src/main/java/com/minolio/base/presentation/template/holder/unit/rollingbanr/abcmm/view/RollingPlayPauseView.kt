/*
 * A play/pause image button for a rolling banner that shows a play icon, shows a pause icon or
 * hides itself. Its starting state comes from the mediaIconType XML attribute, and owners change
 * it later through setMediaStateIcon. A tap sends a reacting log built from logData and then runs
 * onPlayClicked. The tap never changes the icon, so the owner must do that itself.
 */
package com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.view

import unnamed.UnitTextInfo as LogParam
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import unnamed.ReactingLogData as LogData
import unnamed.R
import unnamed.ReactingLogger
import unnamed.TrackingParams
import unnamed.AccessibilityUtils
import unnamed.safeGet
import unnamed.toPx

class RollingPlayPauseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class MediaState {
        PLAY, PAUSE, NONE
    }

    private val paddingPx = 4.toPx().toInt()

    var onPlayClicked: () -> Unit = {}

    var logData: LogData? = null

    init {
        // Runs before the click listener is set. When the attribute is absent, the image and
        // visibility stay at their defaults.
        initAttributes(context, attrs)
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        setOnClickListener { onPlayPauseClicked() }
    }

    private fun onPlayPauseClicked() {
        // The log goes out before the callback. It is sent even when logData was never set, and it
        // carries the same pause/play label whichever icon is showing.
        ReactingLogger.sendReacting(
            REACT_TYPE_TAP_BTN,
            logData,
            TrackingParams(TrackingParams.UnitInfo(REACT_TEXT, "", "")),
            TAREA_PAUSE_PLAY,
            "",
            LogParam(PARAM_TAREA_ADDT_VAL, PAUSE_LABEL)
        )
        onPlayClicked()
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RollingBannerControllerView)

        // The attribute integer is used as an index into MediaState: 0 is PLAY, 1 is PAUSE and 2
        // is NONE. The default of -1 is passed to safeGet, and the icon is set only when safeGet
        // returns a state.
        val mediaState = MediaState.values().safeGet(a.getInteger(R.styleable.RollingBannerControllerView_mediaIconType, -1))
        mediaState?.let {
            setMediaStateIcon(it)
        }
        // The TypedArray must be recycled once the values have been read.
        a.recycle()
    }

    fun setMediaStateIcon(state: MediaState) {
        when (state) {
            MediaState.PLAY -> {
                visibility = View.VISIBLE
                setImageResource(R.drawable.svg_media_play_fill_medium)
                AccessibilityUtils.setContentDescription(this, context.getString(R.string.accessibility_banner_rolling_play))
            }

            MediaState.PAUSE -> {
                visibility = View.VISIBLE
                setImageResource(R.drawable.svg_media_pause_medium)
                AccessibilityUtils.setContentDescription(this, context.getString(R.string.accessibility_banner_rolling_pause))
            }

            MediaState.NONE -> {
                // NONE only hides the view, so the last image and content description remain; PLAY
                // and PAUSE set both again.
                visibility = View.GONE
            }
        }
    }


    companion object {
        private const val REACT_TYPE_TAP_BTN = "t00060"
        private const val REACT_TEXT = "text"
        private const val TAREA_PAUSE_PLAY = "정지_재생_클릭"
        private const val PARAM_TAREA_ADDT_VAL = "tarea_addt_val"
        private const val PAUSE_LABEL = "정지_재생"
    }
}
