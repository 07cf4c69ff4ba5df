/*
 * Binds one product-info row (title, message and left and right icons) from the PrdInfoUiData held
 * in itemView.tag, and routes taps either to an expandable panel or to ProductLinkHandler. A
 * message or right-icon tap opens the panel when its item is an expand type with an info list.
 * Otherwise the tap becomes a link or tracking call. The ExpandPanel is built on the first such
 * tap and discarded on every onDataChanged, so a recycled holder never keeps the previous item's
 * panel. Video callbacks are handed to VideoEventHelper.
 */
package unnamed

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.IPrdInfoUrl
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem

/**
 * 상품 정보 뷰 홀더
 *
 * @param parent root 뷰
 * @param property 홀더 속성
 */
class ProductInfoViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<ProductInfoBinding, PrdInfoUiData, ReviewActionListener, ReviewStateProvider>(
    vBinding = ProductInfoBinding.inflate(parent.getInflater(), parent, false),
    property = property,
) {

    private val linkHandler = ProductLinkHandler(property, logData)
    private var expandHandler: ExpandPanel? = null

    /**
     * Read from itemView.tag on every access, so click listeners always act on the data last
     * stored there, and get null when no tag is set.
     */
    val uiData: PrdInfoUiData?
        get() = if (itemView.tag == null) null else itemView.tag as PrdInfoUiData

    init {
        // LinkMovementMethod lets clickable spans inside the message text receive taps.
        vBinding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
        // Message taps are ignored unless the view's link tags give a url type that passes
        // isValid.
        vBinding.tvMsg.setOnClickListener { v ->
            uiData?.let { uiData ->
                if (!PrdLinkTags.getUrlType(v).isValid()) return@setOnClickListener

                var infoList: ArrayList<PrdInfoItem>?
                val txtInfoList =
                    uiData.infoItem?.txtInfoList
                val txtExpandInfo =
                    if (txtInfoList != null) {
                        // The entry found by searchExpandType supplies both the expand check and
                        // the list shown in the panel.
                        txtInfoList.searchExpandType()
                    } else {
                        null
                    }
                infoList = txtExpandInfo?.infoList
                // The right icon is passed as the handle view even for message taps, so the panel
                // is tied to that icon either way.
                if (infoList != null && handleExpandType(vBinding.ivRightIcon, txtExpandInfo)) {
                    toggleExpand(infoList, uiData.reactingTxt)
                } else {
                    openMsgLink(v, uiData.reactingTxt)
                }
            }
        }
        // The left icon only opens its link and never expands.
        vBinding.ivLeftIcon.setOnClickListener { v ->
            uiData?.let { uiData ->
                uiData.infoItem?.leftImgInfo?.let { prdInfoImg ->
                    openImgLink(prdInfoImg, uiData.reactingTxt)
                }
            }
        }
        // The right icon toggles the panel when its info has a non-null infoList and is an expand
        // type. Otherwise it falls back to its link.
        vBinding.ivRightIcon.setOnClickListener { v ->
            uiData?.let { uiData ->
                uiData.infoItem?.rightImgInfo?.let { prdInfoImg ->
                    val infoList = prdInfoImg.infoList
                    if (infoList != null && handleExpandType(vBinding.ivRightIcon, prdInfoImg)) {
                        toggleExpand(infoList, uiData.reactingTxt)
                    } else {
                        openImgLink(prdInfoImg, uiData.reactingTxt)
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a non-null expand-type item. The panel is created at most once between
     * rebinds, so the handle view passed on later calls is not used.
     */
    private fun handleExpandType(expandHandleView: View, infoImg: IPrdInfoUrl?): Boolean {
        return if (infoImg != null && infoImg.isExpandType()) {
            if (expandHandler == null) {
                expandHandler = ExpandPanel(
                    expandFrame = vBinding.expandFrame,
                    expandHandleView = expandHandleView,
                    property = property,
                    logData = logData,
                )
            }
            true
        } else {
            false
        }
    }

    /**
     * PrdInfoImg 연결 url or tracking event
     */
    private fun openImgLink(prdInfoImgUrl: IPrdInfoUrl, reactingTxt: String?) {
        // A null or empty urlType does nothing, which keeps the !! below from throwing. linkTxt is
        // always sent empty for images.
        if (prdInfoImgUrl.urlType.isNullOrEmpty()) return
        linkHandler.goLink(
            holder = this,
            urlType = prdInfoImgUrl.urlType!!,
            url = prdInfoImgUrl.url,
            linkTxt = "",
            layerInfo = prdInfoImgUrl.layerInfo,
            reactingTitle = reactingTxt,
        )
    }

    /**
     * 메세지 연결 url or tracking event
     */
    private fun openMsgLink(v: View, reactingTxt: String?) {
        // The tag check is repeated here, and a null url type or link text is replaced with ""
        // before goMsgLink.
        if (!PrdLinkTags.getUrlType(v).isValid()) return

        AppLogger.debug("JDOE_CHECK : tvMsg click")

        linkHandler.goMsgLink(
            holder = this,
            urlType = PrdLinkTags.getUrlType(v) ?: "",
            linkUrl = PrdLinkTags.getUrl(v),
            linkTxt = PrdLinkTags.getLinkTxt(v) ?: "",
            layerInfo = PrdLinkTags.getLayerInfo(v),
            reactingTitle = reactingTxt,
        )
    }

    /**
     * Does nothing when no panel exists. The panel gets "" for a null reactingTxt, while the
     * reacting callback still receives the original, possibly null, value with a "text"
     * UnitTextInfo.
     */
    private fun toggleExpand(infoList: ArrayList<PrdInfoItem>, reactingTxt: String?) {
        expandHandler?.let {
            it.toggleExpand(infoList, reactingTxt ?: "") { tareaDtlCd, depth3 ->
                sendReactingNew(tareaDtlCd, depth3, reactingTxt, UnitTextInfo("text", reactingTxt))
            }
        }
    }

    override fun onDataChanged(uiData: PrdInfoUiData, position: Int) {
        vBinding.apply {
            setTopMargin(glTop, uiData)
            setLeftMargin(glLeft, uiData)
            setRightMargin(glRight, uiData)

            setConstrainedWidth(itemView, uiData)

            // Reset and cleared before rebinding, so the next expand tap builds a fresh panel for
            // the new data.
            expandHandler?.let {
                it.reset()
                expandHandler = null
            }

            setTitle(tvTitle, uiData)

            // When infoItem is null, the message and icons keep whatever the previous binding set.
            uiData.infoItem?.let { infoItem ->
                setMessage(tvMsg, infoItem)
                setCdnIcon(ivLeftIcon, infoItem.leftImgInfo, uiData.reactingTxt, isMembershipOpen())
                setCdnIcon(ivRightIcon, infoItem.rightImgInfo, uiData.reactingTxt, isMembershipOpen())
            }
        }
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoConfig)
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoConfig)
    }

    companion object {
        const val DEFAULT_TOP_MARGIN = 4 // 기본 상단 마진

        /**
         * Computed once when the companion object is first used, with the application context.
         * getDimension returns pixels, and toInt truncates them.
         */
        val DEFAULT_LEFT_MARGIN_DP =
            SsgApplication.getContext().resources.getDimension(DimenRes2.pd_margin_left).toInt()

        val DEFAULT_RIGHT_MARGIN_DP =
            SsgApplication.getContext().resources.getDimension(DimenRes2.pd_margin_right).toInt()


        val DELI_CARD_LEFT_MARGIN_DP =
            SsgApplication.getContext().resources.getDimension(DimenRes2.pd_prd_info_deli_card_left_margin)
                .toInt()

        val DELI_CARD_RIGHT_MARGIN_DP =
            SsgApplication.getContext().resources.getDimension(DimenRes2.pd_prd_info_deli_card_right_margin)
                .toInt()
    }
}
