/*
 * Binds a rolling banner: a RollingViewPager fed by EmSimpleRollingBannerItemAdapter, with a
 * rolling interval of 5000 and a duration of 300, plus an IndexRollingControlView that shows the
 * current page and opens a full banner layer. On each page change, the controller's page is set
 * from the adapter's real position and an image two pages ahead is preloaded. onDataChanged sets
 * the indicator, swiping, infinite scroll, margins, corner radius and aspect ratio from the data,
 * and only then hands the list to the adapter. onPauseView and onResumeView are forwarded to the
 * pager.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.layer.RollingBannerLayerFragment
import kotlin.math.roundToInt

/**
 * The em simple rolling banner (TemplateAreaProcessor.addSimpleRollingBanner): a self-rolling pager
 * of banner images (EmSimpleRollingBannerItemAdapter) with an index controller that opens the full banner
 * layer. This is the holder of the second first-commit RollingBannerViewHolder (RollingBannerViewHolder.2.kt),
 * renamed because RollingBannerViewHolder.kt declares the SC image rolling banner under the same name.
 */
class EmSimpleRollingBannerViewHolder internal constructor(
    parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<EmSimpleRollingBannerBinding, SimpleRollingBannerUiData>(
    EmSimpleRollingBannerBinding.inflate(parent.getInflater(), parent, false), property
), BannerBindable {

    /**
     * There is one adapter per holder; onDataChanged replaces its list but never the adapter
     * itself.
     */
    private val adapter = EmSimpleRollingBannerItemAdapter(property.bridgeCallback)

    private val externalHorizontalMargin: Int = itemView.resources.getDimensionPixelOffset(ResDimen.edge)
    /**
     * 10.toPx() is rounded to whole pixels and used as the top margin for both rounded and square
     * banners.
     */
    private val externalVerticalMargin: Int = 10.toPx().roundToInt()

    init {
        vBinding.vpRollingPager.apply {
            // The bridge callback is handed to the pager as well as to the adapter.
            setAdapter(this@EmSimpleRollingBannerViewHolder.adapter, property.bridgeCallback)
            setRollingDuration(300)
            setRollingInterval(5000)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // Preloads the full-type image for the banner two pages ahead, mapped from the
                    // pager position to the real list index.
                    val nextPosition = this@EmSimpleRollingBannerViewHolder.adapter.getRealPosition(position + 2)

                    this@EmSimpleRollingBannerViewHolder.adapter.getCurrentItemData(nextPosition)?.origin?.let {
                        preloadBannerFullTypeImageCache(it.imgFileNm)
                    }

                    // The indicator shows the real index, not the raw pager position.
                    vBinding.vController.setCurrentPage(this@EmSimpleRollingBannerViewHolder.adapter.getRealPosition(position))
                }
            })
        }

        vBinding.vController.onShowAllClicked = onShowAll@{
            // Does nothing if the item tag is not a SimpleRollingBannerUiData or if no layer data
            // can be built.
            val item = itemView.tag as? SimpleRollingBannerUiData ?: return@onShowAll

            // The layer opens at the pager's real current item, with the controller's log data and
            // the BANNER_SIMPLE type.
            val uiData = getRollingBannerLayerUiData(
                item.originBannerList,
                vBinding.vpRollingPager.getRealCurrentItem(),
                vBinding.vController.logData,
                "BANNER_SIMPLE"
            ) ?: return@onShowAll

            // The layer fragment is added through the application's stored activity context and
            // uses the top display mall.
            FragmentManagerUtils.addScreen(
                SsgApplication.sActivityContext,
                RollingBannerLayerFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), uiData)
            )
        }
    }

    override fun onPauseView() {
        vBinding.vpRollingPager.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vpRollingPager.onResumeView()
    }

    /**
     * With 3 banners, the indicator shows 3 pages and both swiping and infinite scroll are on.
     * With 1 banner, all three are off. With 0 banners, the indicator and swiping are off while
     * infinite scroll stays on.
     */
    override fun onDataChanged(data: SimpleRollingBannerUiData, position: Int) {
        // A single banner hides the page indicator and turns off swiping.
        vBinding.vController.isVisible = data.uiBannerList.size > 1
        // The controller receives this holder's current log data on every bind, before the page
        // count is set.
        vBinding.vController.setReactingLogData(logData)
        vBinding.vController.setTotalPage(data.uiBannerList.size)

        vBinding.vpRollingPager.setUserInputEnabled(data.uiBannerList.size > 1)
        // Infinite scroll is on for zero banners as well as for two or more, and only a single
        // banner turns it off.
        vBinding.vpRollingPager.useInfiniteScroll = data.uiBannerList.size != 1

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

        // This runs as a separate update after the margins. A ratio of 1.5 becomes dimensionRatio
        // "1.5", which ConstraintLayout reads as width over height.
        vBinding.vpRollingPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The ratio string is used as the ConstraintLayout dimensionRatio for the pager.
            dimensionRatio = data.ratio.toString()
        }

        // The banner list is copied into a new ArrayList typed for nullable items and passed to
        // the adapter together with iReacting.
        adapter.setData(ArrayList<BannerItemData?>(data.uiBannerList), iReacting)
    }
}
