/*
 * Shows a rolling banner's items as a full list in a layer, with a title bar that has a close
 * button. newInstance puts the display mall into the arguments and passes the item data to
 * updateData. updateData fills itemList and keeps the data for close logging and the first scroll
 * position. The adapter built in getRecyclerAdapter takes itemList, and onViewCreated adds a 1 dp
 * divider and scrolls to the data's focus position.
 */
package com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.layer

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.layer.recycler.RecyclerTitleLayerFragment
import unnamed.ButtonClickListener
import unnamed.DisplayMall
import unnamed.DisplayUtils
import unnamed.BaseDisplayAdapter
import unnamed.ListItem2
import unnamed.ReactingLogger
import unnamed.RollingBannerLayerAdapter
import unnamed.RollingBannerLayerUiData
import unnamed.StringResourceIds
import unnamed.TrackingParams
import unnamed.UnitTextInfo
import unnamed.ViewIds2
import unnamed.getNLDecoration

class RollingBannerLayerFragment : RecyclerTitleLayerFragment() {

    private var itemList = arrayListOf<ListItem2>()
    private var currentData: RollingBannerLayerUiData? = null

    override fun initTitleBar() {
        setTitle(StringResourceIds.all_show)
        titleBar.apply {
            addCallback(object : ButtonClickListener {
                override fun onClickButton(buttonType: String, data: Any?) {
                    // The title-bar button logs with logData when it is present, and otherwise
                    // with the older iReacting depths; with neither, or with no data set, it only
                    // closes.
                    currentData?.let { data ->
                        data.logData?.let {
                            ReactingLogger.sendReacting(
                                "t00060", it,
                                TrackingParams(
                                    TrackingParams.UnitInfo("text", "", "")
                                ), "레이어_닫기", "",
                                *arrayOf(UnitTextInfo("tarea_addt_val", "레이어_닫기"))
                            )
                        } ?: data.iReacting?.let {
                            ReactingLogger.sendReactingOld(it.reactingDepth1, it.reactingDepth2, "레이어_닫기"
                            )
                        }
                    }
                    onClose()
                }
            })
            addButton("X")
        }
        // The back button closes without sending a log.
        backButton?.setOnClickListener(::onCloseClicked)
        titleBar.findViewById<TextView>(ViewIds2.tvTitle).apply {

            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The title view gets a fixed height of 56 dp, converted to pixels for the current
                // display.
                height = DisplayUtils.dpToPx(this@RollingBannerLayerFragment.context, 56).toInt()
            }

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    private fun onCloseClicked(view: View) = onClose()

    fun updateData(data: RollingBannerLayerUiData) {
        // The list is cleared and refilled rather than replaced, so itemList stays the same
        // object.
        itemList.clear()
        itemList.addAll(data.baseItemList)
        currentData = data
    }

    /**
     * Left empty because the items arrive through updateData instead of being loaded here.
     */
    override fun loadData() {

    }

    override fun getRecyclerAdapter(): BaseDisplayAdapter {
        return RollingBannerLayerAdapter(displayMall).apply {
            baseItemList = itemList
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerHelper.setItemDecoration(getNLDecoration(context = view.context, dp = 1, orientation = 1))

        // Without data, or without a focus position, the list starts at item 0.
        recyclerHelper.recyclerView.scrollToPosition(currentData?.focusPosition ?: 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleStyle(0)
    }

    companion object {

        fun newInstance(displayMall: DisplayMall, data: RollingBannerLayerUiData) : RollingBannerLayerFragment {
            val frag = RollingBannerLayerFragment()
            // Only displayMall goes into the arguments bundle, and the banner data is held in the
            // fields that updateData sets.
            frag.arguments = BaseFragment.createBundle(displayMall = displayMall)
            frag.updateData(data)
            return frag
        }
    }
}
