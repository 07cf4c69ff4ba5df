/*
 * Shows a purchase count that climbs through each clock hour from 80% to 100% of a target value.
 * setData stores the target and calls refreshCount, which works out the shown number from the
 * current minute and second. A java.util.Timer re-runs refreshCount every two seconds while the
 * view is attached and the target is not yet reached. Because refreshCount then runs on the timer
 * thread, visibility and text changes are posted to the main thread through a Handler.
 */
package com.minolio.base.presentation.template.holder.unit.item

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt
import unnamed.isChanged
import unnamed.toCommaFormat

class TPUCountingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Values of zero or below make refreshCount hide the view and keep startTimer from scheduling
     * anything.
     */
    private var targetCount = 0

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private val handler = Handler(Looper.getMainLooper())

    fun refreshCount() : Boolean {
        return if (targetCount > 0) {
            handler.post { makeVisible(this) }
            val calendar = Calendar.getInstance()
            // seconds passed in the current hour
            val elapsedSeconds = calendar.get(Calendar.MINUTE) * 60f + calendar.get(Calendar.SECOND)
            if (elapsedSeconds > 0f) {
                // shows 80% of the target at the start of the hour, growing towards 100% by its end
                val lastTargetCount = targetCount * 0.8f + 0.2f * targetCount * elapsedSeconds / 3600f
                lastTargetCount.roundToInt().let {
                    // Near the end of the hour the rounded value can reach the target, e.g. 3599 s
                    // gives 999.94, which rounds to 1000; the text then shows targetCount and no
                    // new timer is started.
                    val dispTxt = if (it < targetCount) {
                        it.toString().toCommaFormat("개 구매중")
                    } else {
                        targetCount.toString().toCommaFormat("개 구매중")
                    }
                    handler.post { applyText(this, dispTxt) }
                    // Each refresh cancels the running Timer and, below target, starts a fresh
                    // one, so the next tick comes two seconds after this one.
                    stopTimer()
                    if (it < targetCount) {
                        startTimer()
                    }
                }
            } else {
                // At exactly minute 0 second 0 the text is left as it was and ticking stops until
                // startTimer is called again.
                stopTimer()
            }
            true
        } else {
            handler.post { hideView(this) }
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    fun setData(targetCnt: Int) {
        if (isChanged(targetCnt)) {
            this.targetCount = targetCnt
            refreshCount()
        }
    }

    fun startTimer() {
        try {
            if (targetCount > 0) {
                timer?.cancel()
                timer = Timer()
                val task = object : TimerTask() {
                    override fun run() {
                        refreshCount()
                    }
                }
                timerTask = task
                timer?.schedule(task, 2000L, 2000L)
            }
        } catch (ignored: Exception) {
        }
    }

    fun stopTimer() {
        try {
            timer?.cancel()
            timer = null
        } catch (ignored: Exception) {
        }
    }

    companion object {
        private fun makeVisible(target: TPUCountingTextView) {
            target.visibility = View.VISIBLE
        }

        private fun applyText(target: TPUCountingTextView, dispTxt: String) {
            target.text = dispTxt
        }

        private fun hideView(target: TPUCountingTextView) {
            target.visibility = View.GONE
        }
    }
}
