/*
 * Shows a Q&A section title; clicking the row sends a reacting log, then asks the handler to open
 * the all-Q&A page.
 */
package unnamed

import android.view.ViewGroup

/**
 * Q&A 섹션
 */
class QnAViewHolder(
    parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty,
) : HandleViewHolder<DealQnaTitleBinding, QnaTitleData, ReviewActionListener, ReviewStateProvider>(
    DealQnaTitleBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        itemView.setOnClickListener {
            this@QnAViewHolder.sendReactingNew(
                "t00060",
                "QnA_보기",
                UnitTextInfo("tarea_addt_val", "QnA_보기")
            )
            uiHandle?.onActionGoPage(ReviewRoute.AllQnAs(ReviewRoute.AllQnAs.QnaArgs.QnaArgsAtPosition()))
        }
    }

    /**
     * Rebinds just the title text from the new data.
     */
    override fun onDataChanged(data: QnaTitleData, position: Int) {
        binding.tvQnAShow.text = data.title
    }
}
