package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView를 호스팅하는 Fragment나 View, Activity등의 Class들은 속편하게 이 인터페이스를 상속받자.
 */

interface RecyclerViewProvider {
    /**
     * Null when the host has no RecyclerView available.
     */
    val recyclerView: RecyclerView?
}
