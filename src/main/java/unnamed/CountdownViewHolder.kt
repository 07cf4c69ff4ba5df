/*
 * Shows a countdown in a list item as six digit views, two each for hours, minutes and seconds.
 * onDataChanged tints the digit frames and calls startCountdown, which keeps at most one
 * ViewCountDownTimer in countDownTimer. Each one-second tick goes to updateFromMillis, which
 * splits the remaining time and animates only the digits whose text changed. Detach and pause
 * cancel the timer; attach and resume restart it from the TEmCountDownUiData in itemView.tag.
 * Video events are passed on to VideoEventHelper.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit

class CountdownViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<CountdownBinding, TEmCountDownUiData>(
    CountdownBinding.inflate(parent.getInflater(), parent, false),
    property
), BannerBindable {

    /**
     * Only reference to the running timer. startCountdown sets it and cancelTimer cancels it and
     * sets it to null, so a replaced timer does not keep ticking.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    override fun onDataChanged(data: TEmCountDownUiData, position: Int) {
        applyBackgroundTint(data)
        startCountdown(data)
    }

    fun startCountdown(data: TEmCountDownUiData) {
        cancelTimer()
        // When the fragment is not resumed, no timer starts and the digits keep their previous
        // text. Each start counts down from data.remainMillis as it is held in the data object.
        if (property.bridgeCallback.isFragmentResumed()) {
            val remainingMs = data.remainMillis
            // 남은 시간이 있는 경우에만 타이머 시작
            if (remainingMs > 0L) {
                countDownTimer = ViewCountDownTimer(remainingMs, this).also { it.start() }
            } else {
                cancelTimer()
                showZero()
            }
        }
    }

    /**
     * Can be called when no timer exists; the field is then simply left null.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Ticks every 1000 ms and hands each remaining value to the holder; when it finishes it shows
     * zeros.
     */
    class ViewCountDownTimer(
        millisInFuture: Long,
        private val holder: CountdownViewHolder
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            holder.updateFromMillis(millisUntilFinished)
        }

        override fun onFinish() {
            holder.cancelTimer()
            holder.showZero()
        }
    }

    /**
     * Example: 3,723,000 ms gives totalHours 1, minutes 62 % 60 = 2 and seconds 3723 % 60 = 3,
     * shown as 01:02:03 with animation. At 100 hours or more, the timer stops and 99:99:99 is
     * shown.
     */
    fun updateFromMillis(millis: Long) {
        val totalHours = TimeUnit.MILLISECONDS.toHours(millis)

        if (totalHours > MAX_HOURS) {
            cancelTimer()
            showOverflow()
            return
        }

        // The modulo drops the whole hours and minutes already shown in the larger unit.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        updateHour(totalHours, true)
        updateMinute(minutes, true)
        updateSecond(seconds, true)
    }

    fun showOverflow() {
        updateHour(99, false)
        updateMinute(99, false)
        updateSecond(99, false)
    }

    fun showZero() {
        updateHour(0, false)
        updateMinute(0, false)
        updateSecond(0, false)
    }

    /**
     * Clamps to 99 so that non-negative values give exactly two characters, which the update
     * methods read at index 0 and 1. For example, 7 gives 07 and 150 gives 99.
     */
    fun formatTwoDigits(value: Long): String {
        return String.format("%02d", value.coerceAtMost(99L))
    }

    /**
     * The first character goes to the tens view and the second to the units view. Without
     * animation, both are set at once.
     */
    fun updateHour(target: Long, useAnim: Boolean) {
        val text = formatTwoDigits(target)
        if (useAnim.not()) {
            vBinding.tvHour1.text = text[0].toString()
            vBinding.tvHour2.text = text[1].toString()
        } else {
            animateTextChange(vBinding.tvHour1, text[0].toString())
            animateTextChange(vBinding.tvHour2, text[1].toString())
        }
    }

    fun updateMinute(target: Long, useAnim: Boolean) {
        val text = formatTwoDigits(target)
        if (useAnim.not()) {
            vBinding.tvMin1.text = text[0].toString()
            vBinding.tvMin2.text = text[1].toString()
        } else {
            animateTextChange(vBinding.tvMin1, text[0].toString())
            animateTextChange(vBinding.tvMin2, text[1].toString())
        }
    }

    fun updateSecond(target: Long, useAnim: Boolean) {
        val text = formatTwoDigits(target)
        if (useAnim.not()) {
            vBinding.tvSec1.text = text[0].toString()
            vBinding.tvSec2.text = text[1].toString()
        } else {
            animateTextChange(vBinding.tvSec1, text[0].toString())
            animateTextChange(vBinding.tvSec2, text[1].toString())
        }
    }

    /**
     * Views whose text already matches are skipped, so only changed digits move. The view slides
     * down by its own height, the listener swaps the text, and then the view slides in from above.
     * Each of the two steps takes 200 ms.
     */
    fun animateTextChange(tv: TextView, text: String) {
        if (tv.text != text) {
            val animatorSet = AnimatorSet()
            val animList = mutableListOf<Animator>()

            val height = tv.height.toFloat()
            val outList = ObjectAnimator.ofFloat(tv, View.TRANSLATION_Y, 0f, height)
            outList.addListener(TextSwapAnimatorListener(tv, text)) // 내려가는 애니메이션이 끝나면 텍스트 변경
            animList.add(outList)
            animList.add(ObjectAnimator.ofFloat(tv, View.TRANSLATION_Y, -height, 0f))

            animatorSet.playSequentially(animList)
            animatorSet.duration = 200L
            animatorSet.start()
        }
    }

    // 애니메이션이 끝나야 텍스트가 변경되도록 함
    class TextSwapAnimatorListener(private val view: TextView, private val text: String) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            view.text = text
        }
        /**
         * A cancelled animator still reports onAnimationEnd, so the text is swapped even then.
         */
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * All six digit frames get the same tint from data.backgroundColor.
     */
    fun applyBackgroundTint(data: TEmCountDownUiData) {
        vBinding.flHour1.backgroundTintList = ColorStateList.valueOf(data.backgroundColor)
        vBinding.flHour2.backgroundTintList = ColorStateList.valueOf(data.backgroundColor)
        vBinding.flMin1.backgroundTintList = ColorStateList.valueOf(data.backgroundColor)
        vBinding.flMin2.backgroundTintList = ColorStateList.valueOf(data.backgroundColor)
        vBinding.flSec1.backgroundTintList = ColorStateList.valueOf(data.backgroundColor)
        vBinding.flSec2.backgroundTintList = ColorStateList.valueOf(data.backgroundColor)
    }

    /**
     * Does nothing unless itemView.tag holds a TEmCountDownUiData.
     */
    override fun onAttachedToWindow() {
        (itemView.tag as? TEmCountDownUiData)?.let { startCountdown(it) }
    }

    override fun onDetachedFromWindow() {
        cancelTimer()
    }

    override fun onPauseView() {
        cancelTimer()
    }

    override fun onResumeView() {
        (itemView.tag as? TEmCountDownUiData)?.let { startCountdown(it) }
    }

    override fun onVideoCompleted(videoEvent: VideoEvent) {
        VideoEventHelper.onCompleted(this, videoEvent)
    }

    override fun onErrorVideo(videoEvent: VideoEvent) {
        VideoEventHelper.onError(this, videoEvent)
    }

    companion object {
        /**
         * Largest hour count that two digits can show.
         */
        private const val MAX_HOURS = 99L
    }
}
