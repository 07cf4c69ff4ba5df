/*
 * Shows recommended review tags and a user tag input row in one RecyclerView. setTagData stores a
 * ReviewTagSelection and copies its tagLists into the display list, and each entry's viewType
 * picks a TagViewHolder or a ReviewTagInputVHolder. Tapping a tag toggles its adapter position in
 * tagData.selects, limited by maxSelectCount unless that is -1. Each change sends the selected
 * values to handleModel under "TAG_SELECT" with the group code. setTagData has to run before any
 * bind or click, because tagData is lateinit.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.data.entity.ReviewUserRegTag
import com.minolio.feature.product.review.presentation.holder.tag.ReviewTagInputVHolder

class ReviewTagAdapter
    (
    private val handleModel: DataUpdater?,
    private val mKeyboardDetector: KeyboardDetector?,
    private val mKeyboardVisibilityCallback: KeyboardVisibilityCallback?
) : RecyclerView.Adapter<ViewHolder>() {

    // Reading this before setTagData throws UninitializedPropertyAccessException. Its selects map
    // is keyed by adapter position, so positions must match justViewingList.
    private lateinit var tagData: ReviewTagSelection

    // Emptied and refilled on every setTagData call.
    private val justViewingList = ArrayList<ListItem2>()

    fun getItem(position: Int) = justViewingList[position]

    override fun getItemCount() = justViewingList.size

    override fun getItemViewType(position: Int) = justViewingList[position].viewType

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        // View types other than the two constants bind nothing.
        when (getItemViewType(position)) {
            // Tag rows require a non-null ReviewRecomAttrList, while the user tag row accepts
            // null.
            VIEW_TYPE_TAG -> (vh as TagViewHolder).setTag(position, getItem(position).item as ReviewRecomAttrList)
            VIEW_TYPE_USER_REG_TAG -> (vh as ReviewTagInputVHolder).setUserTag(getItem(position).item as ReviewUserRegTag?)
        }
    }

    // Unknown view types get a holder around an empty plain View.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TAG -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.list_item_review_tag_list_grp_child , parent, false
                )
                TagViewHolder(view)
            }
            VIEW_TYPE_USER_REG_TAG -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.list_item_review_tag_list_grp_child_edit, parent, false
                )
                ReviewTagInputVHolder(view, handleModel, mKeyboardDetector, mKeyboardVisibilityCallback)
            }
            else -> RootViewHolder(View(parent.context))
        }
    }

    inner class TagViewHolder(rootView: View) : ViewHolder(rootView) {
        val tvTag: TextView = rootView.findViewById(ViewIds2.tvTag)

        init {
            this.tvTag.setOnClickListener { v: View ->
                val pos = getAdapterPosition()
                // NO_POSITION shows up while the holder is being removed or laid out; the tap is
                // then ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

                var update = false

                // A selected position is removed without any limit check, so deselecting always
                // works.
                if (tagData.selects.containsKey(pos)) {
                    tagData.selects.remove(pos)
                    update = true
                } else {
                    // With maxSelectCount 3 and three tags already selected, a fourth tap shows a
                    // toast with the limit and changes nothing; -1 disables the limit.
                    if (tagData.maxSelectCount != -1 && tagData.selects.size >= tagData.maxSelectCount) {
                        ToastManager.getInstance().showToast(
                            v.getContext(),
                            v.getContext().getResources().getString(
                                StringIds.product_review_media_alert_upload_image_select_limit,
                                tagData.maxSelectCount
                            ),
                            3000
                        )
                    } else {
                        tagData.selects.put(pos, getItem(pos).item as ReviewRecomAttrList)
                        // Only selection sets the flag directly; on removal, notifyItemChanged
                        // rebinds the row and setTag clears it.
                        v.isSelected = true
                        update = true
                    }
                }

                if (update) {
                    val code = tagData.recomAttrGrpCd
                    // A null group code skips the model update, but the row is still refreshed.
                    if (code != null) {
                        AppLogger.debug("JDOE_CEHCK_1 : update >> item >> TAG_SELECT >> ${tagData.selects.values}")
                            handleModel?.update(
                            "TAG_SELECT",
                            code,
                            null,
                            tagData.selects.values
                        )
                    }
                    notifyItemChanged(pos)
                }
            }
        }

        fun setTag(position: Int, attrList: ReviewRecomAttrList) {
            // The state comes from the map rather than the view, so recycled views show the
            // correct selection.
            tvTag.isSelected = tagData.selects.containsKey(position)
            val tagText = "#${attrList.recomAttrNm}"
            tvTag.text = tagText
        }
    }



    // Selections are not reset here; they come with the new ReviewTagSelection's own map.
    fun setTagData(reviewTag: ReviewTagSelection) {
        AppLogger.debug("JDOE_CEHCK_1 : setTagData")
        tagData = reviewTag
        justViewingList.clear()
        // A null or empty tag list leaves the list empty.
        reviewTag.tagLists?.let {
            if(it.size > 0) {
                justViewingList.addAll(it)
            }
        }
        // The whole list is refreshed, because the contents are replaced wholesale.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Compared against each ListItem2.viewType.
         */
        const val VIEW_TYPE_TAG = 12
        const val VIEW_TYPE_USER_REG_TAG = 13
    }
}
