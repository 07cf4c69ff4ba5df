/*
 * Binds one tester-zone banner item: it lays out the card for swipe or full-width mode, loads its
 * images and texts, and runs a countdown to the item's end that updates each second. setData fills
 * the views and then calls startCountDown, which cancels any running timer, creates a
 * CountDownTimer only while the fragment is resumed, and draws through updateCountDown. The
 * countDownTimer field is the shared state; onPauseView cancels it and onResumeView rebuilds it
 * from the item held in itemView.tag. Clicks read the same tag to send the event and open the
 * item's link.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class TesterZoneItemHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<TesterZoneItemBinding, TesterZoneContentUiData>(TesterZoneItemBinding.inflate(parent.getInflater(), parent, false), property),
    BannerBindable {

    init {
        // The item is read from itemView.tag when the click happens, so a click does nothing when
        // the tag holds no TesterZoneContentUiData.
        itemView.setOnClickListener { _ ->
            val data = itemView.tag as? TesterZoneContentUiData
            data?.apply {
                // Without a promotion id, the promotion name is sent as extra text info; with one,
                // only the event code and label are sent.
                if (origin.promId.isNullOrEmpty()) {
                    this@TesterZoneItemHolder.sendReactingNew(
                        "t00001",
                        "배너_클릭",
                        UnitTextInfo("text", origin.promNm)
                    )
                } else {
                    this@TesterZoneItemHolder.sendReactingNew(
                        "t00001",
                        "배너_클릭"
                    )
                }
                // The link opens on both branches, after the event is sent.
                WebLauncher.get().loadUrl(origin.lnkdUrl)
            }
        }
    }

    /**
     * Pads to two digits and caps at 99, so 5 becomes "05" and 150 becomes "99".
     */
    fun formatTwoDigits(value: Long): String {
        return String.format("%02d", if (value < 100) value else 99)
    }

    @SuppressLint("SetTextI18n")
    fun updateCountDown(data: TesterZoneContentUiData, timer: Long) {
        // endDate decides visibility: without it any running timer is stopped and the view is
        // hidden; with it the view shows either the live countdown or the end date text.
        if (data.endDate != null) {
            vBinding.tvCountDown.visibility = View.VISIBLE
            if (timer > 0) {
                // Example: a timer of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second,
                // shown as "D-1 01:01:01"; the modulo steps keep hours below 24 and minutes and
                // seconds below 60.
                val dueDays = TimeUnit.MILLISECONDS.toDays(timer)
                val dueHours = TimeUnit.MILLISECONDS.toHours(timer) % 24
                val dueMinutes = TimeUnit.MILLISECONDS.toMinutes(timer) % 60
                val dueSeconds = TimeUnit.MILLISECONDS.toSeconds(timer) % 60

                val remainDate =
                    "D-$dueDays ${formatTwoDigits(dueHours)}:${formatTwoDigits(dueMinutes)}:${formatTwoDigits(dueSeconds)}"

                // Bold marks a running countdown; the plain typeface below marks the expired
                // state, which shows endDate as it is.
                vBinding.tvCountDown.typeface = Typeface.DEFAULT_BOLD
                vBinding.tvCountDown.text = remainDate
            } else {
                vBinding.tvCountDown.typeface = Typeface.DEFAULT
                vBinding.tvCountDown.text = data.endDate
            }
        } else {
            cancelCountDown()

            vBinding.tvCountDown.visibility = View.GONE
        }
    }

    /**
     * Holds the running timer, or null when none runs; every start cancels first, so a holder has
     * at most one timer.
     */
    var countDownTimer: CountDownTimer? = null

    fun startCountDown(data: TesterZoneContentUiData) {
        cancelCountDown()

        // No timer starts while the fragment is not resumed; onResumeView calls back here later.
        if (bridgeCallback.isFragmentResumed()) {
            val remainMillis: Long = TesterZoneContentUiData.getRemainMillis(data.endMillis)

            // A timer is made only when time remains, and it ticks every 1000 ms with the time
            // left.
            if (remainMillis > 0) {
                countDownTimer = object : CountDownTimer(remainMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        updateCountDown(data, millisUntilFinished)
                    }

                    // On finish the reference is dropped, and the zero case shows endDate.
                    override fun onFinish() {
                        cancelCountDown()
                        updateCountDown(data, 0L)
                    }
                }.start()
            }
            // Draws once right away from remainMillis; when that is not positive, no timer was
            // made, so this call alone shows the end date.
            updateCountDown(data, remainMillis)
        }
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Pausing stops the ticks, and the views keep their last text.
     */
    override fun onPauseView() {
        cancelCountDown()
    }

    /**
     * Resuming restarts from the tagged item, so the remaining time is worked out again from
     * endMillis instead of continuing the old timer.
     */
    override fun onResumeView() {
        (itemView.tag as? TesterZoneContentUiData)?.apply {
            startCountDown(this)
        }
    }

    override fun onDataChanged(data: TesterZoneContentUiData, position: Int) {
        setData(data)
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: TesterZoneContentUiData) {
        // Swipe mode gives a 280-wide card with no padding and 13/15 sp text; otherwise the card
        // is full width, with edge padding on the sides, 10 above, 20 below and 14/20 sp text.
        if (data.isSwipe) {
            vBinding.clRoot.setPadding(0, 0, 0, 0)
            vBinding.clRoot.updateLayoutParams<ViewGroup.LayoutParams> {
                width = 280.toPx().roundToInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            vBinding.tvMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            vBinding.tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        } else {
            itemView.context.resources.also { res ->
                val padding =
                    res.getRawDimension(DimenRes2.edge).toPx().roundToInt()
                vBinding.clRoot.setPadding(
                    padding,
                    10.toPx().roundToInt(),
                    padding,
                    20.toPx().roundToInt()
                )
            }
            vBinding.clRoot.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            vBinding.tvMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            vBinding.tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }

        // A drawable resource replaces the remote button image, so only one of ivBackground and
        // sdvTesterBtn is visible.
        data.btnBackDrawable?.let {
            vBinding.ivBackground.isVisible = true
            vBinding.sdvTesterBtn.isVisible = false
            vBinding.ivBackground.setImageDrawable(
                ContextCompat.getDrawable(
                    vBinding.ivBackground.context,
                    it
                )
            )
        } ?: run {
            vBinding.ivBackground.isVisible = false
            vBinding.sdvTesterBtn.isVisible = true
        }

        // The corner radius is 8 passed through toPx when isCornerRound is set, and 0 otherwise.
        vBinding.sdvImage.setRoundCorner(
            if (data.isCornerRound) {
                8.toPx()
            } else {
                0f
            }
        )

        // A missing image name is passed as an empty string, and both loads use the same tag and
        // the value 200.
        FrescoImageLoader.loadImage(
            ImageLoadTag(TesterZoneItemHolder::class.java, "TEmTesterZoneItemHolder"),
            200,
            vBinding.sdvImage,
            data.origin.imgFileNm ?: "",
            null
        )
        AccessibilityUtils.setContentDescription(vBinding.sdvImage, data.origin.imgRplcTextNm)

        FrescoImageLoader.loadImage(
            ImageLoadTag(TesterZoneItemHolder::class.java, "TEmTesterZoneItemHolder"),
            200,
            vBinding.sdvTesterBtn,
            data.origin.btnBgImg ?: "",
            null
        )
        vBinding.tvBtnNm.text = data.origin.btnNm
        vBinding.tvMainTitle.text = data.origin.promNm

        // Every bind restarts the countdown, and startCountDown cancels the previous item's timer
        // first.
        startCountDown(data)
    }
}
