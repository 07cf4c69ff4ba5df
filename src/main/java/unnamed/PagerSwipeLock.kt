/*
 * Listens to a gesture overlay's touch events and turns off the ViewPager2's own swiping while a
 * drag runs steeply. A down event stores the start point, and each move measures the angle from
 * that point. A lift or cancel turns swiping back on. The pager is held weakly, so the listener
 * does not keep it alive, and once the pager is collected the events change nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.gesture.GestureOverlayView
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import kotlin.math.atan

internal class PagerSwipeLock(pager2: ViewPager2) : GestureOverlayView.OnGestureListener {
    private val pagerRef: WeakReference<ViewPager2> = WeakReference(pager2)

    private var startX = 0f
    private var startY = 0f

    // Lets the pager swipe only while the drag stays within 30 degrees of horizontal
    @SuppressLint("SwitchIntDef")
    private fun handleEvent(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                event?.let {
                    // Example: a move 10 right and 10 down gives slope 1, or 45 degrees, which
                    // locks the pager. A move 10 right and 5 down gives about 26.6 degrees, which
                    // allows swiping. A purely vertical move gives an infinite slope, which is 90
                    // degrees.
                    val slope = (it.y - startY) / (it.x - startX)
                    val slopDegree = Math.abs(Math.toDegrees(atan(slope).toDouble()))
                    pagerRef.get()?.isUserInputEnabled = slopDegree <= 30
                }
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pagerRef.get()?.isUserInputEnabled = true
            }
        }
    }

    /**
     * All four callbacks pass the event to handleEvent, which branches on the event's action and
     * not on the callback that fired.
     */
    override fun onGesture(overlay: GestureOverlayView?, event: MotionEvent?) {
        handleEvent(event)
    }

    override fun onGestureCancelled(overlay: GestureOverlayView?, event: MotionEvent?) {
        handleEvent(event)
    }

    override fun onGestureEnded(overlay: GestureOverlayView?, event: MotionEvent?) {
        handleEvent(event)
    }

    override fun onGestureStarted(overlay: GestureOverlayView?, event: MotionEvent?) {
        handleEvent(event)
    }

    companion object
}
