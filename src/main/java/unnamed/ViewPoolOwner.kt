package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * 리사이클러 뷰 아이템을 공유하는 기능 적용하는 뷰에 할당함
 */
internal interface ViewPoolOwner {
    /**
     * 사용하는 리사이클러 뷰 풀을 할당함
     */
    fun setViewPool(pool: RecyclerView.RecycledViewPool)
}
