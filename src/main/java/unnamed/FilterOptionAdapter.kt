/*
 * Shows filter options in a RecyclerView and keeps one option checked after each click. A click
 * toggles the item stored in the row's tag, logs it, and pushes the new state to the shared filter
 * helper. updateSelected then clears the other rows, the helper's refresh callback reloads with
 * the option, and the list scrolls to the row. Rows draw an on or off image, or the option name as
 * text when there is no valid URL or the load fails.
 */
package unnamed

import unnamed.FilterHelper as SearchFilterManager3
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.feature.search_old.data.entity.FilterList

class FilterOptionAdapter(
    bridgeCallback: BridgeCallback,
    private val commonFilterHelper: SearchFilterManager3,
    private val scrollToCurrentHolder: () -> Unit
) : AdvertiseRecyclerAdapter<FilterOptionAdapter.OptionViewHolder>(bridgeCallback) {
    /**
     * Items are held by reference, so checked flags changed here also change the objects the
     * caller passed in.
     */
    private val dataList = arrayListOf<CommonOptionListScrollItemUiData>()

    fun reset() {
        this.notifyItemRangeChangedAll()
    }

    /**
     * Replaces the contents and redraws every row; the list is copied, so later changes to the
     * caller's list don't reach the adapter.
     */
    fun setData(dataList: ArrayList<CommonOptionListScrollItemUiData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Makes the item with the same key and id the only checked one, using data.checked as its
     * state. With no match, every item is unchecked, but only when all items share data.type, so
     * an option from another group leaves this group alone; an empty list passes that test and
     * just redraws.
     */
    fun updateSelected(data: FilterItem3) {
        dataList.firstOrNull { it.key == data.key && it.id == data.id }?.let { clickItem ->
            if(clickItem.key == data.key) {
                dataList.forEach {
                    when {
                        it == clickItem -> {
                            it.checked = data.checked
                        }

                        else -> {//선택 아닌 유닛은 해제
                            it.checked = false
                        }
                    }
                }
                this.notifyItemRangeChangedAll()
            }
        }?: kotlin.run {
            //해당 그룹에 해당되지 않을 경우 그룹 아이템 해제
            val isSameGroup = dataList.all { it.type == data.type }
            if(isSameGroup) {
                dataList.forEach {
                    it.checked = false
                }
                this.notifyItemRangeChangedAll()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            FilterOptionItemBinding.inflate(
                parent.getInflater(), parent, false
            )
        )
    }

    override fun onBindHolder(holder: OptionViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    /**
     * An Int as the first payload names the newly chosen position, and any other row drops its
     * checked flag before the base class binds it; e.g. payload 3 unchecks the item at position 1
     * but keeps the one at 3.
     */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int, payloads: List<Any?>) {
        (payloads.safeGet(0) as? Int)?.takeIf {  value -> value != position}?.let {
            dataList[position].checked = false//다른 유닛 선택되었을 때 해제
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    inner class OptionViewHolder(val vBinding: FilterOptionItemBinding) :
        BaseAdViewHolder(vBinding.root) {
        init {
            // The item comes from itemView.tag, which setData sets on each bind, so a recycled
            // holder acts on the item it currently shows.
            itemView.setOnClickListener {
                (itemView.tag as? CommonOptionListScrollItemUiData)?.let { data ->
                    scrollToCurrentHolder()

                    //1.데이터 업데이트 후 전송
                    data.checked = !data.checked

                    // getUnitTexts gets the already toggled state, so the logged texts describe
                    // the state after the click.
                    data.getUnitTexts(data.checked).let { unitTexts ->
                        sendReactingNew(
                            "t00027",
                            *unitTexts
                        )
                    }

                    //2.유닛 정보 업데이트
                    commonFilterHelper.setCurrentOptionFilter(data.origin, data.checked)

                    //3.선택 상태 반영
                    updateSelected(data)

                    //4.새로고침
                    commonFilterHelper.refreshCallback?.refreshList(SortMenuType.OPTION.also { type ->
                        type.unitText = data.origin.name
                        // The refresh carries the clicked option's new checked state.
                        type.checked = data.checked
                        type.filter = data.origin
                        // The label is built from the holder's reacting depths and a fixed text,
                        // plus the option name only when the item is a FilterList, otherwise null.
                        type.oldReacting = ReactingDepths(reactingDepth1, null)
                            .toString(
                                reactingDepth2,
                                "필터_선택",
                                (data as? FilterList)?.name
                            )
                    })

                    itemView.parent.let { parent ->
                        (parent as? RecyclerView)?.let { recyclerView ->
                            recyclerView.post {
                                // Posted so the scroll runs after the current redraw;
                                // bindingAdapterPosition is read when the runnable runs, not at
                                // click time.
                                recyclerView.smoothScrollToPosition(bindingAdapterPosition)
                            }

                        }
                    }

                }
            }
        }

        fun setData(data: CommonOptionListScrollItemUiData) {
            itemView.tag = data

            if(data.isImgUrlValid) {
                vBinding.sdFilter.visibility = View.VISIBLE
                vBinding.bcFilter.visibility = View.GONE

                // The on or off image follows data.checked, and a missing URL becomes an empty
                // string.
                FrescoImageLoader.loadImage(ImageLoadTag(OptionViewHolder::class.java, "setData"), 0, vBinding.sdFilter,
                    (if (data.checked) data.origin.frontOnImgUrl else data.origin.frontOffImgUrl) ?: "",
                    null, object : BaseControllerListener<ImageInfo>() {
                        // A failed load falls back to showing the option name as text.
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            vBinding.sdFilter.visibility = View.GONE
                            vBinding.bcFilter.visibility = View.VISIBLE
                            vBinding.bcFilter.text = data.origin.name
                        }

                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            vBinding.sdFilter.visibility = View.VISIBLE
                            vBinding.bcFilter.visibility = View.GONE

                            imageInfo?.let { info ->
                                if (info.width > 0 && info.height > 0) {
                                    // The ratio follows the loaded image, e.g. 300x100 gives 3.0;
                                    // zero sizes skip the division.
                                    vBinding.sdFilter.aspectRatio = info.width.toFloat() / info.height
                                }
                            }
                        }
                    })
            } else {
                vBinding.sdFilter.visibility = View.GONE
                vBinding.bcFilter.visibility = View.VISIBLE
                vBinding.bcFilter.text = data.origin.name
            }

            // Selection and the accessibility checkbox state both follow data.checked, matching
            // the chosen image.
            itemView.isSelected = data.checked
            setAccessibility(itemView, data.accessibilityTxt, AccessDataType.CheckBox, data.checked)
        }
    }
}
