/*
 * Fills a mall row inside a product view holder: share and shop icons, a banner strip, a delivery
 * or holiday badge, a membership badge and a wrapping list of extra text lines. The init block
 * tints the share icon, installs the text list adapter and sets click listeners. Each listener
 * reads its payload back from its view's tag, so a click does something useful only after the bind
 * methods have set the tags. bindData is the entry point. It runs each bind step, then chooses the
 * mall margin and divider from which views ended up visible, and binds the shop URL last.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDBadgeItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem

abstract class BaseViewHolder3<VB: ViewBinding, DATA>(vBinding: VB, property: HolderProperty)
    : HandleViewHolder<VB, DATA, BrowserHost, ReviewStateProvider>(vBinding, property) {

    /**
     * Assigned in setupEtcTextList, which init calls, so bindEtcList can use it on any bound
     * holder.
     */
    lateinit var etcTxtAdapter: EtcTextAdapter

    abstract fun getMallBinding(): MallViewBinding

    /**
     * getMallBinding runs during base construction, before subclass properties are initialized, so
     * an override must not depend on them.
     */
    init {
        with(getMallBinding()) {

            ImageViewCompat.setImageTintList(ivShare,
                ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_777777)))
            setupEtcTextList()
            // The tag is whatever bindData stored. It reaches ShareHelper only if it is a
            // ShareInfo2, and null is passed otherwise.
            ivShare.setOnClickListener { v: View ->
                val data = v.tag
                val item: String = when (data) {
                    is PDItem -> data.itemId
                    is DealInfo -> data.item.itemId
                    else -> ""
                }
                // ShareHelper (the app's one share sheet; "ShareHelper2" was declared nowhere)
                // takes no log data, so the item id and logData are not sent with the share.
                ShareHelper.share(data as? ShareInfo2, property.bridgeCallback)
            }
            // bindUrl stores the URL in the tag, and any tag that is not a String is ignored.
            ivShop.setOnClickListener { v: View ->
                val shopUrl = v.tag
                if (shopUrl is String) {
                    WebLauncher.get().loadUrlLayer(displayMall, shopUrl, uiHandle?.getBrowserEventListener())
                }
            }
            // bindBanner stores the InitBanner, or null, in the tag, and the destructuring takes
            // its fourth and fifth components.
            tvBanrBar.setOnClickListener { v: View ->
                val initBanner = v.tag
                if (initBanner is InitBanner) {
                    val (_, _, _, reactingTxt, banner) = initBanner
                    sendReactingNew("t00001", "배너_클릭", reactingTxt)
                    WebLauncher.get().loadWebView(banner.url)
                }
            }
            // bindDelivery stores shppInfoLnkd here, and a null tag means the click does nothing.
            sdDelivery.setBouncyClickListener { v: View ->
                if(v.tag is String) WebLauncher.get().loadUrlFP(DisplayMallProvider.getTopDisplayMall(), v.tag as String)
            }
        }
    }

    /**
     * Items flow in rows, wrap to new lines and start at the left edge, and the null animator
     * turns off change animations on rebind.
     */
    fun setupEtcTextList() {
        getMallBinding().apply {
            val flexboxLayoutManager = FlexboxLayoutManager(itemView.context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            rvEtcTxt.layoutManager = flexboxLayoutManager
            rvEtcTxt.itemAnimator = null
            etcTxtAdapter = EtcTextAdapter()
            rvEtcTxt.adapter = etcTxtAdapter
        }
    }

    fun bindData(initData: ProductSiteInfo, item: Any) {
        getMallBinding().apply {
            ivShare.tag = item
            bindMall(initData.siteNo, initData.siteNm)
            // Holiday and delivery exclude each other: a non-empty holiday type shows the holiday
            // badge and clears delivery, and anything else shows delivery and hides holiday.
            if (initData.holiType != null && !TextUtils.isEmpty(initData.holiType?.type)) {
                bindHoliday(initData.holiType)
                bindDelivery(null)
            } else {
                bindDelivery(initData.deliType)
                bindHoliday(null)
            }
            bindMembership(initData.mbrspItemYn)
            bindBanner(initData.banr)

            // The spacing below reads the visibilities set by the steps above, so it must come
            // after all of them.
            bindEtcList(initData.etcList)

            // With the mall name hidden, a visible text list next to any other visible line gives
            // 5dp and an INVISIBLE divider, which keeps its space. Otherwise the margin is 0dp and
            // the divider is GONE.
            if(tvMall.visibility == View.GONE) {
                if(rvEtcTxt.visibility == View.VISIBLE &&
                    (sdDelivery.visibility == View.VISIBLE
                            || giftGroup.visibility == View.VISIBLE
                            || tvBanrBar.visibility == View.VISIBLE)) {
                    applyLayoutSpacing(5, View.INVISIBLE)
                } else {
                    applyLayoutSpacing(0, View.GONE)
                }
            } else {
                // With the mall name shown and the text list as the only visible line, the margin
                // is 0dp and the divider is shown. Every other case gets 5dp and an invisible
                // divider.
                if(rvEtcTxt.visibility == View.VISIBLE &&
                    sdDelivery.visibility == View.GONE &&
                    giftGroup.visibility == View.GONE &&
                    tvBanrBar.visibility == View.GONE) {
                    applyLayoutSpacing(0, View.VISIBLE)
                } else {
                    applyLayoutSpacing(5, View.INVISIBLE)
                }
            }

            bindUrl(initData.url)
        }
    }
    /**
     * Banner
     * */
    fun bindBanner(initBanner: InitBanner?) {
        getMallBinding().apply {
            tvBanrBar.tag = initBanner
            // The banner appears only when orgBanner is present, and then banrBelt must be
            // non-null or the !! throws.
            if (initBanner?.orgBanner != null) {
                val banrBelt = initBanner.banrBelt
                tvBanrBar.visibility = View.VISIBLE
                tvBanrBar.text = initBanner.title

                val color = ContextCompat.getColor(tvBanrBar.context, banrBelt!!.textColorRid)
                tvBanrBar.setTextColor(color)

                val background = tvBanrBar.background
                // The right-hand drawable is tinted with the text colour only when the background
                // is a LayerDrawable that contains the shapeTintColor layer.
                if (background is LayerDrawable && background.findDrawableByLayerId(ViewIds2.shapeTintColor) != null) {
                    tvBanrBar.compoundDrawablePadding = DisplayUtils.dpToPx(tvBanrBar.context, banrBelt.drawablePadding)
                    tvBanrBar.setCompoundDrawablesWithIntrinsicBounds(null, null, getTintMutate(tvBanrBar.context, banrBelt.drawableRight, color), null)
                }
            } else {
                tvBanrBar.visibility = View.GONE
            }
        }
    }


    fun bindDelivery(deliType: PDBadgeItem?) {
        getMallBinding().apply {
            // A null item clears the tag, so the delivery click listener skips it.
            sdDelivery.tag = if(deliType == null) null else deliType.shppInfoLnkd
            DeliveryIconHelper.setDeliveryIcon(sdDelivery, deliType, gDelivery)
        }
    }

    fun bindEtcList(etcList: ArrayList<Spanned>?) {
        getMallBinding().apply {
            // A null or empty list only hides the view, and the adapter keeps the data it held
            // before.
            if (etcList != null && etcList.size > 0) {
                rvEtcTxt.visibility = View.VISIBLE
                etcTxtAdapter.setEtcDatas(etcList)
            } else {
                rvEtcTxt.visibility = View.GONE
            }
        }
    }

    fun bindHoliday(holiType: PDBadgeItem?) {
        getMallBinding().apply {
            // The group is hidden when the item is missing or its type is null or empty.
            if (holiType == null || holiType.type.isNullOrEmpty()) {
                giftGroup.visibility = View.GONE
            } else {
                giftGroup.visibility = View.VISIBLE

                val tag = ImageLoadTag(MallViewBinding::class.java, "setHolidayImage")
                GlideImageLoader.loadImage(tag, 700, ivGift, CdnImageUrls.getCommDeliveryIconUrl(holiType.type))
            }
        }
    }

    fun bindMembership(mbrspItemYn: String?) {
        getMallBinding().apply {
            // Only the exact value "Y" shows the membership badge.
            if (!TextUtils.isEmpty(mbrspItemYn) && "Y" == mbrspItemYn) {
                mbrspGroupVer2.visibility = View.VISIBLE
                ViewUtils.loadBadgeImage(sdvMembershipVer2, "membership_only")
            } else {
                mbrspGroupVer2.visibility = View.GONE
            }
        }
    }

    fun bindUrl(url: String?) {
        getMallBinding().apply {
            // An empty URL hides the icon without clearing the old tag, so the hidden icon cannot
            // be clicked.
            if(TextUtils.isEmpty(url)) {
                ivShop.visibility = View.GONE
            } else {
                ivShop.tag = url
                ivShop.visibility = View.VISIBLE
            }
        }
    }

    fun bindMall(siteNo: String?, siteNm: String?) {
        // This one site number hides the mall name; every other value goes through
        // setTextWithVisibility.
        val noDisplaySiteNo = "7009"
        getMallBinding().apply {
            if(siteNo == noDisplaySiteNo) {
                tvMall.visibility = View.GONE
            } else {
                tvMall.setTextWithVisibility(siteNm)
            }
        }
    }


    /**
     * dp is converted to pixels for the bMall margin, and the divider gets the given visibility.
     */
    fun applyLayoutSpacing(dp: Int, visibility: Int) {
        getMallBinding().apply {
            bMall.setMargin(DisplayUtils.dpToPx(itemView.context, dp))
            tvMallDiv.visibility = visibility
        }
    }
}
