/*
 * Fills a product detail price section from a DetailUiState. onDataChanged runs a fixed sequence
 * of private bind helpers. These set view visibility and text, and store URLs or data objects in
 * view tags. The click listeners, created once in init, read those tags back. Each one sends a
 * tracking event through sendReactingNew and opens the URL through WebLauncher. Whether the
 * official-store label shows depends on whether the brand name is ellipsized. That check runs
 * after layout through a posted runnable, both on bind and when the ConfigureConstraintLayout root
 * reports a configuration change. Video error and completion events go to VideoEventHelper.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.minolio.feature.product.detail.data.entity.detail.base.PDBrand
import com.minolio.feature.product.detail.data.entity.detail.base.PDEmplDiscountInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDIcon
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemSellpntList
import com.minolio.feature.product.detail.data.entity.detail.base.PDPrice
import com.minolio.feature.product.detail.data.entity.detail.base.PDWebUrl
import com.minolio.feature.product.detail.data.entity.detail.base.SpcShopInfo
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout
import unnamed.AbstractReactingViewHolder.HolderProperty

/**
 * The holder is built from an inflated PriceSectionBinding and listens for configuration changes
 * of its root layout. Views are rebound on each onDataChanged, so every bind helper sets both the
 * shown and the hidden state.
 */
class ProductInitViewHolder(parent: ViewGroup, property: HolderProperty) : BaseViewHolder3<PriceSectionBinding, DetailUiState>(PriceSectionBinding.inflate(parent.getInflater(), parent, false), property), ConfigureConstraintLayout.ConfigurationChangedListener {
    /**
     * Created by setupOrganicList during init, so it is set before bindIcons dereferences it.
     */
    private var organicAdapter: OrganicAdapter? = null

    init {
        // The configuration callback is registered only when the root really is a
        // ConfigureConstraintLayout; otherwise onConfigurationChanged is never driven from here.
        val configLayout = itemView as? ConfigureConstraintLayout
        configLayout?.setCallback(this)
        // The display price is always drawn struck through; OR-ing the flag keeps the paint flags
        // already on the view.
        vBinding.tvDispPrc.paintFlags = vBinding.tvDispPrc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        itemView.let {
            setupOrganicList(it)
        }
        // The PDBrand tag is written by bindBrand; the type check makes a click before any bind do
        // nothing.
        vBinding.vBrand.vBrand.setOnClickListener { view ->
            val tag = view.tag
            // The unit index comes from the holder's logData and may be null; it is passed into
            // the tracking params as is.
            val unitInx = logData?.tarea_dtl_info?.unit_inx
            if (tag is PDBrand) {
                sendReactingNew(
                    "t00053",
                    "\ube0c\ub79c\ub4dc_\ud074\ub9ad",
                    "",
                    TrackingParams(TrackingParams.UnitInfo("brand", tag.brandId, unitInx))
                )
                WebLauncher.get().loadUrl(tag.brandUrl)
            }
        }
        // bindOfficialStore sets this tag to a SpcShopInfo, or to null when there is no store, in
        // which case the click is ignored.
        vBinding.vBrand.vOfficialStore.setOnClickListener { view ->
            val spcShopInfo = view.tag as? SpcShopInfo
            spcShopInfo?.let {
                // The brand name sent with the event is taken from the brand row's tag, not from
                // the store info.
                val brand = vBinding.vBrand.vBrand.tag as? PDBrand
                val brandName = brand?.brandNm.orEmpty()
                sendReactingNew(
                    "t00056",
                    TrackingParams(TrackingParams.UnitInfo("spcshop", "", "")),
                    UnitTextInfo("text", brandName)
                )
                WebLauncher.get().loadUrl(spcShopInfo.spcShopUrl)
            }
        }
        // The tag is the price-detail URL that bindSellPrcInfo stores; it opens as a layer in
        // displayMall with the browser listener from uiHandle, if any.
        vBinding.ivSellPrcInfo.setOnClickListener { view ->
            val sellPrcDtlUrl = view.tag
            if (sellPrcDtlUrl is String) {
                sendReactingNew(
                    "t00020",
                    "\uc548\ub0b4_\ud074\ub9ad",
                    UnitTextInfo("text", "\ucd5c\uc801\uac00")
                )
                WebLauncher.get().loadUrlLayer(displayMall, sellPrcDtlUrl, uiHandle?.getBrowserEventListener())
            }
        }
        // This sends the same event id as the sell-price info icon and differs only in its unit
        // text; the URL tag comes from bindFstSellprcInfo.
        vBinding.ivFstSellprcInfo.setOnClickListener { view ->
            val sellPrcDtlUrl = view.tag
            if (sellPrcDtlUrl is String) {
                sendReactingNew(
                    "t00020",
                    "\uc548\ub0b4_\ud074\ub9ad",
                    UnitTextInfo("text", "\ucd5c\ucd08\ucd9c\uc2dc\uac00")
                )
                WebLauncher.get().loadUrlLayer(displayMall, sellPrcDtlUrl, uiHandle?.getBrowserEventListener())
            }
        }
        // The tag is the employee-discount URL set by bindEmplDiscount; a null tag skips both
        // tracking and navigation.
        vBinding.ivEmplDiscountInfo.setOnClickListener { view ->
            val tag = view.tag
            (tag as? String)?.let {
                sendReactingNew(
                    "t00020",
                    UnitTextInfo("text", "\ud560\uc778\uc548\ub0b4")
                )
                WebLauncher.get().loadUrlLayer(displayMall, it, uiHandle?.getBrowserEventListener())
            }
        }
    }

    /**
     * A null layout means the brand name has not been laid out yet, so the visibility saved before
     * the post is restored. Otherwise, a non-zero ellipsis count on the last line hides the store
     * group. For example, a brand name cut to "Brand Na…" gives an ellipsisCount above 0, which
     * gives GONE.
     */
    private fun updateOfficialStoreVisibility(binding: BrandBinding, wasVisible: Boolean) {
        binding.tvBrandNm.layout?.let {
            val ellipsisCount = it.getEllipsisCount(it.lineCount - 1)
            binding.grOfficialStore.visibility = if (ellipsisCount > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } ?: run {
            binding.grOfficialStore.visibility = if (wasVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The old visibility is saved first and the group is set to INVISIBLE rather than GONE. The
     * group then still takes its space, so the brand name is laid out with the store label in
     * place before the posted check reads its ellipsis state.
     */
    private fun postOfficialStoreVisibility() {
        val brandBinding = vBinding.vBrand
        val wasVisible = brandBinding.grOfficialStore.visibility == View.VISIBLE
        brandBinding.grOfficialStore.visibility = View.INVISIBLE

        // measure after layout so the brand name's ellipsis state is known
        brandBinding.tvBrandNm.post {
            updateOfficialStoreVisibility(brandBinding, wasVisible)
        }
    }

    /**
     * Icon chips flow left to right, wrap onto new rows and start-align. With the item animator
     * removed, replacing the chip list on rebind is not animated.
     */
    private fun setupOrganicList(itemView: View) {
        val flexLayoutManager = FlexboxLayoutManager(itemView.context)
        flexLayoutManager.flexWrap = FlexWrap.WRAP
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.justifyContent = JustifyContent.FLEX_START
        vBinding.rvOrganic.layoutManager = flexLayoutManager
        vBinding.rvOrganic.itemAnimator = null
        organicAdapter = OrganicAdapter()
        vBinding.rvOrganic.adapter = organicAdapter
    }

    /**
     * The bind helpers run in this order on every change. Null sell and display prices are turned
     * into empty strings, so bindPrice and bindPriceDetailUrl both treat a missing price the same
     * as an empty one.
     */
    override fun onDataChanged(data: DetailUiState, pos: Int) {
        val pdInfo = data.pdInfo
        val item = pdInfo.item
        val itemInfo = pdInfo.itemInfo
        val price = item.price
        val brand = item.brand
        bindData(data.initData, item)
        bindDiscountBadge(data.discountRate, data.discountRateImgRes)
        bindIcons(data.icons)
        bindBrand(brand, item.spcShopInfo)
        vBinding.tvItemNm.text = item.itemNm
        bindPlaceOfOrigin(item.placeOfOriginYn, item.placeOfOriginMsg)
        bindSellingCopy(item.itemSellpntList)
        val sellPrc = data.sellPrc
        val dispPrc = data.dispPrc
        bindPrice(sellPrc ?: "", dispPrc ?: "", price)
        bindPriceDetailUrl(sellPrc ?: "", dispPrc ?: "", item.webUrl)
        bindFstSellprcInfo(itemInfo)
        bindMembership(data.pdInfo)
        bindEmplDiscount(data.pdInfo?.item?.emplDiscountInfo)
    }

    private fun bindBrand(brand: PDBrand?, spcShopInfo: SpcShopInfo?) {
        if (brand == null || TextUtils.isEmpty(brand.brandNm)) {
            vBinding.vBrand.root.visibility = View.GONE
        } else {
            vBinding.vBrand.root.visibility = View.VISIBLE
            vBinding.vBrand.vBrand.tag = brand
            vBinding.vBrand.tvBrandNm.text = brand.brandNm
            bindOfficialStore(spcShopInfo)
        }
    }

    /**
     * An empty rate hides the text badge, and an image resource of -1 hides the image badge; the
     * two are decided independently.
     */
    private fun bindDiscountBadge(discountRate: String?, discountImgRes: Int) {
        if (TextUtils.isEmpty(discountRate)) {
            vBinding.tvBadgeCoupon.visibility = View.GONE
        } else {
            vBinding.tvBadgeCoupon.visibility = View.VISIBLE
            vBinding.tvBadgeCoupon.text = discountRate
        }
        if (discountImgRes == -1) {
            vBinding.ivBadgeCoupon.visibility = View.GONE
        } else {
            vBinding.ivBadgeCoupon.visibility = View.VISIBLE
            vBinding.ivBadgeCoupon.setImageResource(discountImgRes)
        }
    }

    /**
     * Both views are reset to GONE first, so a rebind without a message clears what an earlier
     * item showed. The info icon appears only when a URL is present as well.
     */
    private fun bindEmplDiscount(data: PDEmplDiscountInfo?) {
        vBinding.tvEmplDiscountInfo.visibility = View.GONE
        vBinding.ivEmplDiscountInfo.visibility = View.GONE
        if (data != null && !data.msg.isNullOrEmpty()) {
            vBinding.tvEmplDiscountInfo.setTextWithVisibility(data.msg)
            vBinding.ivEmplDiscountInfo.visibility = if (data.url.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            vBinding.ivEmplDiscountInfo.tag = data.url
        }
    }

    /**
     * The block shows only when a first selling price string is present. The price goes through
     * toCommaFormat with the won string as the unit. The info icon needs a non-empty URL and then
     * gets a content description that joins the title with the price-info label.
     */
    private fun bindFstSellprcInfo(pdItemInfo: PDItemInfo?) {
        if (pdItemInfo == null) {
            vBinding.flFstSellprcInfo.visibility = View.GONE
        } else {
            val fstSellprcInfo = pdItemInfo.fstSellprcInfo
            if (fstSellprcInfo != null && !TextUtils.isEmpty(fstSellprcInfo.fstSellprc)) {
                val title = fstSellprcInfo.title
                val url = fstSellprcInfo.url
                vBinding.flFstSellprcInfo.visibility = View.VISIBLE
                vBinding.tvFstSellprcTitle.text = title
                vBinding.tvFstSellprc.text = StringUtils4.toCommaFormat(fstSellprcInfo.fstSellprc, itemView.context.getString(StringResourceIds.won))
                if (TextUtils.isEmpty(url)) {
                    vBinding.ivFstSellprcInfo.visibility = View.GONE
                } else {
                    vBinding.ivFstSellprcInfo.visibility = View.VISIBLE
                    vBinding.ivFstSellprcInfo.tag = fstSellprcInfo.url
                    AccessibilityUtils.setContentDescription(vBinding.ivFstSellprcInfo, "$title ${itemView.context.getString(StringResourceIds.accessibility_itemdetail_price_info)}")
                }
            } else {
                vBinding.flFstSellprcInfo.visibility = View.GONE
            }
        }
    }

    /**
     * This is called only from bindPriceDetailUrl after it has checked that the URL is non-empty.
     */
    private fun bindSellPrcInfo(prcDtlUrl: String?) {
        vBinding.ivSellPrcInfo.tag = prcDtlUrl
        vBinding.ivSellPrcInfo.visibility = View.VISIBLE
    }

    /**
     * The banner is hidden first and stays hidden if there is no banner object or its image URL is
     * empty. The destructured fields are image URL, link URL, description and label. When the link
     * is empty, the click listener is removed and the method returns before setting a content
     * description.
     */
    private fun bindMembership(pdInfo: PDInfo?) {
        if (pdInfo == null || pdInfo.mbrspInfo == null) {
            vBinding.ivMembershipBanr.visibility = View.GONE
        } else {
            vBinding.ivMembershipBanr.visibility = View.GONE
            val (imageUrl, linkUrl, desc, label) = pdInfo.mbrspInfo.mbrspBanr ?: return
            if (TextUtils.isEmpty(imageUrl)) return
            vBinding.ivMembershipBanr.visibility = View.VISIBLE
            // MembershipImageListener resizes the view to the loaded image's aspect ratio once the
            // final image is set.
            FrescoImageLoader.loadImage(ImageLoadTag(PriceSectionBinding::class.java, "ProdInitViewHolder|setMembershipInfo"), 200, vBinding.ivMembershipBanr, imageUrl!!, null, MembershipImageListener(
                vBinding
            ))
            if (TextUtils.isEmpty(linkUrl)) {
                vBinding.ivMembershipBanr.setOnClickListener(null)
                return
            }
            vBinding.ivMembershipBanr.setOnClickListener { view ->
                sendReactingNew(
                    "t00001",
                    "\ubc30\ub108_\ud074\ub9ad",
                    label,
                    TrackingParams(TrackingParams.AreaInfo("00006_000000242", "\uba64\ubc84\uc2ed_\uc601\uc5ed"), TrackingParams.DtlInfo(ReactingLogData.DtlInfo("banr", null, null).addUnitText(UnitTextInfo("text", label))))
                )
                WebLauncher.get().loadUrl(linkUrl)
            }
            // This is reached only when a link URL exists, so only clickable banners get the
            // select-button description.
            AccessibilityUtils.setContentDescription(vBinding.ivMembershipBanr, String.format("%s %s", desc, itemView.context.getString(StringResourceIds.accessibility_select_button)))
        }
    }

    /**
     * A store needs both a non-blank name and a non-blank URL. Otherwise its group is hidden and
     * the tag is nulled, and onConfigurationChanged uses that null tag to skip any later check.
     */
    private fun bindOfficialStore(spcShopInfo: SpcShopInfo?) {
        vBinding.vBrand.apply {
            if (spcShopInfo == null || spcShopInfo.spcShopNm.isNullOrBlank() || spcShopInfo.spcShopUrl.isNullOrBlank()) {
                grOfficialStore.visibility = View.GONE
                vOfficialStore.tag = null
            } else {
                tvOfficialStoreNm.text = spcShopInfo.spcShopNm
                vOfficialStore.tag = spcShopInfo
                postOfficialStoreVisibility()
            }
        }
    }

    /**
     * An empty or null list hides the chip row; otherwise the whole list is handed to the adapter.
     */
    private fun bindIcons(icons: ArrayList<PDIcon>?) {
        if (icons != null && icons.size > 0) {
            vBinding.rvOrganic.visibility = View.VISIBLE
            organicAdapter!!.setOrganicDatas(icons)
        } else {
            vBinding.rvOrganic.visibility = View.GONE
        }
    }

    /**
     * The flag is compared case-insensitively, so "y" also shows the message.
     */
    private fun bindPlaceOfOrigin(placeOfOriginYn: String?, placeOfOriginMsg: String?) {
        if ("Y".equals(placeOfOriginYn, true)) {
            vBinding.tvPlaceOfOriginMsg.text = placeOfOriginMsg
            vBinding.tvPlaceOfOriginMsg.visibility = View.VISIBLE
        } else {
            vBinding.tvPlaceOfOriginMsg.visibility = View.GONE
        }
    }

    /**
     * The prefix and the unit suffix are reset at the start of every bind. A price of type "0006"
     * whose bestAmt is null or "0" shows the prefix. If sellPrc is also not a number, the won
     * suffix is blanked.
     */
    private fun bindPrice(sellPrc: String, dispPrc: String, price: PDPrice?) {
        vBinding.tvSellPrcPrefix.visibility = View.GONE
        vBinding.tvSellPrcSub.text = itemView.context.getString(StringResourceIds.won)
        if (TextUtils.isEmpty(sellPrc)) {
            vBinding.gSellPrc.visibility = View.GONE
        } else {
            vBinding.gSellPrc.visibility = View.VISIBLE
            if (price!!.type == "0006" && (price.bestAmt == null || price.bestAmt == "0")) {
                vBinding.tvSellPrcPrefix.visibility = View.VISIBLE
                if (!StringUtils2.isNumber(sellPrc)) vBinding.tvSellPrcSub.text = ""
            }
            vBinding.tvSellPrc.text = sellPrc
        }
        if (TextUtils.isEmpty(dispPrc)) {
            vBinding.gDispPrc.visibility = View.GONE
        } else {
            vBinding.gDispPrc.visibility = View.VISIBLE
            vBinding.tvDispPrc.text = dispPrc
        }
        if (price == null) return

        // The monthly usage fee text takes priority over the unit price; when both are empty, the
        // info line is hidden.
        if (!TextUtils.isEmpty(price.monthUsgFeeTxt)) {
            vBinding.tvPriceInfo.visibility = View.VISIBLE
            vBinding.tvPriceInfo.text = price.monthUsgFeeTxt
        } else {
            if (!TextUtils.isEmpty(price.sellUnitPrc)) {
                vBinding.tvPriceInfo.visibility = View.VISIBLE
                vBinding.tvPriceInfo.text = price.sellUnitPrc
            } else {
                vBinding.tvPriceInfo.visibility = View.GONE
            }
        }
        // When uitemSamePrcYn is "N", the suffix becomes the won string followed by "~", which
        // replaces any blank suffix set above.
        if (TextUtils.equals("N", price.uitemSamePrcYn)) {
            vBinding.tvSellPrcSub.text = "${itemView.context.getString(StringResourceIds.won)}~"
        }

        // 가격설명.
        if (!TextUtils.isEmpty(price.prcDesc)) {
            vBinding.tvPriceDesc.visibility = View.VISIBLE
            vBinding.tvPriceDesc.text = price.prcDesc
        } else {
            vBinding.tvPriceDesc.visibility = View.GONE
        }
    }

    /**
     * The price info icon needs a sell price, a display price and a detail URL all to be
     * non-empty; missing any one hides it.
     */
    private fun bindPriceDetailUrl(sellPrc: String, dispPrc: String, pdWebUrl: PDWebUrl?) {
        val prcDtlUrl = pdWebUrl?.prcDtlUrl
        if (TextUtils.isEmpty(sellPrc) || TextUtils.isEmpty(dispPrc) || TextUtils.isEmpty(prcDtlUrl)) {
            vBinding.ivSellPrcInfo.visibility = View.GONE
        } else {
            bindSellPrcInfo(prcDtlUrl)
        }
    }

    /**
     * Only the first selling point's name is shown, even when the list holds several.
     */
    private fun bindSellingCopy(scList: ArrayList<PDItemSellpntList>?) {
        if (scList != null && scList.size > 0) {
            vBinding.gpSellingCopy.visibility = View.VISIBLE
            vBinding.tvSellingCopy.text = scList[0].sellpntNm
        } else {
            vBinding.gpSellingCopy.visibility = View.GONE
        }
    }

    /**
     * The base class gets the mall view binding from the section's lyMall include.
     */
    override fun getMallBinding(): MallViewBinding {
        return vBinding.lyMall
    }

    /**
     * The ellipsis check runs again only while a store is bound, which a non-null tag shows,
     * because a configuration change can change the brand name's width.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (newConfig == null) {
            return
        }
        if (vBinding.vBrand.vOfficialStore.tag != null) {
            postOfficialStoreVisibility()
        }
    }

    /**
     * The ratio is width divided by height. For example, a 720×240 image gives 3.0.
     */
    private class MembershipImageListener(private val binding: PriceSectionBinding) : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            binding.ivMembershipBanr.setAspectRatio(imageInfo!!.width.toFloat() / imageInfo.height)
        }
    }

    /**
     * Video error events are handed to VideoEventHelper along with this holder.
     */
    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    /**
     * Video completion is delegated to VideoEventHelper in the same way as errors.
     */
    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
