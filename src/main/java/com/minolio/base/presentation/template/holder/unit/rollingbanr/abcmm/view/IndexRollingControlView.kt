/*
 * A rolling-banner control bar that shows a page counter, a play/pause button and a show-all
 * button. A show-all click sends a log with logData and then calls onShowAllClicked.
 */
package com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DrawableIds2
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RollingBannerControllerBinding
import unnamed.TrackingParams
import unnamed.UnitTextInfo

class IndexRollingControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RollingBannerControllerBinding.inflate(LayoutInflater.from(context), this)

    var logData: ReactingLogData? = null

    var onShowAllClicked: () -> Unit = {}

    init {
        setBackgroundResource(DrawableIds2.shape_template_rolling_banner_control_rounded)
        // The same attrs given to this layout are applied to the play/pause button.
        binding.playPauseButton.initAttributes(context, attrs)
        binding.ivShowAll.setOnClickListener(::onShowAllButtonClick)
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

    fun setCurrentPage(index: Int) {
        // The index is zero-based, so index 0 with a total of 5 shows "1" next to "/5".
        binding.tvPage.text = (index + 1).toString()
    }

    fun setTotalPage(total: Int) {
        binding.tvPageTotal.text = "/%d".format(total)
    }

    fun setPage(index: Int, total: Int) {
        setCurrentPage(index)
        setTotalPage(total)
    }

    fun setReactingLogData(logData: ReactingLogData?) {
        // Assigning logData alone would not reach the play/pause button, so this method sets both.
        this.logData = logData
        binding.playPauseButton.logData = logData
    }
}
