/*
 * Shows up to three banners, each with an image and a title, in a list row and handles their
 * clicks. The current TripleBannerUiData lives in itemView.tag: onApplyEdition stores it there and
 * redraws, and both the data property and the click handlers read it back from the tag. Tapping a
 * title forwards to its banner's click, so both paths end in openBanner, which updates the log
 * data, sends tracking and ad-click events, then loads the banner's link.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList

class TripleBannerViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<TripleBannerItemBinding, TripleBannerUiData>(
    TripleBannerItemBinding.inflate(
        parent.getInflater(),
        parent, false
    ), property
), EditableDataHolder<TripleBannerUiData> {

    private val dataClass = TripleBannerUiData::class.java
    override val classInfo: Class<TripleBannerUiData>
        get() = dataClass
    /**
     * Requires a TripleBannerUiData to be stored in the tag already, because the unchecked cast
     * throws otherwise.
     */
    override val data: TripleBannerUiData
        get() = itemView.tag as TripleBannerUiData

    init {
        binding.sdBanner01.setOnClickListener { onBanner1Click(this, it) }
        binding.sdBanner02.setOnClickListener { onBanner2Click(this, it) }
        binding.sdBanner03.setOnClickListener { onBanner3Click(this, it) }
        binding.tvDesc01.setOnClickListener { onDesc1Click(this, it) }
        binding.tvDesc02.setOnClickListener { onDesc2Click(this, it) }
        binding.tvDesc03.setOnClickListener { onDesc3Click(this, it) }
    }

    override fun onApplyEdition(data: TripleBannerUiData) {
        itemView.tag = data
        // Redraws at the current adapter position once the tag holds the new data.
        onDataChanged(data, bindingAdapterPosition)
    }

    override fun onDataChanged(data: TripleBannerUiData, position: Int) {
        // Each slot is updated only when safeGet returns a banner for its index; otherwise that
        // slot's image and title are left as they were.
        data.banrList.safeGet(0)?.let {
            FrescoImageLoader.loadImage(ImageLoadTag(it.javaClass, "onDataChanged"), 700, binding.sdBanner01, it.imgFileNm, null)
            binding.tvDesc01.text = it.title
        }
        data.banrList.safeGet(1)?.let {
            FrescoImageLoader.loadImage(ImageLoadTag(it.javaClass, "onDataChanged"), 700, binding.sdBanner02, it.imgFileNm, null)
            binding.tvDesc02.text = it.title
        }
        data.banrList.safeGet(2)?.let {
            FrescoImageLoader.loadImage(ImageLoadTag(it.javaClass, "onDataChanged"), 700, binding.sdBanner03, it.imgFileNm, null)
            binding.tvDesc03.text = it.title
        }
    }

    /**
     * Reads the tag with a safe cast, so a click before any data is bound does nothing.
     */
    private fun onBanner1Click(viewHolder: TripleBannerViewHolder, view: View) {
        (viewHolder.itemView.tag as? TripleBannerUiData)?.banrList?.safeGet(0)?.let { banr ->
            viewHolder.openBanner(banr)
        }
    }

    private fun onBanner2Click(viewHolder: TripleBannerViewHolder, view: View) {
        (viewHolder.itemView.tag as? TripleBannerUiData)?.banrList?.safeGet(1)?.let { banr ->
            viewHolder.openBanner(banr)
        }
    }

    private fun onBanner3Click(viewHolder: TripleBannerViewHolder, view: View) {
        (viewHolder.itemView.tag as? TripleBannerUiData)?.banrList?.safeGet(2)?.let { banr ->
            viewHolder.openBanner(banr)
        }
    }

    private fun onDesc1Click(viewHolder: TripleBannerViewHolder, view: View) {
        viewHolder.binding.sdBanner01.performClick()
    }

    private fun onDesc2Click(viewHolder: TripleBannerViewHolder, view: View) {
        viewHolder.binding.sdBanner02.performClick()
    }

    private fun onDesc3Click(viewHolder: TripleBannerViewHolder, view: View) {
        viewHolder.binding.sdBanner03.performClick()
    }

    fun openBanner(banr: ClientModuleBannerList) {
        // The unit id prefers the ad bid id and falls back to the search criterion id when the bid
        // id is null or empty.
        logData?.tarea_dtl_info?.unit_id =
            if (!banr.advertBidId.isNullOrEmpty()) banr.advertBidId else banr.srchCritnId
        logData?.tarea_dtl_info?.setAdvertise(banr)
        val unitType = logData?.tarea_dtl_info?.unit_type
        // The unit index is passed as a string, or as null when it is absent.
        val logBuilder = TrackingParams.UnitInfo(unitType, banr.id, banr.unitInx?.toString())
        sendReactingNew("t00001", "", "", TrackingParams(logBuilder))
        AdvertiseTracker.click(banr, "click", DisplayMallProvider.getTopDisplayMall(), logData?.tarea_cd)
        WebNavigator.get().loadUrl(banr.linkUrl)
    }
}
