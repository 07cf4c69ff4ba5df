/*
 * Shows a rolling banner pager with a page counter and a controller that opens a full banner
 * layer. init configures the pager once: rounded corners, the shared adapter, rolling timing and a
 * page callback that updates the current-page text. onDataChanged sets the pager's aspect ratio,
 * switches infinite scroll, swiping and the controller on only for two or more banners, and loads
 * the adapter. The current page is kept in the bound UI data's selectedPosition: it is saved on
 * detach and restored on attach, both through itemView.tag.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.SCLayerContainerFragment
import com.minolio.feature.abcmm.presentation.fragment.rollingbanrlayer.SCRollingBannerLayerFragment

/**
 * Rolling banner row whose page counter and controller depend on how many banners it holds.
 */
class SimpleImgRollingBannerViewHolder (
    parent: ViewGroup
    , property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<ItemCategorySimpleImgRollingBanrBinding, SimpleImgRollingBannerUiData>(
    ItemCategorySimpleImgRollingBanrBinding.inflate(parent.getInflater(), parent, false)
    , property), BannerBindable {

    /**
     * Created once per holder and reused on every bind through setData.
     */
    val adapter = AdvertiseBannerAdapter(property.bridgeCallback)

    /**
     * The rolling duration and interval are set once here and stay the same for every bind.
     */
    init {
        with(vBinding.vPager) {
            setRoundCorner(8.toPx())
            setAdapter(this@SimpleImgRollingBannerViewHolder.adapter, property.bridgeCallback)
            setRollingDuration(300)
            setRollingInterval(5000)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position is mapped through getRealPosition so that infinite scroll shows
                    // a 1-based index into the real data, for example "3" for the third banner.
                    vBinding.tvNow.text = (this@SimpleImgRollingBannerViewHolder.adapter.getRealPosition(position) + 1).toString()
                }
            })
        }

        // The controller is hidden when there is only one banner, so this click only happens with
        // two or more.
        vBinding.lyController.setOnClickListener {
            // The holder itself is passed so that the layer can read its tag and the pager's
            // current item.
            openRollingBannerLayer(this, property, it)
        }
    }

    private fun openRollingBannerLayer(
        holder: SimpleImgRollingBannerViewHolder,
        property: BaseVideoViewHolder2.ViewProperty,
        view: View
    ) {
        // The bound data is read from itemView.tag, so nothing opens if the tag is not a
        // SimpleImgRollingBannerUiData or layerData is null.
        holder.itemView.tag.let { uiData ->
            if (uiData is SimpleImgRollingBannerUiData) {

                uiData.layerData?.let { layerData ->
                    sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "더보기"))

                    // The layer opens inside SCLayerContainerFragment, which is given the rolling
                    // banner fragment by class name. The display mall is an empty DisplayMall in
                    // the grocery app and the bridge callback's otherwise. initPosition is the
                    // real index, so the layer starts on the banner that is currently shown.
                    ScreenStack.addScreen(
                        property.bridgeCallback.fragmentActivity,
                        SCLayerContainerFragment.newInstance(
                            SCRollingBannerLayerFragment::class.java.name,
                            BaseFragment.createBundle(displayMall = if (AppFlavorChecker.isGroceryApp) DisplayMall() else property.bridgeCallback.displayMall),
                            _extraData = SCRollingBannerLayerFragment.Companion.ForwardingData(
                                data = layerData,
                                initPosition = holder.vBinding.vPager.getRealCurrentItem(),
                                logData = logData
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        // Restores the page saved on detach without animation, or starts at 0 when nothing is
        // saved.
        vBinding.vPager.setCurrentItem((itemView.tag as? SimpleImgRollingBannerUiData)?.selectedPosition ?: 0, false)
    }

    override fun onDetachedFromWindow() {
        (itemView.tag as? SimpleImgRollingBannerUiData)?.let {
            // Saves the real index so the page survives the view being recycled.
            it.selectedPosition = vBinding.vPager.getRealCurrentItem()
        }
    }

    /**
     * Pause and resume are passed on to the pager unchanged.
     */
    override fun onPauseView() {
        vBinding.vPager.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vPager.onResumeView()
    }

    override fun onDataChanged(data: SimpleImgRollingBannerUiData, position: Int) {
        // The pager must be in a ConstraintLayout, because its params are cast to
        // ConstraintLayout.LayoutParams; the ratio from the data sets its height relative to its
        // width.
        vBinding.vPager.layoutParams = (vBinding.vPager.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = data.pagerDimensionRatio
        }

        // Infinite scroll, swiping and the controller are enabled only for two or more banners; a
        // single or empty list stays fixed.
        if (data.dataList.size > 1) {
            vBinding.vPager.useInfiniteScroll = true
            vBinding.vPager.setUserInputEnabled(true)
            vBinding.lyController.visibility = View.VISIBLE
        } else {
            vBinding.vPager.useInfiniteScroll = false
            vBinding.vPager.setUserInputEnabled(false)
            vBinding.lyController.visibility = View.GONE
        }

        // A new ArrayList is built from dataList, so the adapter does not share the list object
        // held by the UI data.
        adapter.setData(ArrayList<BannerItem2?>(data.dataList), iReacting)

        // Only the total is set on bind; tvNow changes only when a page is selected.
        vBinding.tvTotal.text = data.totalTxt
    }
}
