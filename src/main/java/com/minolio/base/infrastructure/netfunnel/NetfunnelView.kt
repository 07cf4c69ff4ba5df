/*
 * Shows a waiting dialog body with an animated loading image, a remaining-wait-time label and a
 * close button. As a message listener of the waiting client, each continue message other than the
 * interval one rebuilds the label from the client's current wait estimate, capped by the
 * configured UI limit when one is set. The close button does nothing until setOnCloseEventListener
 * is called.
 */
package com.minolio.base.infrastructure.netfunnel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import kotlin.math.roundToInt
import unnamed.CloseEventListener
import unnamed.FrescoImageLoader
import unnamed.LayoutDialogNetfunnelBinding
import unnamed.NetfunnelClient
import unnamed.R

internal class NetfunnelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NetfunnelClient.MessageListener {

    private val binding: LayoutDialogNetfunnelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_dialog_netfunnel,
        this,
        true
    )

    init {
        orientation = VERTICAL
        FrescoImageLoader.loadImageForAnimated(
            binding.sdProgress,
            R.drawable.cmm_all_ani_pop_loading,
            null
        )
    }

    override fun netfunnelMessage(netfunnel: NetfunnelClient?, eventCode: NetfunnelClient.EventCode?) {
        // Null arguments and non-continue event codes return early, so the label keeps its last
        // text.
        if (netfunnel == null || eventCode == null || !eventCode.isContinue())
            return

        val continueData = netfunnel.getContinueData()
        // ContinueInterval messages leave the label unchanged.
        if (eventCode != NetfunnelClient.EventCode.ContinueInterval) {
            var nWaitTime = continueData.getCurrentWaitTimeSecond().roundToInt()

            // A positive UI limit caps the shown seconds, and a limit of zero or less disables the
            // cap; for example, a 500.4 s estimate with a 300 s limit shows 300 s.
            if (netfunnel.getProperty().getUiWaitTimeLimit() > 0 && continueData.getCurrentWaitTimeSecond() > netfunnel.getProperty().getUiWaitTimeLimit()) {
                nWaitTime = netfunnel.getProperty().getUiWaitTimeLimit()
            }

            // For example, 3725 seconds gives hour 1, min 2 and sec 5.
            val hour = nWaitTime / 3600
            val min = nWaitTime % 3600 / 60
            val sec = nWaitTime % 60

            // Only nonzero parts are appended, each as two digits with its unit suffix and a
            // leading space when an earlier part exists; 3725 yields three parts, 65 yields only
            // minute 01 and second 05, and 0 leaves the label empty.
            var strWaitTime = ""
            if (hour > 0) {
                val str = String.format("%02d시", hour)
                strWaitTime += str
            }

            if (min > 0) {
                strWaitTime += if (hour > 0)
                    String.format(" %02d분", min)
                else
                    String.format("%02d분", min)
            }

            if (sec > 0) {
                strWaitTime += if (hour > 0 || min > 0)
                    String.format(" %02d초", sec)
                else
                    String.format("%02d초", sec)
            }

            binding.tvCountTxt.text = strWaitTime


        }
    }

    fun setOnCloseEventListener(onCloseEventListener: CloseEventListener) {
        // Replaces any earlier click listener, so only the latest one is notified.
        binding.ivClose.setOnClickListener {
            onCloseEventListener.onClose()
        }
    }

}
