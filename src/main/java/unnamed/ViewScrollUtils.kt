/*
 * Provides helpers that report a view's on-screen anchor to a scroll contract, and that feed
 * RecyclerView touches into a gesture detector.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication

/**
 * 전달 된 view(maintainView)의 좌표을 contract에게 전달하여
 * view position을 유지시키기 위한 공통 UTILS
 */
@JvmOverloads
fun maintainPosition(maintainView: View, maintainViewPosition: Int, contract: ScrollAnchorContract?, extraPlusOffset: Int = 0, extraMinusOffset: Int = 0) {
    // Reports index plus one and the view's bottom, less the status bar and action bar heights.
    // For example, bottom 800, bars 60 and 140, plus offset 10 gives 610. A null contract does
    // nothing.
    contract?.onScrollAnchorPosition(
        maintainViewPosition + 1,
        (DisplayUtils.getLocationOnScreen(maintainView).bottom - DisplayUtils.getStatusBarHeight(maintainView.context) - DisplayUtils.getActionBarHeight(SsgApplication.sActivityContext)) + extraPlusOffset - extraMinusOffset
    )
}

/**
 * ViewPager2 내부의 RecyclerView 스크롤 간섭 처리를 위한 확장 함수
 */
fun ViewPager2.setDisallowInterceptTouchEvent() {
    (this.getChildAt(0) as? RecyclerView)?.apply {
        // If the pager's first child is not a RecyclerView, no listener is installed.
        setDisallowInterceptTouchEvent()
    }
}

/**
 * RecyclerView의 터치 이벤트를 ParentScrollGestureListener에 전달하는 기능
 */
fun RecyclerView.setDisallowInterceptTouchEvent() {
    // A new detector and listener are added on each call, so repeated calls stack them.
    val scrollListener = GestureDetector(this.context, ParentScrollGestureListener(this))

    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            scrollListener.onTouchEvent(e)
            // Every event goes to the detector, but returning false never steals the gesture from
            // the RecyclerView's own handling.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }
    })
}
