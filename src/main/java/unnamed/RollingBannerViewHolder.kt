/*
 * Shows a rolling image banner with a page counter, a play/pause button and a "view all" button
 * that opens a layer screen. Click handlers and lifecycle callbacks read the bound
 * ImgRollingBannerUiData back from itemView.tag. That data carries state across rebinding: the
 * rolling flag, and the page stored on detach and restored on attach. Pager height comes from its
 * width, the anchor ratio and extraHeight, and is recomputed after layout on every bind and
 * configuration change. A banner with one image gets no infinite scroll, no swiping and no
 * controller.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.SCLayerContainerFragment
import com.minolio.feature.abcmm.presentation.fragment.rollingbanrlayer.SCRollingBannerLayerFragment
import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout
import com.minolio.feature.abcmm.presentation.view.rvp.SCRollingViewPager
import kotlin.math.roundToInt

class RollingBannerViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<ItemCategoryImgRollingBanrBinding, ImgRollingBannerUiData>(
        ItemCategoryImgRollingBanrBinding.inflate(parent.getInflater(), parent, false),
        property
    ), BannerBindable, SCConfigureConstraintLayout.ConfigurationChangeListener {

    private val adapter = ImgRollingBannerAdapter(property.bridgeCallback)

    // Pager height beyond the image: estimated text area plus a fixed margin
    private val extraHeight: Int

    init {
        // Reaches the RecyclerView inside the pager's inner ViewPager2 so the adapter can measure
        // text height; the casts throw if that child layout differs.
        val tempRecyview =
        ((vBinding.vPager.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView)
        // Computed once per holder, not on each bind.
        extraHeight = adapter.getEstimateTextHeight(tempRecyview) + 20.toPx().roundToInt()
        // Lets the root layout report configuration changes to onConfigurationChanged.
        vBinding.root.callback = this
        vBinding.vPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The zero-based position is shown one-based and padded to two digits:
                    // position 0 shows "01", 8 shows "09", 9 shows "10".
                    val realPosition = position + 1
                    vBinding.tvCurrentPage.text = (
                        if(realPosition < 10) "0${realPosition}" else "$realPosition"
                    ).toMediumString()
                    // When the tag holds no banner data, the counter text still updates but its
                    // content description does not.
                    val data = itemView.tag as? ImgRollingBannerUiData
                    if (data != null) {
                        AccessibilityUtils.setContentDescription(
                            vBinding.tvCurrentPage,
                            itemView.context.getString(
                                StringResourceIds.accessibility_sc_banner_index,
                                data.dataList.size,
                                realPosition
                            )
                        )
                    }
                }
            })
            setAdapter(this@RollingBannerViewHolder.adapter, property.bridgeCallback)
            setRollingDuration(300)
            setRollingInterval(5000)
            // Keeps the button in step with rolling, whether it was started or stopped by the user
            // or by the pager itself.
            setRollingStatusChangeListener(object : SCRollingViewPager.RollingStatusListener {
                override fun onStartRolling() {
                    updatePlayButton(true)
                }

                override fun onStopRolling() {
                    updatePlayButton(false)
                }
            })
        }

        vBinding.bcPlayPause.setOnClickListener {
            (itemView.tag as? ImgRollingBannerUiData)?.let { data ->
                sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "정지_재생"))
                // Toggles rolling, then records the resulting state in the data so onDataChanged
                // and onDataDuplicated restore it.
                if (!vBinding.vPager.isPlaying()) vBinding.vPager.onClickStartRolling() else vBinding.vPager.onClickStopRolling()
                data.isRolling = vBinding.vPager.isPlaying()
            }
        }
        vBinding.bcAll.setOnClickListener {
            (itemView.tag as? ImgRollingBannerUiData)?.let { data ->
                data.layerData?.let { layerData ->
                    sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "더보기"))
                    // Opens the layer only when layerData exists, passing the pager's real current
                    // item and the log data along.
                    ScreenStack.addScreen(
                        property.bridgeCallback.fragmentActivity,
                        SCLayerContainerFragment.newInstance(
                            SCRollingBannerLayerFragment::class.java.name,
                            BaseFragment.createBundle(
                                if (AppFlavorChecker.isGroceryApp) {
                                    DisplayMall()
                                } else {
                                    property.bridgeCallback.displayMall
                                }
                            ),
                            _extraData = SCRollingBannerLayerFragment.Companion.ForwardingData(
                                layerData,
                                vBinding.vPager.getRealCurrentItem(),
                                logData
                            )
                        )
                    )
                }
            }
        }
    }

    private fun updatePlayButton(rolling: Boolean) {
        // The selected state marks the paused look, so a rolling pager shows an unselected button
        // described as pause.
        if (rolling) {
            vBinding.bcPlayPause.isSelected = false
            AccessibilityUtils.setContentDescription(
                vBinding.bcPlayPause,
                itemView.context.getString(StringResourceIds.accessibility_sc_btn_pause)
            )
        } else {
            vBinding.bcPlayPause.isSelected = true
            AccessibilityUtils.setContentDescription(
                vBinding.bcPlayPause,
                itemView.context.getString(StringResourceIds.accessibility_sc_banner_index)
            )
        }
    }


    private fun adjustHeight(data: ImgRollingBannerUiData) {
        // Width 1080 with ratio 2.0 gives 540 plus extraHeight; before layout the width is 0 and
        // only extraHeight remains, which is why callers post this.
        val height =
            (vBinding.vPager.width / data.anchorDimensionRatio).roundToInt() + extraHeight
        // Layout params change only when the height differs, so an unchanged height requests no
        // relayout.
        if (vBinding.vPager.height != height) {
            vBinding.vPager.updateLayoutParams {
                this.height = height
            }
        }
    }

    override fun onAttachedToWindow() {
        // Restores the page saved on detach without animation, or the first page when there is no
        // data.
        vBinding.vPager.setCurrentItem(
            (itemView.tag as? ImgRollingBannerUiData)?.selectedPosition ?: 0,
            false
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        (itemView.tag as? ImgRollingBannerUiData)?.let { data ->
            vBinding.vPager.post {
                adjustHeight(data)
            }
        }
    }

    override fun onDetachedFromWindow() {
        (itemView.tag as? ImgRollingBannerUiData)?.let { data ->
            data.selectedPosition = vBinding.vPager.getRealCurrentItem()
        }
    }

    override fun onPauseView() {
        vBinding.vPager.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vPager.onResumeView()
    }

    override fun onDataChanged(data: ImgRollingBannerUiData, position: Int) {
        vBinding.vPager.post {
            adjustHeight(data)
        }
        // The anchor takes the ratio directly, while the pager height waits for the posted
        // measurement above.
        vBinding.sAnchor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = data.anchorDimensionRatio.toString()
        }
        // Two or more images enable looping, swiping and the controller; one or none disables all
        // three.
        if (data.dataList.size > 1) {
            vBinding.vPager.useInfiniteScroll = true
            vBinding.vPager.setUserInputEnabled(true)
            vBinding.lyController.isVisible = true
        } else {
            vBinding.vPager.useInfiniteScroll = false
            vBinding.vPager.setUserInputEnabled(false)
            vBinding.lyController.isGone = true
        }
        // The adapter gets a new list copied from the data.
        adapter.setData(ArrayList<ImgRollingBanrItemUiData?>(data.dataList), iReacting)
        vBinding.vPager.updateState(data.isRolling)
        // Total text comes as given from totalCnt, not from the list size.
        vBinding.tvTotalPage.text = data.totalCnt
        updatePlayButton(data.isRolling)
    }

    /**
     * Rebinding identical data only refreshes rolling state and the button; height, adapter
     * contents and page counts are left unchanged.
     */
    override fun onDataDuplicated(data: ImgRollingBannerUiData, position: Int) {
        vBinding.vPager.updateState(data.isRolling)
        updatePlayButton(data.isRolling)
    }
}
