/*
 * Shared scroller that brings a RecyclerView position to the top, smoothly or instantly, after a
 * short delay on the main thread.
 */
package unnamed

import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.viewlib.observablescrollview.ObservableRecyclerView

object SmoothTopScroller : LinearSmoothScroller(SsgApplication.getContext()) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
    fun scrollTopPosition(recyclerView: RecyclerView?, position: Int, smoothScroll: Boolean) {
        val topScroller = this
        // targetPosition lives on this one shared object, so a later call overwrites the target of
        // an earlier pending one.
        targetPosition = position
        // The scroll always runs on the main looper 100 ms after the call, never inside it.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            fun applyScroll() {
                if (smoothScroll) {
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
                        startSmoothScroll(topScroller)
                    }
                } else (recyclerView as ObservableRecyclerView?)?.scrollVerticallyToPosition(position)
            }
            applyScroll()
        }, 100)
    }
}
