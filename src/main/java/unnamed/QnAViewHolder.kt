package unnamed

import android.view.ViewGroup

/**
 * Q&A 섹션
 */
class QnAViewHolder(
    parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty,
) : HandleViewHolder<DealQnaTitleBinding, QnAItemData, ReviewActionListener, ReviewStateProvider>(
    DealQnaTitleBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    /**
     * The whole row is clickable: it sends the reacting log first, then navigates to the full Q&A
     * list.
     */
    init {
        itemView.setOnClickListener {
            this@QnAViewHolder.sendReactingNew(
                "t00060",
                "QnA_보기",
                UnitTextInfo("tarea_addt_val", "QnA_보기")
            )
            // No navigation happens when there is no UI handle.
            uiHandle?.onActionGoPage(Route.AllQnAs(Route.AllQnAs.Args.QnaArgsAtPosition()))
        }
    }

    override fun onDataChanged(data: QnAItemData, position: Int) {
        binding.tvQnAShow.text = data.title
    }
}
