/*
 * Shows the attribute names of a ReviewRecomAttrState as a list and lets the user select them,
 * keeping the selection in the shared state's selects map keyed by adapter position. setPersonal
 * loads the state and items, binding highlights positions found in selects, and each click changes
 * selects under the maxSelectCount rules. After each change the adapter reports every selected
 * value to handleModel, with a type string chosen by selectType.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList

class PersonalAttrAdapter(val handleModel: DataUpdater?) :
    RecyclerView.Adapter<PersonalAttrAdapter.PersonalAttrViewHolder>() {
    private val items: ArrayList<ReviewRecomAttrList> = ArrayList()
    /**
     * Only picks the type string sent to handleModel: 34 sends "RECOM_SELECT", any other value
     * "PERSONAL_SELECT".
     */
    private var selectType: Int = 0
    /**
     * Shared with the view holders, which both read and change its selects map by position.
     */
    lateinit var personal: ReviewRecomAttrState

    fun getItem(position: Int): ReviewRecomAttrList {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Must be called before any bind or click, because personal is lateinit. Items are replaced
     * and the list is refreshed, also when the new data is empty.
     */
    fun setPersonal(personal: ReviewRecomAttrState, selectType: Int) {
        AppLogger.debug("DEV_CEHCK_1 : setPersonal >> PERSONAL_SELECT >> ${personal.selects}")
        this.personal = personal
        this.selectType = selectType
        this.items.clear()
        personal.attrLists?.let { data ->
            if (data.isNotEmpty()) {
                this.items.addAll(data)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PersonalAttrViewHolder,位置: Int) {
        val item = getItem(位置)
        holder.setPesonalAttr(位置, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalAttrViewHolder {
        val rootView: View =
            LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_review_personal_attr_grp_child, parent, false)
        return PersonalAttrViewHolder(rootView)
    }

    inner class PersonalAttrViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val textView: TextView = rootView.findViewById(ViewIds2.tvPesonalAttr)

        /**
         * The listener is set once per holder, so the clicked position is looked up at click time,
         * not at bind time.
         */
        init {
            this.textView.apply {
                setOnClickListener { view -> onItemClick(this@PersonalAttrViewHolder, this@PersonalAttrAdapter, view) }
            }
        }

        private fun onItemClick(holder: PersonalAttrViewHolder, adapter: PersonalAttrAdapter, v: View) {
            val adapterPosition = holder.adapterPosition
            // A holder that has been removed, or whose data change is still pending, has no
            // position, and the click is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            var isNeedUpdate = false
            // Single choice: tapping the chosen row clears it, while tapping another row replaces
            // the whole selection and redraws every row so the old highlight turns off.
            if (adapter.personal.maxSelectCount == 1) {
                if (adapter.personal.selects.containsKey(adapterPosition)) {
                    isNeedUpdate = true
                    adapter.personal.selects.remove(adapterPosition)
                    adapter.notifyItemChanged(adapterPosition)
                } else {
                    isNeedUpdate = true
                    adapter.personal.selects.clear()
                    adapter.personal.selects[adapterPosition] = getItem(adapterPosition)
                    adapter.notifyDataSetChanged()
                }
            } else if (adapter.personal.selects.containsKey(adapterPosition)) {
                // 선택 취소
                isNeedUpdate = true
                adapter.personal.selects.remove(adapterPosition)

            } else {
                // -1 means no limit. For example, with maxSelectCount 3 and three rows already
                // chosen, a fourth tap only shows the toast and sends no update.
                if (adapter.personal.maxSelectCount != -1 && adapter.personal.selects.size >= adapter.personal.maxSelectCount) {
                    ToastManager.getInstance().showToast(
                        v?.context, v!!.context.resources.getString(
                            StringIds.product_review_media_alert_upload_image_select_limit, adapter.personal.maxSelectCount
                        ), 3000L
                    )
                } else {
                    isNeedUpdate = true
                    adapter.personal.selects[adapterPosition] = getItem(adapterPosition)
                }
            }
            if (isNeedUpdate) {
                // With a null recomAttrGrpCd the selection has still changed, but nothing is
                // reported and the clicked row is not redrawn.
                adapter.personal.recomAttrGrpCd?.let {
                    AppLogger.debug("DEV_CEHCK_1 : update >> item >> PERSONAL_SELECT >> ${adapter.personal.selects.values}")
                    val type = if (adapter.selectType == 34) {
                        "RECOM_SELECT"
                    } else {
                        "PERSONAL_SELECT"
                    }
                    adapter.handleModel?.update(type, it, adapter.personal.recomAttrGrpId, adapter.personal.selects.values)
                }
                adapter.notifyItemChanged(adapterPosition)
            }
        }

        fun setPesonalAttr(位置: Int, recomAttrList: ReviewRecomAttrList) {
            textView.text = recomAttrList.recomAttrNm
            // Selection is keyed by position, so selects must follow the current order of items.
            textView.isSelected = personal.selects.containsKey(位置)
        }
    }
}
