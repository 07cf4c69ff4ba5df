/*
 * Shows live schedule items in a RecyclerView, mapping each item's view type enum to a schedule
 * card, a replacement banner or an empty fallback view. setData copies a new list in and redraws
 * everything; holders are then created from the view type ordinal and bound to the item at their
 * position. Schedule cards load an image and text and, on click, log a reaction and open the
 * item's link, while the banner holder only loads an image.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal class LiveScheduleAdapter(
    bridgeCallback: BridgeCallback
) : AdvertiseRecyclerAdapter<BaseAdViewHolder>(bridgeCallback) {
    /**
     * Adapter-owned copy of the list, filled only by setData, so a caller changing its own list
     * afterwards does not change what is shown.
     */
    private val items: ArrayList<TSsgLiveScheduleUiItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal serves as the view type id, so onCreateHolder and onBindHolder must compare
        // against the same enum ordinals, and reordering the enum changes these ids.
        return items[position].viewType.ordinal
    }

    override fun getLogData(holder: BaseAdViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun onBindHolder(holder: BaseAdViewHolder, position: Int) {
        // The safe casts make a holder of a mismatched class skip binding instead of throwing.
        if (getItemViewType(position) == TSsgLiveScheduleUiItem.ViewType.SCHEDULE.ordinal) {
            (holder as? ScheduleViewHolder)?.let { it.setData(items[position]) }
        } else if (getItemViewType(position) == TSsgLiveScheduleUiItem.ViewType.REPLACE.ordinal) {
            (holder as? ReplaceViewHolder)?.let { ReplaceViewHolder -> ReplaceViewHolder.setData(items[position]) }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        return if (viewType == TSsgLiveScheduleUiItem.ViewType.SCHEDULE.ordinal) {
            ScheduleViewHolder(
                ScheduleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == TSsgLiveScheduleUiItem.ViewType.REPLACE.ordinal) {
            ReplaceViewHolder(
                ReplaceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Any ordinal other than SCHEDULE or REPLACE gets a blank plain View, which
            // onBindHolder leaves untouched.
            RootViewHolder(View(parent.context))
        }
    }

    fun setData(dataList: ArrayList<TSsgLiveScheduleUiItem>) {
        items.clear()
        items.addAll(dataList)
        // Every row is refreshed, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    private class ReplaceViewHolder(
        val binding: ReplaceItemBinding
    ) : BaseAdViewHolder(binding.root) {

        fun setData(data: TSsgLiveScheduleUiItem) {
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        ReplaceViewHolder::class.java,
                        "TSsgLiveScheduleItemAdapter"
                    ),
                    0,
                    binding.root,
                    data.origin.imgFileNm,
                    null
                )
            }

        }
    }

    class ScheduleViewHolder(val binding: ScheduleItemBinding) :
        BaseAdViewHolder(binding.root) {

        /**
         * The click listener reads the item from itemView.tag, so it acts on whatever item was
         * last bound to this view. A tag that is not a TSsgLiveScheduleUiItem makes the click do
         * nothing.
         */
        init {
            binding.sdvImage.setProductDimFilter()
            itemView.setOnClickListener {
                (itemView.tag as? TSsgLiveScheduleUiItem)?.let { originItem ->
                    sendReactingOld(
                        "배너_클릭",
                        originItem.origin.getBannerReplaceText()
                    )

                    WebLauncher.get()
                        .loadUrl(originItem.origin.lnkdUrl)
                }
            }
        }

        fun setData(data: TSsgLiveScheduleUiItem) {
            // The image and text are set only when ChangeChecker.isChanged reports a change for
            // this view and item, so rebinding an unchanged item does no work.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        ScheduleViewHolder::class.java,
                        "TSsgLiveScheduleItemAdapter"
                    ),
                    0,
                    binding.sdvImage,
                    data.origin.imgFileNm,
                    null
                )
                binding.tvDate.setTextWithVisibility(data.origin.desc)

                binding.tvMainTitle01.setTextFuture(data.origin.maiTitleNm1)
                binding.tvMainTitle02.setTextFuture(data.origin.maiTitleNm2)

            }
        }
    }
}
