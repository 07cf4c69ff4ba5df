/*
 * Shows a scrollable popup with two titles, a subtitle and up to two buttons, all filled from one
 * dialog-action object. setData stores the click callback and the data (as the root tag), sets the
 * texts, then styles or hides each button. A button click reads that tag back, so clicks before
 * the first setData do nothing. Each handled click sends a reacting log, opens the button's link
 * through WebLauncher, and then runs the stored callback.
 */
package com.minolio.base.presentation.template.action.vm.popup.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import unnamed.EmRsvtShppImpPopupBinding
import unnamed.PopupAction
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.UnitTextInfo
import unnamed.WebLauncher
import unnamed.getInflater
import unnamed.setRoundCorner
import unnamed.setTextWithVisibility

class TRsvtShppImpPopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {
    val binding = EmRsvtShppImpPopupBinding.inflate(getInflater(), this)
    /**
     * Starts as a no-op and is replaced by each setData call, so only the latest callback runs.
     */
    var onAfterClick: () -> Unit = {}
    /**
     * An 8dp corner radius turned into pixels with the screen density; at density 3 it is 24px.
     */
    val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)

    init {
        // The bound popup data is kept as the root view's tag
        binding.tvButton1.setOnClickListener { (binding.root.tag as? PopupAction.DialogAction)?.run { handleButtonClick(button1, logData) } }
        binding.tvButton2.setOnClickListener { (binding.root.tag as? PopupAction.DialogAction)?.run { handleButtonClick(button2, logData) } }
    }

    /**
     * Steps run in a fixed order: log the reaction, load the link, then call onAfterClick. Null
     * button data or null log data is still passed through rather than skipped.
     */
    private fun handleButtonClick(buttonData: PopupAction.DialogAction.ButtonInfo?, logData: ReactingLogData?) {
        ReactingLogger.sendReacting("t00060", logData, buttonData?.type?.depth3, "", *arrayOf(UnitTextInfo("tarea_addt_val", buttonData?.type?.unitTextValue)))

        WebLauncher.get().loadUrl(buttonData?.linkUrl)
        onAfterClick()
    }

    /**
     * Null data sets the button to GONE, so it takes no space. Otherwise it is made visible and
     * gets its text, its text color and a rounded background in its own color.
     */
    private fun bindButton(tv: TextView, buttonData: PopupAction.DialogAction.ButtonInfo?) = tv.run {
        if(buttonData != null) {
            visibility = View.VISIBLE
            text = buttonData.text
            setTextColor(buttonData.textColor)
            tv.setRoundCorner(cornerRadius, buttonData.bgColor)
        }
        else visibility = View.GONE
    }

    fun setData(data: PopupAction.DialogAction, onAfterClick: () -> Unit) {
        this.onAfterClick = onAfterClick
        // The tag is set before the views are filled, so the click handlers always read the data
        // that was bound last.
        binding.root.tag = data

        binding.tvTitle1.setTextWithVisibility(data.mainTitle1)
        binding.tvTitle2.setTextWithVisibility(data.mainTitle2)
        binding.tvSubTitle.setTextWithVisibility(data.subTitle)

        bindButton(binding.tvButton1, data.button1)
        bindButton(binding.tvButton2, data.button2)
    }
}
