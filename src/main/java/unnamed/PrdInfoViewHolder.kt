/*
 * Lays out a product-info message box. onDataChanged applies the top margin (default 8), the left
 * and right margins, the width constraint and the title, then sets the message only when infoItem
 * is present. Tapping the message reads the ui data back from itemView.tag. For a text-box item
 * with a URL entry, that tap hands the link to ProductLinkHandler. Video error and completion
 * events go to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoTxtItem

class PrdInfoViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<PrdInfoMsgboxBinding, PrdInfoUiData, ReviewActionListener, ReviewStateProvider>(
        PrdInfoMsgboxBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    override fun onDataChanged(uiData: PrdInfoUiData, position: Int) {
        val binding = binding
        setTopMargin(binding.glTop, uiData, DEFAULT_TOP_MARGIN)
        setLeftMargin(binding.glLeft, uiData)
        setRightMargin(binding.glRight, uiData)
        setConstrainedWidth(itemView, uiData)
        setTitle(binding.tvTitle, uiData)
        // With a null infoItem, this bind leaves tvBoxMsg untouched.
        uiData.infoItem?.let { infoItem ->
            setMessage(binding.tvBoxMsg, infoItem)
        }
    }

    override fun onErrorVideo(viewHolder: VideoItemConfig) {
        VideoEventHelper.handleError(this, viewHolder)
    }

    override fun onVideoCompleted(viewHolder: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, viewHolder)
    }

    fun onboxmessageclick(v: View) {
        val uiData = currentUiData
        if (uiData != null) {
            val infoItem = uiData.infoItem
            // Only text-box items react to taps; other items are ignored.
            if (infoItem != null
                && infoItem.isTxtBox()
            ) {
                val prdInfoUrl = infoItem.getTxtBoxUrl()
                if (prdInfoUrl != null) {
                    openTextBoxLink(prdInfoUrl, uiData.reactingTxt)
                }
            }
        }
    }

    fun openTextBoxLink(prdInfoUrl: PrdInfoTxtItem, reactingTxt: String?) {
        // A null or empty urlType makes the tap a no-op, which also covers the non-null assertion
        // on urlType below.
        if (!prdInfoUrl.urlType.isNullOrEmpty()) {
            // A new handler is built for each tap from the holder's property and logData.
            val linkHandler = ProductLinkHandler(property, logData)
            linkHandler.goLink(
                this,
                prdInfoUrl.urlType!!,
                prdInfoUrl.url,
                prdInfoUrl.txt,
                prdInfoUrl.layerInfo,
                reactingTxt
            )
        }
    }

    val currentUiData: PrdInfoUiData?
        get() = if (itemView.tag == null) null else itemView.tag as PrdInfoUiData

    companion object {
        const val DEFAULT_TOP_MARGIN = 8
    }

    init {
        binding.tvBoxMsg.setOnClickListener { v: View -> onboxmessageclick(v) }
    }
}
