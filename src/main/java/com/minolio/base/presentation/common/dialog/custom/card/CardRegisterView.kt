/*
 * Shows cards as check boxes in a two-column grid and lets the user tick at most four. Each
 * holder's check box carries its card as the tag. The adapter's single shared listener reads that
 * tag to set the card's selectedYn flag and keep the checked list. Callers fill the grid with
 * setCardData and read the choice with getCheckedCardData.
 */
package com.minolio.base.presentation.common.dialog.custom.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.setting.PushCard
import unnamed.GridSpacingItemDecoration3
import unnamed.LayoutIds
import unnamed.MathUtils2
import unnamed.ViewIds2

class CardRegisterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val recyclerView: RecyclerView

    init {
        View.inflate(getContext(), LayoutIds.layout_dialog_card_register, this)

        // 1 is LinearLayout.VERTICAL, so inflated children stack top to bottom.
        orientation = 1

        recyclerView = findViewById(ViewIds2.rvCards)
        // Two spans per row, with one span per item, gives two cards per row.
        recyclerView.layoutManager = GridLayoutManager(getContext(), 2).apply {
            spanSizeLookup = SingleSpanSizeLookup()
        }
        recyclerView.adapter = CardAdapter()
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration3(
                0,
                MathUtils2.roundToInt(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5.0f,
                        recyclerView.resources.displayMetrics
                    )
                ),
                MathUtils2.roundToInt(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10.0f,
                        recyclerView.resources.displayMetrics
                    )
                )
            )
        )

        // 15 dp is converted to pixels for this screen and used as padding on all four sides.
        MathUtils2.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15.0f,
                resources.displayMetrics
            )
        ).let {
            setPadding(it, it, it, it)
        }

    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    fun getCheckedCardData(): List<PushCard> = (recyclerView.adapter as CardAdapter).checkedDataList

    fun setCardData(dataList: ArrayList<PushCard>) {
        (recyclerView.adapter as CardAdapter).setData(dataList)
    }

    class CardAdapter : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
        private val dataList = ArrayList<PushCard>()

        val checkedDataList = ArrayList<PushCard>()

        override fun getItemCount() = dataList.size

        /**
         * Copies the cards in, so later edits to the caller's list don't reach the grid; the
         * checked list is kept as it is.
         */
        fun setData(dataList: ArrayList<PushCard>) {
            this.dataList.clear()
            this.dataList.addAll(dataList)

            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            holder.setData(dataList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.list_item_dialog_card_register,
                parent,
                false
            ),
            { buttonView, isChecked ->
                onCheckedChanged(buttonView, isChecked)
            })

        /**
         * The card is reset to "N" first and only set to "Y" once it is, or can be put, in the
         * checked list. With four checked, ticking a fifth finds size 4, so the box is unchecked.
         * That fires this listener again with false, the remove finds nothing, and the card stays
         * "N".
         */
        private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            (buttonView?.tag as? PushCard)?.let { dto ->
                dto.selectedYn = "N"
                if (isChecked) {
                    // at most four cards can be checked
                    if (checkedDataList.contains(dto)) {
                        dto.selectedYn = "Y"
                    } else if (checkedDataList.size < 4) {
                        checkedDataList.add(dto)
                        dto.selectedYn = "Y"
                    } else {
                        buttonView.isChecked = false
                    }
                } else {
                    checkedDataList.remove(dto)
                }
            }
        }

        class CardViewHolder(rootView: View, checkChangedListener: CompoundButton.OnCheckedChangeListener) : RecyclerView.ViewHolder(rootView) {
            /**
             * The item layout's root must be the check box itself, or this cast fails.
             */
            private val checkBox = itemView as AppCompatCheckBox

            init {
                checkBox.setOnCheckedChangeListener(checkChangedListener)
            }

            fun setData(data: PushCard) {
                checkBox.text = data.crdNm
                // The tag is set before the checked state so the listener fired next acts on this
                // card, not the one the recycled holder showed before.
                checkBox.tag = data
                // Setting the checked state during binding fires the listener, so cards marked "Y"
                // and not yet listed go through the four-card check.
                checkBox.isChecked = data.selectedYn == "Y"
            }
        }
    }

    class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = 1
    }
}
