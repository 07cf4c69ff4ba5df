/*
 * Builds touch listeners that log a codeless event when a touch is released on a mapped view, then
 * pass the touch on to whatever listener the view already had. getOnTouchListener returns null
 * instead of a listener when CrashReporter already reports this class as crashing or when
 * construction throws, so callers must handle null.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

object TouchListenerFactory {

    @JvmStatic
    fun getOnTouchListener(
        mapping: ViewMapping,
        rootView: View,
        hostView: View,
    ): MappedTouchListener? {
        return if (CrashReporter.isObjectCrashing(TouchListenerFactory::class.java)) {
            null
        } else try {
            MappedTouchListener(mapping, rootView, hostView)
        } catch (throwable: Throwable) {
            CrashReporter.handleThrowable(throwable, TouchListenerFactory::class.java)
            null
        }
    }

    class MappedTouchListener(
        private val mapping: ViewMapping,
        rootView: View,
        hostView: View,
    ) : View.OnTouchListener {

        /**
         * Views are held weakly so the listener does not keep them alive; once either is
         * collected, logging stops but delegation continues.
         */
        private val hostViewRef: WeakReference<View?>
        private val rootViewRef: WeakReference<View?>
        private val existingOnTouchListener: View.OnTouchListener?
        var supportCodelessLogging = false

        /**
         * Returns true only when the earlier listener exists and consumed the event; otherwise
         * false.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            val rootView = rootViewRef.get()
            val hostView = hostViewRef.get()
            // 1 == MotionEvent.ACTION_UP
            if (rootView != null && hostView != null && motionEvent.action == 1) {
                CodelessEventLogger.logEvent(mapping, rootView, hostView)
            }
            return if (existingOnTouchListener != null && existingOnTouchListener.onTouch(
                    view,
                    motionEvent
                )
            ) true else false
        }

        init {
            supportCodelessLogging = true
            hostViewRef = WeakReference<View?>(hostView)
            rootViewRef = WeakReference<View?>(rootView)
            // Captured once here, so a listener set on the host after construction is not seen.
            existingOnTouchListener = ViewListenerUtils.getExistingOnTouchListener(hostView)
        }
    }
}
