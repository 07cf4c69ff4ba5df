/*
 * Binds one together-item unit: a header image and a looping pager whose adapter is made once per
 * holder and refilled on every bind. The image's click reads the bound data back from
 * itemView.tag, so it always acts on the item bound at that moment. Pause and resume go straight
 * on to the pager.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.data.entity.BannerList

/**
 * The together item unit (TOGETHER_ITEM): the representative image (a banner, or the first
 * product when there is no banner) above a rolling pager of the products that go with it.
 * Tapping the image opens the banner's link, or the product as a product click does.
 */
class TogetherItemViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<EmTogetherItemListBinding, TEmTogetherItemUiData>(
        EmTogetherItemListBinding.inflate(parent.getInflater(), parent, false), property
    ), BannerBindable {

    private val adapter = TogetherItemAdapter(property.bridgeCallback)

    init {
        vBinding.vpItem.useInfiniteScroll = true
        vBinding.vpItem.setAdapter(adapter, property.bridgeCallback)
        // A tag that is missing or of another type makes the tap do nothing.
        vBinding.sdImage.setOnClickListener {
            (itemView.tag as? TEmTogetherItemUiData)?.let { data -> onRepItemClick(data) }
        }
    }

    private fun onRepItemClick(data: TEmTogetherItemUiData) {
        // A repItem that is neither a BannerList nor a TogetherItemContentUiData falls through
        // with no action.
        when (val repItem = data.repItem) {
            is BannerList -> {
                sendReactingNew("t00001", "배너_클릭", repItem.getBannerReplaceText())
                AdvertiseTracker.click(repItem, "view", DisplayMallProvider.getTopDisplayMall(), logData?.tarea_cd)
                WebLauncher.get().loadUrl(repItem.linkUrl)
            }

            is TogetherItemContentUiData -> onActionClick(repItem, iReacting, logData)
        }
    }

    override fun onPauseView() {
        vBinding.vpItem.onPauseView()
    }

    override fun onResumeView() {
        vBinding.vpItem.onResumeView()
    }

    override fun onDataChanged(data: TEmTogetherItemUiData, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(TogetherItemViewHolder::class.java, "onDataChanged"), 200,
            vBinding.sdImage, data.imageUrl, null
        )
        AccessibilityUtils.setContentDescription(vBinding.sdImage, data.rplcText)
        // The cast is unchecked: it holds only if itemList is an ArrayList at runtime, and
        // otherwise throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        adapter.setData(data.itemList as ArrayList<TogetherItemContentUiData?>, iReacting)
    }
}
