package unnamed

import android.view.ViewGroup
import androidx.core.util.Pair

class SalesTextViewHolder(
    parent: ViewGroup,
    property: HolderProperties.HolderProperty
) : HandleViewHolder<ReviewPostTitleBinding, ReviewPostTitleData, ReviewActionListener, ReviewStateProvider>(
    ReviewPostTitleBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        with(binding.tvShowOnlyMyStore) {
            componentIconSize = IconSize.XXS
            setOnClickListener {
                sendReactingNew(
                    tcode = "t00060",
                    logName = "내점포리뷰만보기_클릭",
                    UnitTextInfo(
                        utext = "내점포리뷰만보기",
                        uconame = "tarea_addt_val"
                    )
                )
                (itemView.tag as? ReviewPostTitleData)?.let { data ->
                    uiHandle?.onActionGoPage(
                        ReviewRoute.AllReviews(
                            getReviewArgs(
                                getMallCls(),
                                Pair("reviewType", "salestr"),
                                data.dealCmptIndex
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onDataChanged(data: ReviewPostTitleData, position: Int) {
        with(binding.tvShowOnlyMyStore) {
            // The same view is reused across rows, so visibility must be set on every bind from
            // salesText rather than once in init.
            setTextWithVisibility(data.salesText)
        }
    }
}
