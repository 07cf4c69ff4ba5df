/*
 * Shows a row for each display category, with an image and a name, and marks the selected one.
 * setData copies the origin list and keeps the ui data object; the holders read the selected id
 * from that shared object and write to it on click. A click logs a tracking event, stores the row
 * position and category id in the object, redraws every row, then calls the optional callback and
 * iFrequentlyCtgList. iFrequentlyCtgList is lateinit, so it must be assigned before the first
 * click.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.minolio.base.data.entity.DispCtgList

class FrequentlyCtgAdapter(private val onClickCategory : ((Int) -> Unit)?=null) : AdvertiseRecyclerAdapter<FrequentlyCtgAdapter.CtgViewHolder>() {

    private var uiData : FrequentlyCtgListUiData? = null
    private val ctgList : ArrayList<DispCtgList> = arrayListOf()

    override fun getItemCount(): Int {
        return ctgList.size
    }

    lateinit var iFrequentlyCtgList : CtgTabClickListener

    fun setData(uiData: FrequentlyCtgListUiData) {
        this.uiData = uiData
        ctgList.clear()
        ctgList.addAll(uiData.origin)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: CtgViewHolder, position: Int) {
        holder.setCtgItem(ctgList[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CtgViewHolder {
        return CtgViewHolder(
            ItemFrequentlyCtgListInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class CtgViewHolder(val binding: ItemFrequentlyCtgListInnerBinding) : BaseAdViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { view ->
                view.tag?.let {
                    // Clicks act only when the row's tag holds a DispCtgList.
                    if (it is DispCtgList) {
                        sendReactingNew("t00054", TrackingParams(TrackingParams.UnitInfo("disp_ctg", it.dispCtgId, "")), "품목_클릭", it.dispCtgNm)
                        uiData?.apply{
                            pos = this@CtgViewHolder.bindingAdapterPosition
                            selDispCtgId = it.dispCtgId
                            notifyDataSetChanged()
                            onClickCategory?.invoke(pos)
                            iFrequentlyCtgList.onCtgTabClick(it)
                        }
                    }
                }
            }
        }

        fun setCtgItem(dispCtgList: DispCtgList) {
            // Selection is set before the change check, so it still refreshes when the same
            // category is bound again.
            itemView.isSelected = uiData?.selDispCtgId == dispCtgList.dispCtgId
            // Image, name and description are skipped when ChangeChecker.isChanged returns false
            // for this view and item.
            if (!ChangeChecker.isChanged(itemView, dispCtgList)) {
                return
            }
            //이미지
            if (dispCtgList.dispCtgId == FrequentlyCtgConstants.CTG_ALL) {
                binding.sdImg.setActualImageResource(R.drawable.em_frequentlyorder_img_all)
            } else {
                // Clearing to a transparent image first means a recycled row shows no earlier
                // picture while the new one loads.
                binding.sdImg.setActualImageResource(R.drawable.transparent)
                FrescoImageLoader.loadImage(ImageLoadTag(CtgViewHolder::class.java, "Frequently_ctg_img"), 0, binding.sdImg, dispCtgList.imgFileNm, null)
            }

            //카테고리명
            binding.tvDispNm.text = dispCtgList.dispCtgNm

            //접근성
            AccessibilityUtils.setContentDescription(itemView, dispCtgList.dispCtgNm)
        }
    }
}
