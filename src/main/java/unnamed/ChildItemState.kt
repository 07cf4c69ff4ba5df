package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A child list item whose nested RecyclerView state is given the item's expanded flag and span
 * size once, at construction.
 */
class ChildItemState (
    /**
     * 자식 리스트의 리사이클러뷰 요소
     */
    childRecyclerViewState: ChildRecyclerState<ListItem>? = null,
    /**
     * 자식 리스트의 키값
     */
    var childKey: String? = null,
    /**
     * 확장 여부
     */
    var expanded: Boolean = true,
    /**
     * 그리드 레이아웃에서 쓰이는 span 크기
     */
    override var spanSize: Int = 2,
    /**
     * 아이템 데코레이션
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null,
    /**
     * 선택 값들의 Type
     */
    override var type: FilterType2,
    /**
     * 내부 리사이클러뷰에서 사용할 데이터 선택여부
     */
    override var checked: Boolean = false,
) : ListItem {
    // 전달된 자식 상태에 확장 여부와 기본 span 크기를 반영
    override var childRecyclerViewState: ChildRecyclerState<ListItem>? = childRecyclerViewState?.also {
        // Later changes to expanded or spanSize are not pushed into the child state.
        it.setExpand(expanded)
        it.defaultSpanSize = spanSize
    }

    override fun bindingVariableId() = BindingVariables.model
    override val layoutId = LayoutIds.list_item_search_recycler
}
