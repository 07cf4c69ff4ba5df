/*
 * Runs a one-shot three-second dismiss timer on the main thread and calls onFinished when it
 * fires. The running flag is the only shared state: start arms the timer, reset restarts it only
 * while armed, and cancel or a drag or expand of the sheet disarms it. Because the callbacks use
 * the main looper, onFinished always runs on the UI thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.minolio.base.presentation.progressbar.behavior.PBSheetBehavior

class AutoDismissBehavior(onFinished: () -> Unit) : PBSheetBehavior.ProgressBarCallback() {
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * running is cleared before onFinished, so onFinished may call start again and re-arm the
     * timer.
     */
    private val dismissRunnable = Runnable {
        running = false
        onFinished()
    }
    private var running = false

    fun cancel() {
        if (running) {
            running = false
            handler.removeCallbacks(dismissRunnable)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float, alertPercent: Float, dy: Int) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED) {
            cancel()
        }
    }

    /**
     * Returns true only when a pending dismiss was pushed back by a fresh three seconds. When the
     * timer is idle it does nothing and returns false.
     */
    fun reset(): Boolean {
        var modified = false
        if (running) {
            modified = true
            handler.removeCallbacks(dismissRunnable)
            handler.postDelayed(
                dismissRunnable,
                DISMISS_DELAY_MS
            )
        }
        return modified
    }

    fun start() {
        // The guard stops a second start from posting a duplicate runnable.
        if (!running) {
            running = true
            handler.postDelayed(dismissRunnable, DISMISS_DELAY_MS)
        }
    }

    companion object {
        private const val DISMISS_DELAY_MS = 3000L
    }
}
