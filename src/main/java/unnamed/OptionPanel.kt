/*
 * Shows a horizontal row of option buttons; tapping one fills a title and a chip group from one of
 * dataManager's data sets and flips a ViewSwitcher to that detail pane. Views are looked up once
 * and shared by every option action, so the adapter only binds items and runs the tapped item's
 * action. Back flips to the button row.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.infrastructure.admin.view.ExpandableChipGroup
import com.tool.component.ButtonComponent

class OptionPanel(view : View, private val dataManager : TestProductFilter) {
    private val vs : ViewSwitcher = view.findViewById(ViewIds.vsOptions)
    private val rv : RecyclerView = view.findViewById(ViewIds.rvOptions)
    private val tv : TextView = view.findViewById(ViewIds.tvOptionNm)
    private val btn : ButtonComponent = view.findViewById(ViewIds.btnBack)
    private val cg : ExpandableChipGroup = view.findViewById(ViewIds.cgTopBenefit)

    /**
     * Property initializers above run first, so the views already exist when setupRecycler builds
     * the option actions that capture them.
     */
    init {

        vs.inAnimation = AnimationUtils.loadAnimation(vs.context, R.anim.slide_in_down)
        vs.outAnimation = AnimationUtils.loadAnimation(vs.context, R.anim.slide_out_up)
        setupRecycler()
        // The chip group keeps its last data set after going back; the next option tap replaces it
        // through setDataList.
        btn.setOnClickListener {
            this.cg.setSingleLine()
            vs.showPrevious()
        }

    }

    /**
     * Builds the five fixed options; each action copies its item's text to the title, loads a
     * different dataManager set into the chip group and advances the switcher.
     */
    fun createOptions() : ArrayList<OptionItem>{
        val list = arrayListOf<OptionItem>()
        // 상단 데이터
        list.add(OptionItem(
            "상단 영역",
            R.color.secondary2,
            R.color.secondary1
        ) {
            tv.text = it.dispTxt
            cg.setDataList(dataManager.topAreaTestData)
            vs.showNext()
        })

        // 이미지 데이터
        list.add(OptionItem(
            "이미지 영역",
            R.color.department_primary,
            R.color.white
        ) {
            tv.text = it.dispTxt
            cg.setDataList(dataManager.imageAreaTestData)
            vs.showNext()
        })

        // 배송 데이터
        list.add(OptionItem(
            "배송 영역",
            R.color.ssgpay_secondary,
            R.color.white
        ) {
            tv.text = it.dispTxt
            // Only the delivery set is loaded with isSingleSelection = true; the other four use
            // setDataList's default.
            cg.setDataList(dataManager.deliveryAreaTestData, isSingleSelection = true)
            vs.showNext()
        })

        // 상품정보 데이터
        list.add(OptionItem(
            "상품 정보 영역",
            R.color.present_primary,
            R.color.white
        ) {
            tv.text = it.dispTxt
            cg.setDataList(dataManager.itemInfoAreaTestData)
            vs.showNext()
        })

        // 혜택정보 데이터
        list.add(OptionItem(
            "혜택 정보",
            R.color.mondaymoon_primary,
            R.color.white
        ) {
            tv.text = it.dispTxt
            cg.setDataList(dataManager.bottomBenefitTestData)
            vs.showNext()
        })


        return list
    }

    fun setupRecycler() {

        rv.addItemDecoration(SpacingItemDecoration2(15, 8))

        // Custom Item Animator...
        val animator = OvershootItemAnimator(OvershootInterpolator(1.0f))
        // Only add animations are set to 400 ms; other durations keep the animator's defaults.
        animator.addDuration = 400
        rv.itemAnimator = animator

        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = OptionAdapter(createOptions())
    }

    class OptionAdapter(val dataList : ArrayList<OptionItem>) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

        init {
            // Ids are the positions, which stay stable only because the list is built once and
            // never changed.
            setHasStableIds(true)
        }

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.setData(dataList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            return OptionViewHolder(parent.context)
        }


        override fun getItemId(position: Int): Long {
            return position.toLong()
        }


        class OptionViewHolder( context: Context) : RecyclerView.ViewHolder(ButtonComponent(context)) {
            init {
                // The listener is attached once per holder; the item is read from the tag at click
                // time, so a rebound holder runs its current item's action.
                itemView.setOnClickListener {
                    onItemClick(it)
                }
            }

            private fun onItemClick(view : View) {
                (view.tag as? OptionItem)?.let {
                    it.action(it)
                }

            }

            fun setData(data: OptionItem) {
                with(itemView as ButtonComponent) {
                    // Storing the item as the tag is what links a click back to its action.
                    tag = data
                    setBackgroundColor(ContextCompat.getColor(context, data.bgColor))
                    setTextColor(ContextCompat.getColor(context,data.txtColor))
                    setText(data.dispTxt)
                }
            }
        }
    }

    /**
     * Color fields are resource ids resolved at bind time; equality also compares the action
     * lambda, which holds only for the same instance.
     */
    data class OptionItem(
        val dispTxt : String,
        @ColorRes val bgColor : Int,
        @ColorRes val txtColor : Int,
        val action : (OptionItem) -> Unit,
    ) {
        override fun toString(): String {
            return "OptionDao(dispTxt=$dispTxt, bgColor=$bgColor, txtColor=$txtColor, action=$action)"
        }
    }
}
