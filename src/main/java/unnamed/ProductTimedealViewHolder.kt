/*
 * Binds a time-deal product card: it sets the layout for swipe or full-width mode, loads the
 * images and texts, and shows the badge, stock notice, price and countdown that fit the item's
 * sale state. updateBadgeAndPrice picks which sections are visible and, for an in-sale item with
 * stock, calls startCountdown, whose one-second CountDownTimer refreshes the D-day and hh:mm:ss
 * text. countDownTimer holds the only live timer. Each start cancels the previous one, detach and
 * pause cancel it, and attach and resume restart it from the item stored in itemView.tag. When the
 * timer finishes, the badge and price are worked out again.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ProductTimedealViewHolder(
    parent: ViewGroup,
    property: HolderProperty
    ) : BaseVideoItemHolder<TimedealItemBinding, TimeDealItemUiData>(
        parent.getInflater().let {
            TimedealItemBinding.inflate(it, parent, false)
        },  property
), BannerBindable, ConfigureConstraintLayout.ConfigurationChangedListener {

    // Listeners are set once per holder and read the current item from itemView.tag at click time,
    // so they follow each rebind; if the tag holds no TimeDealItemUiData, a click does nothing.
    init {
        vBinding.sdImage.setProductDimFilter()
        vBinding.root.setCallback(this)

        vBinding.tvNotiAlarm.setOnClickListener {
            (itemView.tag as? TimeDealItemUiData)?.let { data ->
                sendReactingNew(
                    "t00109"
                    , "알림받기_클릭"
                    , ""
                    , TrackingParams(
                        TrackingParams.UnitInfo("item", data.origin.itemId, "")
                    )
                )

                WebLauncher.get().loadUrl(data.alarmLinkUrl)
            }
        }
        // Card clicks are logged and forwarded only while isInSale() is true; in every other sale
        // state they are ignored.
        itemView.setOnClickListener {
            (itemView.tag as? TimeDealItemUiData)?.takeIf { it.isInSale() }?.let { data ->
                sendReactingNew(
                    "t00107"
                    , "판매중상품_클릭"
                    , ""
                    , TrackingParams(
                        TrackingParams.UnitInfo("item", data.origin.itemId, "")
                    )
                )
                onActionClick(data, iReacting, logData)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
    }

    // Margins count as 0 when the layout params are not MarginLayoutParams.
    private fun TextView.getViewHeightWithMargins(): Int {
        val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        return getEstimateHeight() + topMargin + bottomMargin
    }

    // Null means no countdown is running for this holder.
    private var countDownTimer: CountDownTimer? = null

    // Caps the value for a two-digit display: 5 becomes "05", and 123 becomes "99".
    private fun Long.formatTwoDigits(): String {
        val value = if (this >= 100) 99L else this
        return String.format("%02d", value)
    }

    // Sizes the back panel to the combined height, margins included, of the four stacked text
    // views, for example 20+30+30+24 = 104.
    private fun TimedealItemBinding.updateBackPanelHeight() {
        sBackPanel.isVisible = true
        val height = tvTotalCount.getViewHeightWithMargins() +
                tvTitle1.getViewHeightWithMargins() +
                tvTitle2.getViewHeightWithMargins() +
                tvPrice.getViewHeightWithMargins()
        sBackPanel.updateLayoutParams<ViewGroup.LayoutParams> { this.height = height }
    }

    // Writes text only while in sale, and a non-positive remainMillis shows all zeros. Example:
    // 90,061,000 ms is 1 day and 3,661 s, so it shows "01:01:01" plus the template suffix, and
    // tvDday is visible.
    private fun TimedealItemBinding.updateDdayText(data: TimeDealItemUiData, remainMillis: Long) {    // D-Day, Hour:Min:Sec 업데이트
        if (data.isInSale()) {
            val days = if (remainMillis > 0) TimeUnit.MILLISECONDS.toDays(remainMillis) else 0
            val hours =  if (remainMillis > 0) TimeUnit.MILLISECONDS.toHours(remainMillis) % 24 else 0
            val minutes =  if (remainMillis > 0) TimeUnit.MILLISECONDS.toMinutes(remainMillis) % 60 else 0
            val seconds =  if (remainMillis > 0) TimeUnit.MILLISECONDS.toSeconds(remainMillis) % 60 else 0

            // More than 99 days shows "99+". tvDday is hidden when less than one whole day
            // remains.
            val day = if (days > 99) "99+" else days
            val time = "${hours.formatTwoDigits()}:${minutes.formatTwoDigits()}:${seconds.formatTwoDigits()}${itemView.context.getString(R.string.template_timedeal_noti5)}"

            tvDday.text = String.format(SsgApplication.getContext().getString(R.string.template_timedeal_dday), day)
            tvDday.isVisible = days > 0
            tvTime.text = time
        }
    }

    // Cancelling first keeps restarts from stacking timers. Nothing runs unless the fragment is
    // resumed. The text is written at once, even when no timer is created because no time is left,
    // so the view does not wait for the first tick.
    private fun startCountdown(data: TimeDealItemUiData) {
        cancelCountdown()

        if (property.bridgeCallback.isFragmentResumed()) {
            val remainMillis = data.getRemainMillis()
            if (remainMillis > 0) {
                countDownTimer = DdayCountDownTimer(remainMillis, data).apply { start() }
            }
            //즉시 첫 업데이트
            vBinding.updateDdayText(data, remainMillis)
        }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // It is an inner class so the timer can reach vBinding and cancelCountdown, and it ticks every
    // 1000 ms.
    private inner class DdayCountDownTimer(
        millisInFuture: Long,
        private val data: TimeDealItemUiData
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            vBinding.updateDdayText(data, millisUntilFinished)
        }

        /**
         * Recomputing the badge may call startCountdown again, but a new timer is created only if
         * getRemainMillis() is still positive.
         */
        override fun onFinish() {
            cancelCountdown()
            vBinding.updateBadgeAndPrice(data)
        }
    }

    // Stock is parsed with 0 as the fallback. The low-stock notice needs 1 to 10 units while in
    // sale, and sold-out needs 0 or fewer units once selling has started.
    private fun TimedealItemBinding.updateBadgeAndPrice(data: TimeDealItemUiData){
        val remainCnt = data.origin.usablInvQty.toIntDef(0)
        val isNotiCount = remainCnt in 1..10 && data.isInSale()
        val isSoldOut = remainCnt <= 0 && data.isSellingStart()

        // The branch order decides the badge. Before opening shows the scheduled badge with its
        // date. Sold-out shows only while selling has not ended. Ended comes next. Otherwise the
        // badge is hidden. Example: stock 0 after the end shows the end badge, not sold-out.
        if(!data.isSellingStart()){
            // 판매 오픈 전
            val spannableString = SpannableString(SsgApplication.getContext().getString(R.string.template_timedeal_badge_scheduled))
            spannableString.applyUnderLine()
            tvBadge.text = spannableString
            tvBadgeDate.text = String.format(SsgApplication.getContext().getString(R.string.template_timedeal_badge_scheduled_date), data.sellStartDay, data.sellStartTime)
            tvBadgeDate.isVisible = true
            clBadge.isVisible = true
        } else if (isSoldOut && !data.isSellingEnd()) {
            // 품절
            tvBadge.text = SsgApplication.getContext().getString(R.string.template_timedeal_badge_soldout)
            tvBadgeDate.text = ""
            tvBadgeDate.isVisible = false
            clBadge.isVisible = true
        } else if (data.isSellingEnd()) {
            // 판매 종료
            tvBadge.text = SsgApplication.getContext().getString(R.string.template_timedeal_badge_end)
            tvBadgeDate.text = ""
            tvBadgeDate.isVisible = false
            clBadge.isVisible = true
        } else {
            clBadge.isVisible = false
        }

        tvNotiCount.isVisible = isNotiCount
        tvNotiCount.text = data.remainCntTxt
        // The alarm button can show only before selling starts.
        tvNotiAlarm.isVisible = data.isAlarmDisplayable && !data.isSellingStart()

        // 판매 중일 때 D-Day, Hour:Min:Sec 업데이트
        if(data.isInSale()){
            if(!isSoldOut) {
                lyDday.isVisible = true
                startCountdown(data)
            } else {
                lyDday.isVisible = false
            }
        }else {
            lyDday.isVisible = false
        }

        // 판매 중일 때만 가격 노출
        if (data.isInSale() && !isSoldOut){
            tvPrice.isVisible = true
            tvPrice.text = data.dispPrice
        }else {
            tvPrice.isVisible = false
        }
        // The price title follows the price's visibility, so both show or hide together.
        tvPriceTitle.isVisible = tvPrice.isVisible
    }

    // Swipe mode gives a fixed 300 width with no guideline inset and a sized back panel. Otherwise
    // the card spans the parent, its content is inset by the edge dimension, and the back panel is
    // hidden.
    override fun onDataChanged(data: TimeDealItemUiData, position: Int) = with(vBinding) {
        if (data.isSwipe) {
            updateBackPanelHeight()
            itemView.layoutParams.width = 300.toPx().roundToInt()
            glLeft.setGuidelineBegin(0)
            glRight.setGuidelineEnd(0)
        } else {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT; the value named height is used as the
            // width.
            val height = -1
            sBackPanel.isVisible = false
            val edge = itemView.context.resources.getRawDimension(R.dimen.edge).toPx().roundToInt()
            itemView.layoutParams.width = height
            glLeft.setGuidelineBegin(edge)
            glRight.setGuidelineEnd(edge)
        }


        tvTitle1.setTextColor(data.titleColor)
        tvTitle2.setTextColor(data.titleColor)
        tvNotiCount.backgroundTintList = ColorStateList.valueOf(data.notiColor)
        vBg.setBackgroundColor(data.bgColor)

        FrescoImageLoader.loadImage(ImageLoadTag(TimeDealItemUiData::class.java, "onDataChanged"), 200, sdImage, data.origin.itemImgUrl, null)
        tvTotalCount.setTextWithVisibility(data.origin.subTitleNm1)
        tvTitle1.setTextWithVisibility(data.origin.maiTitleNm1)
        tvTitle2.setTextWithVisibility(data.origin.maiTitleNm2)

        // Runs after the texts are set and may start the countdown.
        updateBadgeAndPrice(data)

        // FestaIcon 적용
        if(data.festaBadgeUrl.isValid()) {
            // In swipe mode the festa icon is drawn at 80% of its image size.
            val sdvFestaIconScale = when (data.isSwipe) {
                true -> 0.8f
                else -> 1.0f
            }
            sdvFestaIcon.isVisible = true
            FrescoImageLoader.loadImage(
                ImageLoadTag(ProductTimedealViewHolder::class.java, "onDataChanged"),
                700,
                sdvFestaIcon,
                data.festaBadgeUrl ?: "",
                null,
                object : BaseControllerListener<ImageInfo?>() {
                    // When the image loads, the icon takes its intrinsic size times the scale
                    // before toScaledPx. For example, a 50×20 image in swipe mode becomes 40×16,
                    // and nothing changes if imageInfo is null.
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        imageInfo?.run {
                            sdvFestaIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                                width = (this@run.width * sdvFestaIconScale).toScaledPx().roundToInt()
                                height = (this@run.height * sdvFestaIconScale).toScaledPx().roundToInt()
                            }
                        }
                    }
                }
            )

        } else {
            sdvFestaIcon.isVisible = false
        }
    }

    // The countdown restarts when the view returns to the window, because detaching cancelled it.
    override fun onAttachedToWindow() {
        (itemView.tag as? TimeDealItemUiData)?.let {
            startCountdown(it)
        }
    }

    // Stops ticks from updating a view that is off screen.
    override fun onDetachedFromWindow() {
        cancelCountdown()
    }

    // Pausing stops the timer; onResumeView restarts it from the stored item.
    override fun onPauseView() {
        cancelCountdown()
    }

    // startCountdown checks again that the fragment is resumed before creating a timer.
    override fun onResumeView() {
        (itemView.tag as? TimeDealItemUiData)?.let {
            startCountdown(it)
        }
    }

    // Video completion and errors are passed to VideoEventHelper with this holder.
    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }
}
