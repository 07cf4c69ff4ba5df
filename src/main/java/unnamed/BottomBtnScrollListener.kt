package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.csbot.widget.CSBottomBtn
import java.lang.ref.WeakReference

/**
 * 하단 이동 버튼 Recyclerview Scroll Listener
 */
class BottomBtnScrollListener(view: CSBottomBtn) : RecyclerView.OnScrollListener() {
    /**
     * Held weakly so the listener, which lives as long as the RecyclerView, does not keep the
     * button view alive; every use tolerates a cleared reference.
     */
    private val viewRef = WeakReference(view)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // 스크롤 변경이 없는 경우 리턴
        if(dy == 0) return

        // discard scrolling events for an empty list view
        if((recyclerView.adapter == null) || (recyclerView.adapter?.itemCount == 0)) {
            viewRef.get()?.visibility = View.INVISIBLE
            return
        }

        // 레이아웃 준비중이면 체크하지 않음
        if(recyclerView.isComputingLayout)
            // Leaves visibility unchanged rather than hiding, so a layout pass does not make the
            // button flicker.
            return

        // hide the button unless the list is scrolled at least two screen heights from its end
        val recyclerViewHeight = recyclerView.measuredHeight
        // Before measurement the height is 0 and the offsets mean nothing, so the button falls
        // through to hidden.
        if(recyclerViewHeight > 0) {
            val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            val verticalScrollRange = recyclerView.computeVerticalScrollRange()

            // Content that fits in one screen cannot scroll, so the button is hidden.
            if(verticalScrollRange <= recyclerViewHeight) {
                viewRef.get()?.visibility = View.INVISIBLE
                return
            }

            // Example: height 1000, range 5000 gives a threshold of 3000, so the button shows only
            // while the offset is below 3000.
            val needHide = verticalScrollOffset >= (verticalScrollRange - (2 * recyclerViewHeight))
            val bottomBtn = viewRef.get() ?: return
            bottomBtn.visibility = if(needHide) View.INVISIBLE else View.VISIBLE
            return
        }

        viewRef.get()?.visibility = View.INVISIBLE
    }
}
