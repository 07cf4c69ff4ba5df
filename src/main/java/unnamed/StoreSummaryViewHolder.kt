/*
 * Shows a store summary row (image, name with chevron, sales text, visit info, seller grade icon
 * and text, like toggle) and turns taps into tracking events plus web navigation or like actions.
 * onDataChanged fills every view from StoreSummaryUiData. The click handlers read the current item
 * back from itemView.tag and do nothing when that tag is not a StoreSummaryUiData. The like
 * handler reads its LikeInfo from the tag that bindLike puts on lyLike. The holder is registered
 * on RxEventBus only between attach and detach, so CartAndLikeListener callbacks such as
 * onLikeClicked reach it only in that window.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.base.data.entity.like.LikeInfo

class StoreSummaryViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    HandleViewHolder<StoreSummaryBinding, StoreSummaryUiData, ReviewActionListener, ReviewStateProvider>(
        StoreSummaryBinding.inflate(parent.getInflater(), parent, false), property
    ), CartAndLikeListener {

    init {
        AccessibilityUtils.setContentDescription(vBinding.ivSellerGrdUrl, "안내정보_클릭")
        AccessibilityUtils.setContentDescription(vBinding.ivVisitInfoUrl, "안내정보_클릭")

        // Listens for events only while the view is attached
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                RxEventBus.get().register(this@StoreSummaryViewHolder)
            }

            override fun onViewDetachedFromWindow(v: View) {
                RxEventBus.get().unRegister(this@StoreSummaryViewHolder)
            }
        })
        vBinding.tvStoreNm.setOnClickListener(this::onStoreClick)
        // The store name opens a full page through loadUrl, while the seller grade and visit info
        // icons open a layer in the current display mall.
        vBinding.ivSellerGrdUrl.setOnClickListener { onSellerGrdClick(property, it) }
        vBinding.ivVisitInfoUrl.setOnClickListener { onVisitInfoClick(property, it) }
        vBinding.lyLike.setOnClickListener { onLikeClick(property, it) }
    }

    /**
     * Acts only for a non-empty linkUrl and sends the tracking event before navigating. The unit
     * index comes from logData and is null when no log data exists.
     */
    private fun onStoreClick(v: View) {
        val item = itemView.tag as? StoreSummaryUiData
        if (item != null) {
            val linkUrl = item.linkUrl
            if (!TextUtils.isEmpty(linkUrl)) {
                sendReactingNew("t00055", "스토어_바로가기_클릭", item.title,
                    TrackingParams(TrackingParams.UnitInfo("store", "", logData?.tarea_dtl_info?.unit_inx)),
                    UnitTextInfo("text", item.title)
                )
                WebLauncher.get().loadUrl(linkUrl)
            }
        }
    }

    /**
     * A missing grade info or an empty URL makes the tap a no-op, matching bindSubTitle, which
     * hides this icon when the URL is empty.
     */
    private fun onSellerGrdClick(property: AbstractReactingViewHolder.HolderProperty, v: View) {
        val item = itemView.tag as? StoreSummaryUiData
        if (item != null) {
            val sellerGrdInfo = item.sellerGrdInfo
            val sellerGrdUrl = sellerGrdInfo?.sellerGrdUrl
            if (!TextUtils.isEmpty(sellerGrdUrl)) {
                sendReactingOld("안내정보_클릭", "%s".format(item.title))
                WebLauncher.get().loadUrlLayer(property.bridgeCallback.displayMall, sellerGrdUrl, null)
            }
        }
    }

    /**
     * Mirrors onSellerGrdClick for visit info; bindVisitInfo hides the icon whenever visitInfoUrl
     * is empty.
     */
    private fun onVisitInfoClick(property: AbstractReactingViewHolder.HolderProperty, v: View) {
        val item = itemView.tag as? StoreSummaryUiData
        if (item != null) {
            val visitInfoUrl = item.visitInfoUrl
            if (!TextUtils.isEmpty(visitInfoUrl)) {
                sendReactingOld("안내정보_클릭", "%s".format(item.title))
                WebLauncher.get().loadUrlLayer(property.bridgeCallback.displayMall, visitInfoUrl, null)
            }
        }
    }

    /**
     * The like tap is tracked before the login checks, so the event is sent even if a check then
     * stops the like. A missing row tag skips only the tracking, and the like still proceeds.
     */
    private fun onLikeClick(property: AbstractReactingViewHolder.HolderProperty, v: View) {
        val likeInfo = v.tag
        if (likeInfo is LikeInfo) {
            val data = itemView.tag as? StoreSummaryUiData
            if (data != null) {
                sendReactingNew("t00048", "스토어_좋아요_클릭", data.title,
                    TrackingParams(TrackingParams.UnitInfo("store", "", logData?.tarea_dtl_info?.unit_inx)),
                    UnitTextInfo("text", data.title)
                )
            }

            // The adult flag defaults to false when there is no model handle or state. If isLogin
            // returns false or checkNonmember returns true, the tap ends before the like is
            // toggled.
            val isAdult = modelHandle?.state?.isAdultYn ?: false
            if (!LoginHelper.isLogin(isAdult))
                return
            if (NonmemberChecker.checkNonmember(property.bridgeCallback.fragmentActivity, true))
                return

            // Calls the inherited four-argument onLikeClick, a different overload from this
            // private one, with btnLike as the view to update.
            onLikeClick(likeInfo, iReacting, property.bridgeCallback, vBinding.btnLike)
        }
    }

    override fun onDataChanged(data: StoreSummaryUiData, position: Int) {
        // The image loads only for a non-null, non-empty URL.
        data.storeImgUrl?.run { takeIf { length > 0 } }?.let {
            FrescoImageLoader.loadImage(ImageLoadTag(StoreSummaryViewHolder::class.java, "StoreSummaryViewHolder"), 700, vBinding.sdStoreImg, it, null)
        }

        vBinding.tvStoreNm.text = data.title
        // The chevron is tinted color_222222 and set as the right-hand drawable of the name; it is
        // rebuilt on every bind.
        vBinding.tvStoreNm.setCompoundDrawablesWithIntrinsicBounds(null, null, getTintMutate(vBinding.tvStoreNm.context,
                R.drawable.svg_chevron_right_small, ResourcesCompat.getColor(vBinding.tvStoreNm.resources, R.color.color_222222, null)
            ), null)
        vBinding.tvSalesInfo.setTextWithVisibility(data.salesInfo)
        bindVisitInfo(data)
        bindSellerGrd(data)
        bindLike(data)
    }

    /**
     * Bus callback after a like change. When lyLike holds a LikeInfo, its selection is recomputed
     * from LikeStore by likeId; otherwise it copies btnLike's selected state.
     */
    override fun onLikeClicked() {
        val tag = vBinding.lyLike.tag
        if (tag is LikeInfo) {
            vBinding.lyLike.isSelected = LikeStore.isMyLike(tag.likeId)
        } else {
            vBinding.lyLike.isSelected = vBinding.btnLike.isSelected
        }
    }

    /**
     * TextUtils.isEmpty is true for null, so the else branch always has a non-null URL for the !!
     * below. Once the final image arrives, the view's aspect ratio becomes width/height (120x40
     * gives 3.0) so the icon keeps its proportions. A null ImageInfo leaves the previous ratio in
     * place.
     */
    fun bindSellerGrdIcon(sellerGrdIconUrl: String?) {
        if (TextUtils.isEmpty(sellerGrdIconUrl)) {
            vBinding.sdSellerGrdCd.visibility = View.GONE
        } else {
            vBinding.sdSellerGrdCd.visibility = View.VISIBLE
            val yk = ImageLoadTag(StoreSummaryViewHolder::class.java, "setSellerGrdCdIcon")
            FrescoImageLoader.loadImage(yk, 700, vBinding.sdSellerGrdCd, sellerGrdIconUrl!!, null,
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                        if (imageInfo != null) {
                            vBinding.sdSellerGrdCd.aspectRatio = imageInfo.width / imageInfo.height.toFloat()
                        }
                    }
                }
            )
        }
    }

    /**
     * With no grade info, the icon, text and URL are all null, which hides the grade icon, the
     * subtitle and the link icon.
     */
    fun bindSellerGrd(item: StoreSummaryUiData) {
        val sellerGrdInfo = item.sellerGrdInfo
        val iconUrl= sellerGrdInfo?.sellerGrdIconUrl
        val subTitle = sellerGrdInfo?.sellerGrdTxt
        val sellerUrl = sellerGrdInfo?.sellerGrdUrl
        bindSellerGrdIcon(iconUrl)
        bindSubTitle(item,subTitle, sellerUrl)
    }

    /**
     * Storing the LikeInfo on lyLike's tag lets onLikeClick and onLikeClicked read it back. Rows
     * without a likeId hide the whole like layout.
     */
    fun bindLike(item: StoreSummaryUiData) {
        val likeInfo = item.likeInfo
        if (likeInfo == null || TextUtils.isEmpty(likeInfo.likeId)) {
            vBinding.lyLike.visibility = View.GONE
        } else {
            vBinding.lyLike.tag = likeInfo
            updateLikeStatus(likeInfo, vBinding.btnLike)
            vBinding.lyLike.visibility = View.VISIBLE
        }
    }

    /**
     * The link icon shows only alongside a subtitle: a subtitle with an empty URL shows the text
     * without the icon, and an empty subtitle hides both whatever the URL is.
     */
    fun bindSubTitle(item: StoreSummaryUiData,subTitle:String?,sellerGrdUrl:String?){
        if(!TextUtils.isEmpty(subTitle)){
            vBinding.tvStoreSub.visibility = View.VISIBLE
            vBinding.tvStoreSub.text = subTitle
            vBinding.ivSellerGrdUrl.visibility = if(TextUtils.isEmpty(sellerGrdUrl)) View.GONE else View.VISIBLE
        } else {
            vBinding.tvStoreSub.visibility = View.GONE
            vBinding.ivSellerGrdUrl.visibility = View.GONE
        }
    }

    /**
     * Same rule for visit info: visitInfoUrl matters only when visitInfo text is present.
     */
    fun bindVisitInfo(item: StoreSummaryUiData) {
        if (!TextUtils.isEmpty(item.visitInfo)) {
            vBinding.tvVisitInfo.visibility = View.VISIBLE
            vBinding.tvVisitInfo.text = item.visitInfo
            vBinding.ivVisitInfoUrl.visibility = if (TextUtils.isEmpty(item.visitInfoUrl)) View.GONE else View.VISIBLE
        } else {
            vBinding.tvVisitInfo.visibility = View.GONE
            vBinding.ivVisitInfoUrl.visibility = View.GONE
        }
    }

    override fun getObject(): Any {
        return this
    }

    /**
     * Audio, cart-count and video-stop events defer to CartAndLikeListener's own implementations,
     * chosen explicitly among the supertypes by super<CartAndLikeListener>.
     */
    override fun onAudioChanged() {
        super<CartAndLikeListener>.onAudioChanged()
    }

    override fun onCartCountChanged() {
        super<CartAndLikeListener>.onCartCountChanged()
    }

    /**
     * Video error and completion events are handed to VideoEventHelper together with this holder.
     */
    override fun onErrorVideo(videoEvent: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, videoEvent)
    }

    override fun onVideoStopped() {
        super<CartAndLikeListener>.onVideoStopped()
    }
}
