/*
 * Shows a list of categories as wrapping chips inside one row of a review list. The holder creates
 * one PropertyAdapter and attaches it to rvCategory with a flexbox layout manager in init. On
 * every bind it hands the adapter the holder's log data and then the new list, so the same adapter
 * is reused across binds. Video callbacks are forwarded to VideoEventHelper with this holder.
 */
package unnamed

import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * Inflated without attaching to parent, as RecyclerView requires for holder views; the same
 * property goes to both the base class and the adapter.
 */
class DetailCategoryViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<DetailCategoryBinding, ArrayList<CategoryUiData>, ReviewActionListener, ReviewStateProvider>(
        DetailCategoryBinding.inflate(
            parent.getInflater(),
            parent, false
        ),
        property
    ) {

    /**
     * setAutoOnlyOne is given CategoryViewHolder7, not this class, as the holder type for the
     * adapter.
     */
    val categoryAdapter = PropertyAdapter<CategoryUiData>(property).apply {
        setAutoOnlyOne(CategoryViewHolder7::class.java)
    }

    init {
        binding.rvCategory.apply {
            // Wrapping rows laid out left to right and packed at the start, so category chips flow
            // onto new lines instead of scrolling sideways.
            val flexLayoutManager = FlexboxLayoutManager(rootView.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            layoutManager = flexLayoutManager
            adapter = categoryAdapter
        }
    }

    override fun onDataChanged(data: ArrayList<CategoryUiData>, position: Int) {
        // parentLogData is set before data so that items bound by the data assignment already see
        // the parent's log data.
        categoryAdapter.parentLogData = logData
        // The whole list is passed on every bind, and the adapter built once above is reused
        // rather than rebuilt.
        categoryAdapter.setData(data)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        // Required by the base class; forwarded unchanged with this holder as the source, and
        // likewise for errors below.
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
