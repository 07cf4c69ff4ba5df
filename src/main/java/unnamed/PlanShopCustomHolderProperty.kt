package unnamed

/**
 * 기획전상세 커스텀 프로퍼티
 */
data class PlanShopCustomHolderProperty(
    /**
     * VM 컨트롤 인터페이스
     */
    val iVM: FilterSelectListener
) : AbstractReactingViewHolder.CustomProperty()
