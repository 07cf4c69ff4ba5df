package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.layer.RollingBannerLayerFragment

class RollingBannerViewHolder internal constructor(
    parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<RollingBannerBinding, RollingBannerItem>(
    RollingBannerBinding.inflate(parent.getInflater(), parent, false), property
), BannerBindable {

    private val adapter = BridgeBannerAdapter(property.bridgeCallback)

    private val externalHorizontalMargin: Int = itemView.resources.getDimensionPixelOffset(ResDimen.edge)
    private val externalVerticalMargin: Int = dpToPx(itemView.context, 10)

    init {
        vBinding.vpRollingPager.apply {
            setAdapter(adapter, property.bridgeCallback)
            setRollingDuration(300)
            setRollingInterval(5000)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // Preloads the full-type image for the banner two pages ahead, mapped from the
                    // pager position to the real list index.
                    val nextPosition = adapter.getRealPosition(position + 2)

                    (adapter.getCurrentItemData(nextPosition) as BridgeBannerAdapter.BannerItemData?)?.origin?.let {
                        preloadBannerFullTypeImageCache(it.imgFileNm)
                    }

                    // The indicator shows the real index, not the raw pager position.
                    vBinding.vController.currentPage = adapter.getRealPosition(position)
                }
            })
        }

        vBinding.vController.setOnShowAllClicked {
            // Does nothing if the item tag is not a RollingBannerItem or if no layer data can be
            // built.
            val item = itemView.tag as? RollingBannerItem ?: return@setOnShowAllClicked

            val uiData = getRollingBannerLayerUiData(
                item.originBannerList,
                vBinding.vpRollingPager.realCurrentItem,
                vBinding.vController.logData,
                "BANNER_SIMPLE"
            ) ?: return@setOnShowAllClicked

            addScreen(
                SsgApplication.sActivityContext,
                RollingBannerLayerFragment.newInstance(DisplayMallHelper.getTopDisplayMall(), uiData)
            )
        }
    }

    override fun onPauseView() {
        vBinding.vpRollingPager.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vpRollingPager.onResumeView()
    }

    override fun onDataChanged(data: RollingBannerItem, position: Int) {
        // A single banner hides the page indicator and turns off swiping.
        vBinding.vController.isVisible = data.uiBannerList.size > 1
        vBinding.vController.reactingLogData = logData
        vBinding.vController.totalPage = data.uiBannerList.size

        vBinding.vpRollingPager.isUserInputEnabled = data.uiBannerList.size > 1
        // Infinite scroll is on for zero banners as well as for two or more, and only a single
        // banner turns it off.
        vBinding.vpRollingPager.isUseInfiniteScroll = data.uiBannerList.size != 1

        if (data.isCornerRound) {
            // Rounded banners get the edge inset on both sides, while square banners run full
            // width. Both keep a 10dp top margin.
            vBinding.vpRollingPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                leftMargin = externalHorizontalMargin
                rightMargin = externalHorizontalMargin
                topMargin = externalVerticalMargin
            }
            vBinding.vpRollingPager.setRoundCorner(itemView.resources.getDimension(ResDimen.t_cmm_corner_radius))
        } else {
            vBinding.vpRollingPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                leftMargin = 0
                rightMargin = 0
                topMargin = externalVerticalMargin
            }
            vBinding.vpRollingPager.setRoundCorner(0f)
        }

        vBinding.vpRollingPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The ratio string is used as the ConstraintLayout dimensionRatio for the pager.
            dimensionRatio = data.ratio.toString()
        }

        adapter.setData(data.uiBannerList, iReacting)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.handleErrorVideo(this, event)
    }
}
