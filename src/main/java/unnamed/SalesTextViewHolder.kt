/*
 * Binds a review title row whose bound view is the show-only-my-store label, showing it with
 * salesText. Clicking the label sends a reacting log event. If the row's tag holds the title UI
 * data, the click also asks the handler to open all reviews filtered by reviewType "salestr".
 */
package unnamed

import android.view.ViewGroup
import androidx.core.util.Pair

class SalesTextViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<ReviewPostTitleBinding, ReviewPostTitleUiData, ReviewActionListener, ReviewStateProvider>(
    ReviewPostTitleBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        // The listener is set once and reads the data from itemView.tag when clicked, so it uses
        // whatever the row holds at that moment.
        with(binding.tvShowOnlyMyStore) {
            componentIconSize = IconSize.XXS
            setOnClickListener {
                // The log is sent before the tag check, so the click is recorded even when no data
                // is attached.
                sendReactingNew(
                    "t00060",
                    "내점포리뷰만보기_클릭",
                    UnitTextInfo(
                        key = "tarea_addt_val",
                        value = "내점포리뷰만보기"
                    )
                )
                (itemView.tag as? ReviewPostTitleUiData)?.let { data ->
                    // As the other review links: a deal (dealCmptIndex set) opens the list at that
                    // component, a product opens it filtered only.
                    val filterPair = Pair("reviewType", "salestr")
                    uiHandle?.onActionGoPage(
                        ReviewRoute.AllReviews(
                            if (data.dealCmptIndex >= 0) {
                                ReviewRoute.AllReviews.ReviewArgs.ReviewFilterAtPosition(filterPair, data.dealCmptIndex)
                            } else {
                                ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs(filterPair)
                            }
                        )
                    )
                }
            }
        }
    }

    override fun onDataChanged(data: ReviewPostTitleUiData, position: Int) {
        with(binding.tvShowOnlyMyStore) {
            setTextWithVisibility(data.salesText)
        }
    }
}
