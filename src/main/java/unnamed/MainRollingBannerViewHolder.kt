/*
 * Binds one rolling banner row. The pager is configured once in init, and onDataChanged applies
 * each new item's styling, aspect ratio and banner list. The pager reports virtual positions
 * because it scrolls endlessly, so every callback maps them to real indexes before they drive the
 * progress bar, the titles and the image preload. Rolling state flows the other way, through a
 * status listener that swaps the play/pause icon. Clicks read the bound data back from
 * itemView.tag and the pager's real current item.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.BannerList
import com.minolio.base.presentation.common.widget.avp.RollingViewPager
import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.layer.RollingBannerLayerFragment
import com.minolio.viewlib.PlayPauseButton

/**
 * Banner row that shows a self-rolling pager with play/pause control, a progress bar, titles of
 * the visible banner and a button opening the full banner layer.
 */
class MainRollingBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<TemplateItemRollingBannerBinding, TMainRollingBannerUiData>(
    TemplateItemRollingBannerBinding.inflate(parent.getInflater(), parent, false), property
), BannerBindable {

    /**
     * One adapter serves both the pager and the callbacks, which read banner data from it by real
     * index.
     */
    internal val adapter = MainBannerAdapter(property.bridgeCallback)

    init {
        vBinding.vpRollingPager.run {
            useInfiniteScroll = true
            setAdapter(this@MainRollingBannerViewHolder.adapter, property.bridgeCallback)
            setRollingDuration(300)
            setRollingInterval(5000)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Fires repeatedly while a page moves, so the bar fills smoothly with
                // positionOffset rather than jumping once per page.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The pager scrolls infinitely, so the raw position is mapped back to the real
                    // data index before it drives the progress bar.
                    val realPosition = vBinding.vpRollingPager.getRealPosition(position)
                    updateProgress(realPosition, positionOffset)
                }

                // The preload maps its position through the adapter's getRealPosition, while the
                // titles map theirs through the pager's.
                override fun onPageSelected(position: Int) {
                    // Looks two pages ahead so that banner's full-size image is already cached
                    // when it comes into view.
                    this@MainRollingBannerViewHolder.adapter.getCurrentItemData(
                        this@MainRollingBannerViewHolder.adapter.getRealPosition(position + 2) // 현재 위치 기준으로 두번째 앞 페이지 데이터를 pre-load 함
                    )?.origin?.let { origin ->
                        preloadBannerFullTypeImageCache(origin.imgFileNm)
                    }
                    // Titles follow the selected page; without this they would stay on the first
                    // banner set in onDataChanged.
                    setBannerTitles(
                        this@MainRollingBannerViewHolder.adapter.getCurrentItemData(
                            this@run.getRealPosition(position)
                        )?.origin
                    ) // 현재 displayed banner data 로 titles 변경
                }
            })
            setRollingStatusChangeListener(object : RollingViewPager.RollingStatusListener {

                override fun onStartRolling() {
                    // While rolling the button offers pause, and while stopped it offers play, so
                    // the icon always shows the opposite of the current state.
                    vBinding.btnPlayPause.changeMode(PlayPauseButton.Mode.PAUSE)
                }

                override fun onStopRolling() {
                    vBinding.btnPlayPause.changeMode(PlayPauseButton.Mode.PLAY)
                }
            })
        }
        vBinding.btnPlayPause.setAccessibilityTargetText(R.string.accessibility_banner_rolling)
        vBinding.btnPlayPause.setOnClickListener {
            // The click is logged before the state changes, whichever action follows.
            sendReactingOld("정지_재생_클릭")
            // The pager's own playing state decides the action, so the button cannot drift out of
            // sync with rolling started or stopped elsewhere.
            if (!vBinding.vpRollingPager.isPlaying()) {
                vBinding.vpRollingPager.onClickStartRolling()
            } else {
                vBinding.vpRollingPager.onClickStopRolling()
            }
        }
        // The bound data is read from itemView.tag. A tag of any other type makes the click do
        // nothing, and no log is sent.
        vBinding.ivAll.setOnClickListener {
            (itemView.tag as? TMainRollingBannerUiData)?.let {
                sendReactingOld("더보기_클릭")

                // The layer is built at the real current item, so it starts on the banner the row
                // is showing.
                val rollingBannerLayerUiData = getRollingBannerLayerUiData(
                    it.originBannerList,
                    vBinding.vpRollingPager.getRealCurrentItem(),
                    iReacting
                )
                // The layer screen opens only when layer data could be built from the banner list
                // and the current real position.
                rollingBannerLayerUiData?.let { uiData ->
                    FragmentManagerUtils.addScreen(
                        SsgApplication.sActivityContext,
                        RollingBannerLayerFragment.newInstance(
                            DisplayMallProvider.getTopDisplayMall(),
                            uiData
                        )
                    )
                }
            }
        }
        // Both title views lead to the same link as the banner on screen.
        vBinding.tvMainTitle1.setOnClickListener {
            openCurrentLink()
        }
        vBinding.tvSubTitle1.setOnClickListener {
            openCurrentLink()
        }
    }

    /**
     * Pause and resume go straight to the pager; the holder keeps no rolling state of its own.
     */
    override fun onPauseView() {
        vBinding.vpRollingPager.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vpRollingPager.onResumeView()
    }

    /**
     * Tracks a click for the banner currently shown and loads its link; does nothing when no bound
     * data or no item exists at the real position.
     */
    fun openCurrentLink() {
        (itemView.tag as? TMainRollingBannerUiData)?.let { data ->
            data.getItem(vBinding.vpRollingPager.getRealCurrentItem())?.let { curItem ->
                val displayMall = DisplayMallProvider.getTopDisplayMall()
                // Tracking is sent before the page loads; a missing logData passes a null area
                // code.
                AdvertiseTracker.click(
                    curItem.origin,
                    "view",
                    displayMall,
                    curItem.logData?.tarea_cd
                )
                WebNavigator.get().loadUrl(curItem!!.origin!!.linkUrl)
            }
        }
    }

    fun updateProgress(realPosition: Int, offset: Float) {
        // Progress counts the current page as done plus the scroll fraction, e.g. real position 1,
        // offset 0.5 and 4 banners give (1 + 1 + 0.5) / 4 * 100 = 62.5, rounded for the bar.
        val progress = ((realPosition + 1 + offset) / adapter.getRealItemCount()) * 100
        // The quotient is a Float, so zero real items give a non-finite value instead of an
        // exception; MathUtils.roundToInt is what turns the value into the bar's integer.
        vBinding.pbRolling.progress = MathUtils.roundToInt(progress)
    }

    /**
     * Both titles come from one banner, so a null banner passes null to both views.
     */
    fun setBannerTitles(originData: BannerList?) {
        vBinding.tvMainTitle1.setTextFuture(originData?.maiTitleNm1)
        vBinding.tvSubTitle1.setTextFuture(originData?.subtitlNm1)
    }

    override fun onDataChanged(data: TMainRollingBannerUiData, position: Int) {
        // Titles start from the first banner, matching the page the pager shows after new data is
        // set.
        val firstItem = data.getItem(0)
        setBannerTitles(firstItem?.origin)

        // The whole title group is shown or hidden at once by the data's isUseTitle flag.
        with(vBinding.grTitle) {
            visibility = if (data.isUseTitle) View.VISIBLE else View.GONE
        }

        // Rounded style adds edge margins and corner radius; the flat style resets both to zero so
        // a recycled holder keeps no earlier styling.
        if (data.isCornerRound) {
            // The margin uses a pixel offset, while the corner radius keeps its float dimension.
            vBinding.vpRollingPager.setBannerMargin(
                itemView.resources.getDimensionPixelOffset(R.dimen.edge)
            )
            vBinding.vpRollingPager.setRoundCorner(
                itemView.resources.getDimension(R.dimen.t_cmm_corner_radius)
            )
            vBinding.ivAll.setBackgroundResource(R.drawable.shape_template_rolling_banner_contro_alll)
        } else {
            vBinding.vpRollingPager.setBannerMargin(0)
            vBinding.vpRollingPager.setRoundCorner(0f)
            // Flat rows give the all button a plain color background instead of the rounded shape
            // drawable.
            vBinding.ivAll.setBackgroundResource(R.color.black_alpha60)
        }

        with(vBinding.vpRollingPager) {
            // The cast assumes the pager sits in a ConstraintLayout, since dimensionRatio exists
            // only on its params.
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The pager's aspect ratio comes from the data, and layoutParams is assigned back so
            // the changed ratio is applied.
            params.dimensionRatio = data.ratio.toString()
            layoutParams = params
        }

        // The banner list is copied into a new ArrayList before the adapter gets it. It is set
        // last, after all styling and the ratio.
        adapter.setData(ArrayList<BannerUiItem?>(data.uiBannerList), iReacting)
    }
}
