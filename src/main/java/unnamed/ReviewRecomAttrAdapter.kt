/*
 * Shows one row per recommended-attribute group of a ReviewCommonGrp, each row with three radio
 * buttons and three attribute name labels. setCommonGrp must run before any row binds, because
 * commonGrp is lateinit and is read both in binding and in the change listener. The group's
 * selects map, from group id to chosen index, is the shared state. Binding restores the checked
 * button and the bold label from it, and a user choice writes it back and forwards the choice to
 * handleModel with the group code. The listener is detached while a row is restored, so restoring
 * a row does not count as a new selection.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.review.data.entity.ReviewAttrGrpList
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList

/**
 * 리뷰 추천속성 그룹 리스트 어댑터
 */
class ReviewRecomAttrAdapter(private val handleModel: DataUpdater?): RecyclerView.Adapter<ReviewRecomAttrAdapter.ReviewRecomAttrViewHolder>() {

    /**
     * Reading this before setCommonGrp has run throws UninitializedPropertyAccessException.
     */
    private lateinit var commonGrp : ReviewCommonGrp

    /**
     * getItemCount and getItem read only this copy, not commonGrp.attrGrpList.
     */
    private val justViewingList = ArrayList<ReviewAttrGrpList>()

    override fun onBindViewHolder(holder: ReviewRecomAttrViewHolder, position: Int) {
        val item = getItem(position)
        holder.setRecomAttr(position, item)
    }

    override fun getItemCount(): Int {
        return justViewingList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewRecomAttrViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_review_recom_attr_grp_child, parent, false)
        return ReviewRecomAttrViewHolder(view)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside justViewingList.
     */
    fun getItem(position: Int): ReviewAttrGrpList {
        return justViewingList[position]
    }

    fun setCommonGrp(commonGrp: ReviewCommonGrp) {
        AppLogger.debug("DEVLOG_CEHCK_1 : setCommonGrp >> ITEM_RADIO >> .." + commonGrp.selects)
        // 초기화
        this.commonGrp = commonGrp
        // Old groups are dropped before copying, so the list never mixes the rows of two
        // ReviewCommonGrp values.
        justViewingList.clear()

        commonGrp.attrGrpList?.let {
            if (it.size > 0) {
                justViewingList.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    inner class ReviewRecomAttrViewHolder(rootView: View): RecyclerView.ViewHolder(rootView) {
        val recomGrpNameView = rootView.findViewById<TextView>(ViewIds2.tvRecomGrpNm)
        val recomRadioGroup = rootView.findViewById<RadioGroup>(ViewIds2.rgRecomRadio)
        val radioButton1 = rootView.findViewById<RadioButton>(ViewIds2.rbRecomRadio1)
        val radioButton2 = rootView.findViewById<RadioButton>(ViewIds2.rbRecomRadio2)
        val radioButton3 = rootView.findViewById<RadioButton>(ViewIds2.rbRecomRadio3)
        /**
         * The list order matches the radio buttons and the recomAttrList indexes 0 to 2.
         */
        val attrNameViews = ArrayList<TextView>().apply {
            add(rootView.findViewById(ViewIds2.tvRecomAttrNm1))
            add(rootView.findViewById(ViewIds2.tvRecomAttrNm2))
            add(rootView.findViewById(ViewIds2.tvRecomAttrNm3))
        }
        /**
         * Built once per holder, so it looks up the row's position when the event fires instead of
         * keeping a bound item.
         */
        val checkedChangeListener = OnCheckedChangeListener { _, checkedId ->
            val adapterPosition = this.absoluteAdapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter row, so there is no
            // item to update.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@OnCheckedChangeListener
            }
            val item = getItem(adapterPosition)
            // Any id other than the first two buttons maps to index 2; a choice with no matching
            // entry in recomAttrList is ignored.
            val radioIndex = when(checkedId) {
                radioButton1.id -> 0
                radioButton2.id -> 1
                else -> 2
            }
            val recomAttr = item.recomAttrList.getOrNull(radioIndex) ?: return@OnCheckedChangeListener
            // For example, radioIndex 1 makes the second label selected and bold, and the first
            // and third plain.
            attrNameViews.forEachIndexed { index, recomAttrNameTextView ->
                recomAttrNameTextView.apply {
                    isSelected = index == radioIndex
                    typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }

            commonGrp.let {
                // The choice is stored even when recomAttrGrpCd is null, so it survives a rebind
                // but is not reported to handleModel.
                it.selects[item.recomAttrGrpId] = radioIndex
                it.recomAttrGrpCd?.let { grpCd ->
                    AppLogger.debug("DEVLOG_CEHCK_1 : update >> item >> ITEM_RADIO >> ...")
                    // With a null handleModel, the selection is only kept in selects.
                    handleModel?.update("RECOM_SELECT_RADIO", grpCd, item.recomAttrGrpId, recomAttr)
                }
            }
        }.apply {
            // Attaching here covers the holder before its first bind; setRecomAttr detaches it and
            // attaches it again on every bind.
            recomRadioGroup.setOnCheckedChangeListener(this)
        }

        fun setRecomAttr(position: Int, grpList: ReviewAttrGrpList) {
            recomGrpNameView.text = grpList.recomAttrGrpNm

            commonGrp.let {
                val grpId = grpList.recomAttrGrpId
                // Without detaching, the clearCheck or check calls below would fire the listener
                // and write the restored state back as a fresh user choice.
                recomRadioGroup.setOnCheckedChangeListener(null)
                if (!it.selects.containsKey(grpId)) {
                    // 못찾는경우
                    recomRadioGroup.clearCheck()
                    attrNameViews.forEachIndexed { index, recomAttrNameTextView ->
                        recomAttrNameTextView.apply {
                            isSelected = false
                            typeface = Typeface.DEFAULT
                            // Only labels with a matching entry get new text; when there are fewer
                            // than three entries, the remaining labels keep their earlier text.
                            if (grpList.recomAttrList.size > index) {
                                val recomAttr = grpList.recomAttrList[index]
                                text = recomAttr.recomAttrNm.orEmpty()
                            }
                        }
                    }
                } else {
                    it.selects[grpId]?.let { selects ->
                        recomRadioGroup.check(when(selects) {
                            0 -> radioButton1.id
                            1 -> radioButton2.id
                            else -> radioButton3.id
                        })
                        attrNameViews.forEachIndexed { index, recomAttrNameTextView ->
                            recomAttrNameTextView.apply {
                                isSelected = index == selects
                                typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                                if (grpList.recomAttrList.size > index) {
                                    val recomAttr = grpList.recomAttrList[index]
                                    text = recomAttr.recomAttrNm.orEmpty()
                                }
                            }
                        }
                    }
                }
                // Attached again only after the restored check, so that only later user taps reach
                // selects and handleModel.
                recomRadioGroup.setOnCheckedChangeListener(checkedChangeListener)
            }
        }
    }
}
