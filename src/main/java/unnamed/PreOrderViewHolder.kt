/*
 * Binds a pre-order item into a list row: an optional store link, a date range, a read-only rate
 * bar, a live countdown, and an optional notice button and image. onDataChanged fills each view
 * and starts a PreOrderCountDownTimer whose ticks rewrite the remaining-time text. When the timer
 * finishes, the row shows the status text, fills the rate bar and tells the optional listener.
 * onPauseView cancels the timer, and onResumeView rebuilds it from the PreOrderUiData in
 * itemView.tag, which the click handlers also read.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import java.util.Locale

class PreOrderViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<PreOrderViewBinding, PreOrderUiData, ReviewActionListener, ReviewStateProvider>(
        PreOrderViewBinding.inflate(parent.getInflater(), parent, false), property
    ), BannerBindable {

    /**
     * Public, so the host can see the running timer; startCountDown cancels any earlier timer
     * before assigning a new one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Told about expiry by PreOrderCountDownTimer.onFinish; when null, expiry only updates the
     * views.
     */
    private var countDownListener: OnPreOrderCountDownListener? = null

    init {
        // Consume all touches so the rate bar cannot be dragged
        vBinding.sbRate.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        // Reads the item from itemView.tag at click time, so a recycled row acts on its current
        // data; a missing tag yields a null URL and the click is ignored.
        vBinding.tvLink.setOnClickListener { v ->
            val uiData = itemView.tag as? PreOrderUiData
            if (!uiData?.linkUrl.isNullOrEmpty()) {
                sendReactingNew("t00026", "매장바로가기_클릭", "프리오더", LogParam("text", "프리오더"))
                WebLauncher.get().loadUrl(uiData?.linkUrl)
            }
        }

        // Uses the same tag lookup as the link; the notice page opens in the display mall taken
        // from property.bridgeCallback.
        vBinding.ivBtnNotice.setOnClickListener { v ->
            val uiData = itemView.tag as? PreOrderUiData
            if (!uiData?.noticeUrl.isNullOrEmpty()) {
                sendReactingNew("t00020", "안내_클릭", "프리오더", LogParam("text", "프리오더"))
                WebLauncher.get().loadUrlFP(
                    property.bridgeCallback.displayMall, uiData?.noticeUrl,
                    null
                )
            }
        }

        ViewAccessibilityHelper.setContentDescription(vBinding.sdNotice, R.string.accessibility_itemdetail_preorder)
        ViewAccessibilityHelper.setContentDescription(vBinding.ivBtnNotice, R.string.accessibility_itemdetail_more_detail)
    }


    override fun onPauseView() {
        cancelCountDown()
    }

    override fun onResumeView() {
        restartCountDown()
    }

    /**
     * startCountDown first cancels the timer left from a previous item, so a rebound row never
     * shows the old item's countdown.
     */
    override fun onDataChanged(data: PreOrderUiData, position: Int) {

        bindLinkIcon(data.linkUrl)
        vBinding.tvStartEndDate.text = itemView.context.getString(R.string.pd_pre_order_date).format(data.startEndDate)
        bindRate(data.rate)
        startCountDown(data.startText, data.remainDate, data.currentMillies)
        bindNoticeButton(data.noticeUrl)
        bindNoticeImage(data.imageUrl)
    }

    private fun bindLinkIcon(url: String?) {
        if (url.isNullOrEmpty()) {
            vBinding.tvLink.visibility = View.GONE
        } else {
            vBinding.tvLink.setCompoundDrawablesWithIntrinsicBounds(
                null, null, getTintMutate(
                    itemView.context,
                    R.drawable.svg_chevron_right_small,
                    ResourcesCompat.getColor(itemView.resources, R.color.color_222222, null)
                ), null
            )
            vBinding.tvLink.visibility = View.VISIBLE
        }
    }

    private fun bindNoticeButton(url: String?) {
        if (url.isNullOrEmpty()) {
            vBinding.ivBtnNotice.visibility = View.GONE
        } else {
            ImageViewCompat.setImageTintList(
                vBinding.ivBtnNotice, ColorStateList.valueOf(
                    ResourcesCompat.getColor(itemView.resources, R.color.color_969696, null)
                )
            )
            vBinding.ivBtnNotice.visibility = View.VISIBLE
        }

    }

    private fun bindNoticeImage(imgUrl: String?) {
        if (imgUrl.isNullOrEmpty()) {
            vBinding.sdNotice.visibility = View.GONE
            vBinding.sBottom.visibility = View.GONE
        } else {
            vBinding.sdNotice.visibility = View.VISIBLE
            vBinding.sBottom.visibility = View.VISIBLE
            vBinding.sdNotice.setImageURI(imgUrl)
        }
    }

    private fun bindRate(rate: Int) {
        vBinding.sbRate.progress = rate
    }

    /**
     * A remainDate of -1 means no countdown: only statusText is shown. Otherwise remainDate was
     * measured at currentMillies, so the time elapsed since then is subtracted; e.g. remainDate
     * 60,000 with currentMillies 10,000 ms ago gives 50,000 ms. Resume calls this again with the
     * same stored values, so paused time is subtracted too. If the result is zero or less,
     * CountDownTimer.start calls onFinish at once.
     */
    private fun startCountDown(statusText: String?, remainDate: Long, currentMillies:Long) {
        cancelCountDown()

        if (remainDate == -1L) {
            vBinding.tvRemainTime.text = statusText
            return
        }

        val diff = System.currentTimeMillis() - currentMillies
        val realRemainMillies = remainDate - diff

        vBinding.tvRemainTime.text = formatRemainTime(realRemainMillies)
        countDownTimer = PreOrderCountDownTimer(realRemainMillies, this, statusText)
        countDownTimer?.start()
    }

    fun setCountDownListener(listener: OnPreOrderCountDownListener?): PreOrderViewHolder {
        this.countDownListener = listener
        return this
    }

    /**
     * Does nothing when the tag holds no PreOrderUiData, so a resume before binding starts no
     * timer.
     */
    private fun restartCountDown() {
        val uiData = itemView.tag as? PreOrderUiData
        if (uiData != null) {
            startCountDown(uiData.startText, uiData.remainDate, uiData.currentMillies)
        }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The day field appears only when times[0] > 0; e.g. times 1,2,3,4 gives "01일 02:03:04 남음",
     * while 0,2,3,4 gives "02:03:04 남음".
     */
    private fun formatRemainTime(rmnTmsMilli: Long): String {
        // Filled with days, hours, minutes, seconds
        val times = IntArray(4)
        DateUtils.milisecToDate(rmnTmsMilli, times)

        return if (times[0] > 0) {
            String.format(
                Locale.KOREA,
                "%02d일 %02d:%02d:%02d 남음",
                times[0],
                times[1],
                times[2],
                times[3]
            )
        } else {
            String.format(
                Locale.KOREA,
                "%02d:%02d:%02d 남음",
                times[1],
                times[2],
                times[3]
            )
        }
    }

    /**
     * Nested, not inner, so it holds the holder explicitly, yet it can still reach the holder's
     * private countDownListener and formatRemainTime. It ticks every 1000 ms.
     */
    class PreOrderCountDownTimer(
        totalTimeInMillis: Long,
        private val holder: PreOrderViewHolder,
        private val statusText: String?
    ) :
        CountDownTimer(totalTimeInMillis, 1000) {

        /**
         * The rate bar is forced to 100 here, whatever rate the data held.
         */
        override fun onFinish() {
            holder.vBinding.tvRemainTime.text = statusText
            holder.vBinding.sbRate.progress = 100
            holder.countDownListener?.onFinish(holder.itemView.tag as? PreOrderUiData)
        }

        override fun onTick(millisUntilFinished: Long) {
            holder.vBinding.tvRemainTime.text = holder.formatRemainTime(millisUntilFinished)
        }
    }


    interface OnPreOrderCountDownListener {
        fun onFinish(preOrd: PreOrderUiData?)
    }
}
