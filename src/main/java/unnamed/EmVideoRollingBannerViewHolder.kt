/*
 * Shows a row of rolling video banners in a pager with play/pause controls and a progress bar. The
 * init block wires the pager once per holder: corner rounding, rolling timing, the adapter r and
 * two page callbacks. onDataChanged then fills r and switches the controls on or off for each
 * bound item. The field q carries the banner count from onDataChanged to the page callback, which
 * turns the selected position into a percentage and writes the index back into the item held in
 * itemView.tag. Videos stop when a scroll settles.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.layer.RollingBannerLayerFragment
import com.video.view.AutoVideoView

class EmVideoRollingBannerViewHolder(
    parent: ViewGroup,
    d : HolderProperty
) : BaseVideoItemHolder<EmVideoRollingBannerBinding, TEmVideoRollingBannerUiData>(
    EmVideoRollingBannerBinding.inflate(parent.getInflater(), parent, false),
    d
),
    BannerBindable {

    /**
     * Banner count of the last bound item; it stays 0 until onDataChanged first runs.
     */
    var q = 0

    /**
     * ViewPager2 keeps its pages in a RecyclerView at child 0; any other child gives null.
     */
    override fun getVideoView(): View? {
        val rollingPager = vBinding.vpRollingPager
        val recyclerView = rollingPager.getViewPager().getChildAt(0)
        return if (recyclerView is RecyclerView) recyclerView else null
    }

    override fun onPauseView() {
        // Pause and resume go straight to the pager; the holder keeps no playback state of its
        // own.
        vBinding.vpRollingPager.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vpRollingPager.onResumeView()
    }

    override fun onDataChanged(data: TEmVideoRollingBannerUiData, position: Int) {
        // Kept in a field because the page callback computes progress from it. With 4 banners and
        // currentIndex 0, progress is 25.
        q = data.uiBannerList.size
        vBinding.vController.apply {
            // Controls, progress, swiping and infinite scroll are enabled only when there is more
            // than one banner.
            setVisibility(if (q > 1) View.VISIBLE else View.GONE)
            setReactingLogData(this@EmVideoRollingBannerViewHolder.logData)
        }
        vBinding.progressBar.apply {
            setVisibility(if (data.uiBannerList.size > 1) View.VISIBLE else View.GONE)
            // Adding 1 to currentIndex lets the last banner reach 100: 3 of 3 gives 3 / 3 * 100 =
            // 100.
            setProgress(
                ((data.currentIndex + 1).toFloat() / q * 100).toInt()
            )
        }
        vBinding.vpRollingPager.apply {
            onClickStartRolling() // 롤링 자동 시작
            setUserInputEnabled(data.uiBannerList.size > 1) // 조작 activate/deactivate
            useInfiniteScroll = data.uiBannerList.size > 1 // infinite scroll activate/deactivate
        }

        // The banners are copied into a new ArrayList, so r never holds the same list object as
        // the bound item.
        r.setData(ArrayList<VideoBannerItemUiData?>(data.uiBannerList), iReacting, true)
    }

    /**
     * Declared above the init block because Kotlin runs initializers in source order;
     * setAdapter(r) in init needs it already built.
     */
    val r: BannerVideoAdapter =
        BannerVideoAdapter(
            d,
            { vBinding.vpRollingPager.clearRollingMessages() },
            { event: VideoEvent? ->
                // rewind the finished video and move on while rolling is active
                event?.framePosition = 0L
                // A finished video advances the pager only while rolling is playing; when stopped,
                // the page stays.
                vBinding.vpRollingPager.apply {
                    if (isPlaying()) {
                        onClickNext()
                    }
                }
            })



    init {
        vBinding.vpRollingPager.apply {
            setRoundCorner(
                itemView.resources.getDimension(DimenRes.t_em_main_rolling_banner_corner_radius)
            )

            (getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
            setRollingDuration(300)
            setRollingInterval(5000)
            setAdapter(r, d.bridgeCallback)

            // This callback stops videos, preloads thumbnails and updates progress; a second
            // callback, RollingPagerPageCallback, is registered on the same pager further down.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Posted so the video is stopped and the listener told only after the settled
                    // page is laid out.
                    if (ViewPager2.SCROLL_STATE_IDLE == state) {
                        (getChildAt(0)).post{
                            (this@EmVideoRollingBannerViewHolder.getVideoView() as? AutoVideoView)?.stopVideo()
                            d.videoListener.onScrolled()
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Preloads the thumbnail of the banner two pages past the selected one;
                    // getRealPosition maps the pager position onto the banner list index.
                    r.getCurrentItemData(r.getRealPosition(position +2))?.let {
                        it.videoData?.let { video ->
                            preloadBannerFullTypeImageCache(video.thumbnailUrl)
                        }
                    }
                    (itemView.tag as? TEmVideoRollingBannerUiData)?.apply {
                        // Written back into the bound data so a later rebind restores the index
                        // and progress.
                        currentIndex = getRealPosition(position)
                        // Uses q from the last onDataChanged, so the percentage matches the bound
                        // list: real position 1 of 4 gives (2 / 4) * 100 = 50.
                        vBinding.progressBar.setProgress(
                            (((getRealPosition(position) + 1).toFloat() / q) * 100).toInt()
                        )
                    }
                }
            })
        }

        vBinding.apply {
            // Registered after the holder's own callback, so on each page event it runs second.
            vpRollingPager.registerOnPageChangeCallback(RollingPagerPageCallback(vpRollingPager))
            vpRollingPager.setRollingStatusChangeListener(vController)
            vController.apply {
                // One button serves both actions: the pager's current isPlaying state decides
                // whether this click starts or stops rolling.
                setPlayPauseButtonClickEvent {
                    if (!vpRollingPager.isPlaying()) {
                        vpRollingPager.onClickStartRolling()
                    } else {
                        vpRollingPager.onClickStopRolling()
                    }
                }
                // Opens the layer only when the item tag holds the bound TEmVideoRollingBannerUiData.
                onShowAllClicked = {
                    (itemView.tag as? TEmVideoRollingBannerUiData)?.let { item ->
                        getRollingBannerLayerUiData(
                            item.originBannerList,
                            vpRollingPager.getRealCurrentItem(),
                            logData,
                            "BANNER_VIDEO"
                        )
                    }?.let {
                        // getRealCurrentItem gives the banner list index rather than the pager
                        // position, so the layer opens on the banner being shown. The fragment is
                        // pushed through ScreenStack with the app's activity context and the top
                        // display mall.
                        ScreenStack.addScreen(
                            SsgApplication.sActivityContext,
                            RollingBannerLayerFragment.newInstance(
                                DisplayMallProvider.getTopDisplayMall(),
                                it
                            )
                        )
                    }
                }
            }
        }
    }
}
