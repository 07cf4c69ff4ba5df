/*
 * Adds touch start and end notifications on top of BaseTouchHandler. A down event calls
 * onTouchStartedOrContinued, and an up or cancel event calls onTouchEnded. The event is then
 * passed to the base handler, and its result is returned.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

class TouchEventHandler : BaseTouchHandler {
    /**
     * Optional. With no listener set, events go only to the base handler.
     */
    private var touchListener: TouchStateListener? = null

    constructor(view: View, token: Any?, listener: BaseTouchHandler.Callbacks?) : super(view, token, listener)

    /**
     * Uses a null token.
     */
    constructor(view: View, listener: BaseTouchHandler.Callbacks?) : this(view, null, listener)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchListener?.onTouchStartedOrContinued()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchListener?.onTouchEnded()
            }
        }
        return super.onTouch(view, event)
    }

    fun setTouchListener(newTouchListener: TouchStateListener) {
        touchListener = newTouchListener
    }

    interface TouchStateListener {
        fun onTouchStartedOrContinued()
        fun onTouchEnded()
    }
}
