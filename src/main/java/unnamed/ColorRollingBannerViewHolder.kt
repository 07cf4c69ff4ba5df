/*
 * The pager, its adapter and every listener are set up once in init. onDataChanged then only
 * resizes the pager, shows or hides the controller, hands the banners to the adapter and resets
 * the count. The play/pause icon follows the pager's rolling-status callbacks rather than the
 * click, so automatic starts and stops update it too. onPauseView and onResumeView pass lifecycle
 * changes to the pager.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.avp.RollingViewPager
import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.layer.RollingBannerLayerFragment
import com.minolio.viewlib.PlayPauseButton

/**
 * The color rolling banner (COLOR_ROLLING_BANNER): a self-rolling pager of banners whose titles
 * are drawn in the unit's text/background colours (RollingBannerItemAdapter), with a page count,
 * a play/pause button and a button opening the full banner layer, as MainRollingBannerViewHolder
 * does for the main rolling banner. The controller shows only for more than one banner.
 */
class ColorRollingBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<ColorRollingBannerBinding, ColorRollingBannerUiData>(
    ColorRollingBannerBinding.inflate(parent.getInflater(), parent, false), property
), BannerBindable {

    /**
     * One adapter per holder, reused across binds; updateCount reads its real item count.
     */
    private val adapter = RollingBannerItemAdapter(property.bridgeCallback)

    init {
        vBinding.vpRollingPager.run {
            useInfiniteScroll = true
            setAdapter(this@ColorRollingBannerViewHolder.adapter, property.bridgeCallback)
            setRollingDuration(300)
            setRollingInterval(5000)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // With infinite scroll, pager positions are not banner indexes, so each position
                // is mapped through getRealPosition before it is shown.
                override fun onPageSelected(position: Int) {
                    updateCount(getRealPosition(position))
                }
            })
            setRollingStatusChangeListener(object : RollingViewPager.RollingStatusListener {
                override fun onStartRolling() {
                    vBinding.btnPlayPause.changeMode(PlayPauseButton.Mode.PAUSE)
                }

                override fun onStopRolling() {
                    vBinding.btnPlayPause.changeMode(PlayPauseButton.Mode.PLAY)
                }
            })
        }
        vBinding.btnPlayPause.setAccessibilityTargetText(R.string.accessibility_banner_rolling)
        // The click only starts or stops rolling, depending on isPlaying; the icon changes later
        // through the status listener.
        vBinding.btnPlayPause.setOnClickListener {
            sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "정지_재생"))
            if (!vBinding.vpRollingPager.isPlaying()) {
                vBinding.vpRollingPager.onClickStartRolling()
            } else {
                vBinding.vpRollingPager.onClickStopRolling()
            }
        }
        // Does nothing unless itemView.tag holds ColorRollingBannerUiData and the layer data is
        // not null. The layer opens at the banner currently shown.
        vBinding.btnMore.setOnClickListener {
            (itemView.tag as? ColorRollingBannerUiData)?.let { data ->
                sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "더보기"))
                getRollingBannerLayerUiData(
                    data.originBannerList,
                    vBinding.vpRollingPager.getRealCurrentItem(),
                    iReacting
                )?.let { uiData ->
                    FragmentManagerUtils.addScreen(
                        SsgApplication.sActivityContext,
                        RollingBannerLayerFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), uiData)
                    )
                }
            }
        }
    }

    /** "current/total", the current page counted from 1. */
    private fun updateCount(realPosition: Int) {
        // For example, real position 2 of 5 banners shows "3/5".
        vBinding.tvCount.text = "${realPosition + 1}/${adapter.getRealItemCount()}"
    }

    /**
     * Both lifecycle calls go straight to the pager.
     */
    override fun onPauseView() {
        vBinding.vpRollingPager.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vpRollingPager.onResumeView()
    }

    override fun onDataChanged(data: ColorRollingBannerUiData, position: Int) {
        // The pager takes the height the data computes from the screen width and the ratio.
        vBinding.vpRollingPager.updateLayoutParams<ViewGroup.LayoutParams> {
            height = data.viewHeight
        }
        // gpController is visible only when there are two or more banners.
        vBinding.gpController.isVisible = data.uiBannerList.size > 1
        // The cast is unchecked. The adapter takes an ArrayList<BannerUiItem?>, so uiBannerList
        // must be an ArrayList at runtime or the cast fails.
        @Suppress("UNCHECKED_CAST")
        adapter.setData(data.uiBannerList as ArrayList<BannerUiItem?>, iReacting)
        // The count restarts at "1/n" for the new list, for example "1/4" for four banners.
        updateCount(0)
    }
}
