/*
 * Binds a merged deal item to an abstract product card whose views and per-field rendering come
 * from subclasses. onDataChanged stores the item in view tags and fills each field in turn. The
 * click listeners attached at construction read the item back from the tag, send a reacting log
 * and then like it, open its component page or open the option bar by item index.
 */
package unnamed

import androidx.collection.ArrayMap

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView
import com.minolio.base.presentation.common.widget.component.button.LikeButton

/**
 * 머지 컴포넌트 아이템 뷰홀더
 */
abstract class MergeItemViewHolder<VB : ViewBinding>(vBinding: VB, property: HolderProperty) :
    HandleViewHolder<VB, DealCmptMergeItem, BrowserPageCallbacks, ReviewStateProvider>(
        vBinding, property
    ) {

    /**
     * Runs inside the base constructor, so init() and initThemeNCallback() execute before subclass
     * property initializers, and cbClip() and tvItemSelect() must already return usable views
     * here.
     */
    init {
        init()
        initThemeNCallback()
        bindCbClipListener()
        bindItemClickListener()
        bindSelectListener()
    }

    /**
     * 좋아요
     * 하트버튼 클릭 (t00003)
     */
    private fun onCbClipClick(view: View) {
        // The item comes from the tag set in onDataChanged; if no item has been bound yet, the
        // click is ignored.
        val mergeItem = itemView.getTag(ViewIds.deal_cmpt_merge_item) as? DealCmptMergeItem ?: return
        sendReactingNew("t00003", "상품_좋아요_클릭",
            // The map keeps missing values as null; BrazeLogData takes it as declared.
            @Suppress("UNCHECKED_CAST")
            BrazeLogData("좋아요클릭", mergeItem.getBrazeLogDataProperty() as ArrayMap<String, Any>))

        // Assumes the merge item implements LikeData; the like button is passed so the shared
        // handler can update it.
        onLikeClick(mergeItem as LikeData, iReacting, property.bridgeCallback, cbClip())
    }

    /**
     * 자세히 보기
     * 아이템 클릭 (t00042)
     */
    private fun onItemClick(view: View) {
        val mergeItem = itemView.getTag(ViewIds.deal_cmpt_merge_item) as? DealCmptMergeItem ?: return
        sendReactingNew("t00042", "자세히_보기")
        // Navigation uses the item's index, and nothing happens while uiHandle is null.
        uiHandle?.onActionGoCmptPage(mergeItem.itemIndex)
    }

    /**
     * 옵션바 열기
     * 선택 클릭 (t00016)
     */
    private fun onSelectClick(view: View) {
        val mergeItem = itemView.getTag(ViewIds.deal_cmpt_merge_item) as? DealCmptMergeItem ?: return

        sendReactingNew("t00016", "상품_선택")
        uiHandle?.onActionOpenOptionBar(mergeItem.itemIndex)
    }

    /**
     * 초기화
     */
    abstract fun init()

    /**
     * Subclasses supply these views from their binding; they are called during construction and on
     * every bind.
     */
    abstract fun tvItemNum(): AppCompatTextView
    abstract fun cbClip(): LikeButton
    abstract fun tvSellAndTotalTxt(): AppCompatTextView
    internal abstract fun pvStar(): ProductStarView
    abstract fun tvItemSelect(): AppCompatTextView
    abstract fun setDeliveryInfo(productUnit: ProductItemUiData)
    abstract fun setRepMedia(productUnit: ProductItemUiData)
    abstract fun setItemName(productUnit: ProductItemUiData)
    abstract fun setPrice(productUnit: ProductItemUiData)
    abstract fun setBottomBenefitData(productUnit: ProductItemUiData)
    abstract fun setBottomTextBenefitData(productUnit: ProductItemUiData)

    abstract fun initThemeNCallback()

    fun bindCbClipListener() {
        cbClip().setOnClickListener {
            onCbClipClick(it)
        }
    }

    fun bindItemClickListener() {
        itemView.setOnClickListener { onItemClick(it) }
    }

    fun bindSelectListener() {
        tvItemSelect().setOnClickListener {
            onSelectClick(it)
        }
    }

    /**
     * 판매단위 스타일 설정
     */
    fun buildSellAndTotalSpan(mergeItem: DealCmptMergeItem): SpannableString {
        // Colors the first occurrence of remainedQuantity inside sellAndTotal; for "1 unit / 30
        // left" with "30", characters 9 to 11 (end exclusive) turn dark grey.
        return SpannableString(mergeItem.sellAndTotal).apply {
            mergeItem.remainedQuantity?.takeIf { it.isNotEmpty() }?.run {
                try {
                    val start = this@apply.indexOf(this)
                    // indexOf returns -1 when the quantity text does not appear, which leaves the
                    // string unstyled.
                    if (start >= 0) {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#222222")),
                            start,
                            (start + this.length),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * star
     * 상품 리뷰 + star 평점
     */
    internal fun bindRecomText(pvStar: ProductStarView, recomTxt: Spanned?) {
        // TextUtils.isEmpty treats null and zero length alike, and both hide the star view.
        if (TextUtils.isEmpty(recomTxt)) {
            pvStar.visibility = View.GONE
        } else {
            pvStar.visibility = View.VISIBLE
            pvStar.setText(recomTxt)
        }
    }

    /**
     * 판매단위 & 총수량
     */
    fun bindSellAndTotal(mergeItem: DealCmptMergeItem) {
        // Keeps null or empty text away from buildSellAndTotalSpan, so the row is hidden instead.
        if (mergeItem.sellAndTotal.isNullOrEmpty()) {
            tvSellAndTotalTxt().visibility = View.GONE
        } else {
            tvSellAndTotalTxt().text = buildSellAndTotalSpan(mergeItem)
            tvSellAndTotalTxt().visibility = View.VISIBLE
        }
    }

    /**
     * 데이터 바인딩
     */
    override fun onDataChanged(mergeItem: DealCmptMergeItem, position: Int) {
        // Both tags are set before anything else so that the click handlers find this item; the
        // plain tag holds the product unit.
        itemView.tag = mergeItem.productUnit
        itemView.setTag(ViewIds.deal_cmpt_merge_item, mergeItem)

        val productUnit = mergeItem.productUnit

        // 상품 NO
        tvItemNum().text = mergeItem.itemNum

        // 배송정보
        setDeliveryInfo(productUnit)

        // 썸네일
        setRepMedia(productUnit)

        // star
        bindRecomText(pvStar(), productUnit.reviewInfo)

        // 판매단위 & 총수량
        bindSellAndTotal(mergeItem)

        // 좋아요
        updateLikeStatus(mergeItem, cbClip())

        // 가격
        setPrice(productUnit)

        // 상품명
        setItemName(productUnit)

        // 하단 혜택
        setBottomBenefitData(productUnit)

        // 텍스트 혜택
        setBottomTextBenefitData(productUnit)

        // INVISIBLE keeps the select button's space, so sold-out cards keep the same layout.
        tvItemSelect().visibility = if (productUnit.repMediaData.isSoldOut) View.INVISIBLE else View.VISIBLE

    }

    /**
     * Explicitly routes to HandleViewHolder's implementation.
     */
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        super<HandleViewHolder>.onVideoCompleted(videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        super<HandleViewHolder>.onErrorVideo(videoItemConfig)
    }
}
