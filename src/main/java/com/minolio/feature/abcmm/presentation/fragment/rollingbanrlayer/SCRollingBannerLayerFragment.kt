/*
 * Shows rolling-banner items as a vertical list in a layer fragment that expects a ForwardingData
 * as its extraData. onViewCreated sets the title and wires the X button to send a close-layer
 * reacting log and then go back. It then scrolls to the forwarded start position and attaches a
 * RollingBannerAdapter3 that carries the forwarded log data. Enter and exit animations run only
 * when the fragment has no parent fragment.
 */
package com.minolio.feature.abcmm.presentation.fragment.rollingbanrlayer

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCCustomFragment
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel

import unnamed.AnimationMutex
import unnamed.ButtonClickListener
import unnamed.FragmentAbcmmScRollingBannerLayerBinding
import unnamed.UnitTextInfo as LogParam
import unnamed.TrackingParams
import unnamed.ReactingLogger as ReactingSender
import unnamed.RollingBannerAdapter3
import unnamed.ScRollingBannerLayerUiData
import unnamed.StringResources
import unnamed.ReactingLogData as LogData

class SCRollingBannerLayerFragment : AbstractSCCustomFragment<FragmentAbcmmScRollingBannerLayerBinding>() {
    companion object {
        /**
         * Holds the banner data for the adapter, the index to show first, and the optional log
         * context used by both the close log and the adapter.
         */
        data class ForwardingData(
            val data: ScRollingBannerLayerUiData,
            val initPosition: Int,
            val logData: LogData?
        )
    }

    override var viewModel: SCViewModel? = null
    override var recyclerView: RecyclerView? = null

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // When nested in another fragment, the base enter animation is skipped.
        if (parentFragment == null) {
            super.onCreateEnterAnimation(mutex)
        }
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        // Null means no exit animator while nested.
        return if (parentFragment == null) {
            super.onCreateExitAnimation()
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            vTitleBar.setTitle(StringResources.sc_all_show)

            vTitleBar.addButton("X")
            vTitleBar.addCallback(object : ButtonClickListener {
                override fun onClickButton(buttonType: String, data: Any?) {
                    // Read at click time, so a missing or mistyped extraData sends the log with
                    // null log data.
                    val extraData = extraData as? ForwardingData
                    ReactingSender.sendReacting(
                        "t00060",
                        extraData?.logData,
                        TrackingParams(
                            TrackingParams.UnitInfo("text", "", "")
                        ),
                        "레이어_닫기",
                        "",
                        LogParam("tarea_addt_val", "레이어_닫기")
                    )

                    onBackPressed()
                }
            })

            val layoutManager = LinearLayoutManager(SCfragmentRecyclerView.context, RecyclerView.VERTICAL, false)
            SCfragmentRecyclerView.layoutManager = layoutManager

            val forwardingData = extraData as? ForwardingData

            // LinearLayoutManager keeps this as a pending position for the next layout, so it can
            // run before the adapter is attached. Without forwarding data it starts at 0.
            SCfragmentRecyclerView.scrollToPosition(
                forwardingData?.initPosition ?: 0
            )

            // Without ForwardingData no adapter is set and the list stays empty.
            forwardingData?.let {
                SCfragmentRecyclerView.adapter =
                    RollingBannerAdapter3(this@SCRollingBannerLayerFragment, it.data).apply {
                        logData = it.logData
                    }
            }
        }
    }

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAbcmmScRollingBannerLayerBinding.inflate(inflater, container, false)
}
