/*
 * Fans ViewPager2 page-change events out to the registered callbacks in the order they were added.
 * onPageSelected forwards only when the position differs from the last one stored, starting from
 * NO_POSITION, so the first selection always goes through. An exception from any callback ends
 * that event's loop and is passed to handleDispatchError.
 */
package unnamed

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

class PageChangeDispatcher : OnPageChangeCallback() {

    private val callbacks = mutableListOf<OnPageChangeCallback>()
    private var currentPosition = RecyclerView.NO_POSITION

    private fun handleDispatchError(e: Exception) {
        // Adding or removing a callback from inside a callback breaks the list's iteration, which
        // ends up here. The error is ignored when SEVER_MODE is 0 and rethrown otherwise.
        if (BuildConfig.SEVER_MODE != 0) throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported :\n$e", e)
        else return
    }

    fun addCallback(callback: OnPageChangeCallback) {
        callbacks.add(callback)
    }

    override fun onPageScrollStateChanged(state: Int) {
        try {
            for (callback in callbacks) {
                callback.onPageScrollStateChanged(state)
            }
        } catch (e: Exception) {
            handleDispatchError(e)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) {
        try {
            for (callback in callbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        } catch (e: Exception) {
            handleDispatchError(e)
        }
    }

    override fun onPageSelected(position: Int) {
        try {
            if (currentPosition != position) {
                for (callback in callbacks) {
                    callback.onPageSelected(position)
                }
            }
            // This is not reached if a callback throws, so a repeat of the same position is
            // forwarded again.
            currentPosition = position
        } catch (e: Exception) {
            handleDispatchError(e)
        }
    }

    fun removeCallback(callback: OnPageChangeCallback) {
        callbacks.remove(callback)
    }
}
