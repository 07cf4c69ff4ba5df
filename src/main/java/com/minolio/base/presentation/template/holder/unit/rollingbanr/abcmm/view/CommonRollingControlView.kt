/*
 * A rolling-banner control bar with a play/pause button and a show-all button. As a
 * RollingViewPager.RollingStatusListener, it switches the button icon to pause while rolling and
 * to play when rolling stops. A show-all click sends a log with logData before calling
 * onShowAllClicked.
 */
package com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.base.presentation.common.widget.avp.RollingViewPager
import unnamed.DrawableIds2
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RollingControlBinding
import unnamed.TrackingParams
import unnamed.UnitTextInfo

class CommonRollingControlView : ConstraintLayout, RollingViewPager.RollingStatusListener {

    private val binding = RollingControlBinding.inflate(
        LayoutInflater.from(context), this
    )

    var logData: ReactingLogData? = null

    /**
     * Called after the show-all log is sent, and does nothing until it is replaced.
     */
    var onShowAllClicked: () -> Unit = {}

    /**
     * Runs for both constructors, after the superclass constructor and before either constructor
     * body.
     */
    init {
        setBackgroundResource(DrawableIds2.shape_template_rolling_control_bg)
        binding.ivShowAll.setOnClickListener(::onShowAllButtonClick)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Only this XML-style constructor passes attrs on to the play/pause button.
        binding.playPauseButton.initAttributes(context, attrs)
    }

    /**
     * For views built in code, the icon starts as pause when rolling begins on, and as play
     * otherwise.
     */
    constructor(context: Context, initialRolling: Boolean) : super(context, null, 0) {
        if (initialRolling) {
            binding.playPauseButton.setMediaStateIcon(RollingPlayPauseView.MediaState.PAUSE)
        } else {
            binding.playPauseButton.setMediaStateIcon(RollingPlayPauseView.MediaState.PLAY)
        }
    }

    private fun onShowAllButtonClick(view: View) {
        ReactingLogger.sendReacting(
            "t00060", logData,
            TrackingParams(
                TrackingParams.UnitInfo("text", "", "")
            ), "더보기_클릭", "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "더보기"))
        )

        onShowAllClicked()
    }

    fun initPlayingState(isPlaying: Boolean) {
        if (isPlaying) {
            binding.playPauseButton.setMediaStateIcon(RollingPlayPauseView.MediaState.PAUSE)
        } else {
            binding.playPauseButton.setMediaStateIcon(RollingPlayPauseView.MediaState.PLAY)
        }
    }

    override fun onStartRolling() {
        binding.playPauseButton.setMediaStateIcon(RollingPlayPauseView.MediaState.PAUSE)
    }

    override fun onStopRolling() {
        binding.playPauseButton.setMediaStateIcon(RollingPlayPauseView.MediaState.PLAY)
    }

    fun setPlayPauseButtonClickEvent(click: () -> Unit) {
        // The click handler is stored in the play/pause button's onPlayClicked.
        binding.playPauseButton.onPlayClicked = click
    }

    fun setReactingLogData(logData: ReactingLogData?) {
        // Assigning logData directly leaves the play/pause button's value untouched, so this
        // method updates both.
        this.logData = logData
        binding.playPauseButton.logData = logData
    }
}
