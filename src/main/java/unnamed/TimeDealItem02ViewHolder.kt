/*
 * Binds TimeDealItem02UiData to a time deal product tile that has two mutually exclusive states: a
 * live deal with price, discount and sold-out views, and an upcoming deal that shows a future date
 * and time. onDataChanged picks the state from futureInfo and calls updateSoldOutVisibility to
 * flip the whole group at once, then sets each remaining view one by one. The click listener set
 * in init reads the item from itemView.tag, so it always acts on the item bound last. For an
 * upcoming deal, the listener shows the notice dialog instead of opening the link.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * '시작할인' 뷰홀더
 */
class TimeDealItem02ViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<TimeDealItem02Binding, TimeDealItem02UiData>(
        TimeDealItem02Binding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    init {
        // The image filter and the strike-through are applied once here, because the same views
        // are reused for every later bind.
        vBinding.sdImage.setProductDimFilter()
        // 취소선
        vBinding.tvStrikeOutPrice.setStrikeThrough()
        // 상품 클릭
        itemView.setOnClickListener { v: View ->
            (itemView.tag as? TimeDealItem02UiData)?.let {
                // show() returning null counts as "no dialog", so the click falls through; when
                // futureInfo is set and the dialog shows, navigation is skipped.
                if (it.futureInfo == null ||
                    CustomAlertDialog.Builder(itemView.context)
                        .setMessage(it.futureInfo?.notiTxt).setPositiveButton(R.string.ok).show() == null
                ) {
                    // The event is sent only when navigation goes ahead, so the event and the page
                    // load always happen together.
                    sendReactingOld("상품_클릭", it.itemNm)
                    WebLauncher.get().loadUrl(it.linkUrl)
                }
            }
        }
    }

    /**
     * true 이면 가격/품절 영역을 숨기고 오픈 예정 정보를 노출
     */
    fun updateSoldOutVisibility(isVisible: Boolean) {
        // The flag means "upcoming": true hides the price and sold-out views and shows the
        // future-info views; false does the reverse.
        vBinding.tvSoldOut.visibility = if (isVisible) View.GONE else View.VISIBLE
        vBinding.tvStrikeOutPrice.visibility = if (isVisible) View.GONE else View.VISIBLE
        vBinding.tvDcRate.visibility = if (isVisible) View.GONE else View.VISIBLE
        vBinding.tvDisplayPrice.visibility = if (isVisible) View.GONE else View.VISIBLE
        vBinding.llFutureInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
        vBinding.tvComingSoon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each state path sets the visibility of every view it shows, so a recycled holder does not
     * keep the previous item's state.
     */
    override fun onDataChanged(data: TimeDealItem02UiData, position: Int) {
        // The tag is built from the data's class, TimeDealItem02UiData, not from the holder's
        // class.
        val imageLoadTag = ImageLoadTag(
            data.javaClass,
            "onDataChanged"
        )
        // Image
        FrescoImageLoader.loadImage(
            imageLoadTag,
            102,
            vBinding.sdImage,
            data.itemImgUrl ?: "",
            null
        )
        // Name
        vBinding.tvItemNm.text = data.itemNm
        // Status
        if (data.remainCnt.isNullOrEmpty()) {
            // Set on every bind, because recycled holders keep the previous item's visibility.
            vBinding.tvRemainCount.isGone = true
        } else {
            // Both visibility and text are set on every bind with a count, so a count from an
            // earlier item never remains.
            vBinding.tvRemainCount.isVisible = true
            vBinding.tvRemainCount.text = data.remainCnt
        }
        // FutureInfo
        if (data.futureInfo != null) {
            // Setting the upcoming state first hides all price views, so the later branches only
            // fill in date and time.
            updateSoldOutVisibility(true)

            /** 대기중날자 */
            if (data.futureInfo?.date.isNullOrEmpty()) {
                vBinding.tvFutureDate.isGone = true
            } else {
                // Text is set only when present; when absent, the view is hidden, so stale text
                // never shows.
                vBinding.tvFutureDate.text = data.futureInfo?.date
                vBinding.tvFutureDate.isVisible = true
            }
            /** 대기중시간 */
            if (data.futureInfo?.time.isNullOrEmpty()) {
                vBinding.tvFutureTime.isGone = true
            } else {
                vBinding.tvFutureTime.text = data.futureInfo?.time
                vBinding.tvFutureTime.isVisible = true
            }
        } else {
            // This makes tvSoldOut visible, and the next line then overrides it from isSoldOut;
            // keep that order.
            updateSoldOutVisibility(false)

            // For example, with futureInfo null and soldOut true, tvSoldOut appears next to the
            // prices; with soldOut false it is hidden, while each price view follows its own field
            // below.
            vBinding.tvSoldOut.visibility = if (data.soldOut) {
                View.VISIBLE
            } else {
                View.GONE
            }
            /** 가격 - 취소선 */
            if (data.strikeOutPrice.isNullOrEmpty()) {
                // An empty string counts the same as null, so a blank price hides the view instead
                // of leaving an empty line.
                vBinding.tvStrikeOutPrice.isGone = true
            } else {
                vBinding.tvStrikeOutPrice.text = data.strikeOutPrice
                vBinding.tvStrikeOutPrice.isVisible = true
            }
            /** 할인율 */
            if (data.dcRate.isNullOrEmpty()) {
                vBinding.tvDcRate.isGone = true
            } else {
                vBinding.tvDcRate.text = data.dcRate
                vBinding.tvDcRate.isVisible = true
            }
            /** 전시 가격 */
            if (data.dispPrice.isNullOrEmpty()) {
                vBinding.tvDisplayPrice.isGone = true
            } else {
                vBinding.tvDisplayPrice.text = data.dispPrice
                vBinding.tvDisplayPrice.isVisible = true
            }
        }
    }
}
