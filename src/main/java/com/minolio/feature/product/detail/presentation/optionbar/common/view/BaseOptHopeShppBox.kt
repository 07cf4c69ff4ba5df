/*
 * An abstract ConstraintLayout select box for picking a hoped-for shipping day from a list the
 * caller assigns. It inflates its footer layout into itself and binds itself as the layout's vm
 * variable. Subclasses turn each entry into a FilterableItem and supply the notice text. A
 * selection arriving through onSelectedSelectBox stores the index and rebuilds the label, tags and
 * notice through refreshDisplay. hopeShppList must be set before refreshDisplay or
 * getSelectedValue runs.
 */
package com.minolio.feature.product.detail.presentation.optionbar.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR
import com.minolio.feature.product.detail.data.entity.detail.base.PDHopeShppList
import unnamed.FilterableItem
import unnamed.LayoutIds
import unnamed.SelectBoxListener
import unnamed.ServiceFooterHopeShppBoxBinding
import unnamed.StringResourceIds
import unnamed.ViewIds2

abstract class BaseOptHopeShppBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), SelectBoxListener {

    val binding: ServiceFooterHopeShppBoxBinding by lazy {
        // Inflated on first access, which happens from init through bindViewModel; attachToParent
        // is true, so the layout becomes this view's child.
        requireNotNull(DataBindingUtil.inflate<ServiceFooterHopeShppBoxBinding>(LayoutInflater.from(context), LayoutIds.layout_pd_opt_footer_hope_shpp_box, this, true))
    }

    // 외부에서 설정할 값
    lateinit var hopeShppList: ArrayList<PDHopeShppList>  // 전체목록
    /**
     * -1 means nothing is chosen, so refreshDisplay shows initName and getSelectedValue returns an
     * empty string.
     */
    var selectedIdx: Int = -1  //  selectbox에서 선택한 index

    var hopeShppDayTxt: String = ""   // 설정할 이름
    lateinit var initName: String   // 초기 이름

    init {
        initName = this.context.getString(StringResourceIds.select_hope_shpp_day)
        bindViewModel() // 바인딩연결
    }


    /* 필수 선언 메소드 */
    abstract fun getHopeShppListItem(item: PDHopeShppList): FilterableItem

    abstract fun getHopeShppStr(): String


    fun refreshDisplay() {
        // fmtDt + (workingDayYn == N) ? 공휴일 : "") 으로 보여준다.
        val dayAndHoliday = if (selectedIdx < 0) { // 초기조건(선택한게 없음)
            initName
        } else {   // 선택한 데이터 표시
            "${hopeShppList[selectedIdx].fmtDt}${if ("Y".equals(hopeShppList[selectedIdx].workingDayYn, true)) "" else context.getString(StringResourceIds.holiday)}"
        }
        hopeShppDayTxt = dayAndHoliday

        binding.name.text = hopeShppDayTxt
        // Tags carry the initial name and the full item list for the select box code that reads
        // them.
        binding.name.setTag(ViewIds2.selectbox_init_name, initName)  //초기 이름
        // 전체목록을 만들어서 progammatically setting 해준다.
        val list = ArrayList<FilterableItem>().apply {
            hopeShppList.forEach { item -> this.add(getHopeShppListItem(item)) }
        }
        binding.name.setTag(ViewIds2.selectbox_data, list)
        // 안내문구
        binding.desc.text = String.format("%s", "※ ${getHopeShppStr()}")
    }

    /**
     * DataBinding 리스너 연결
     * */
    fun bindViewModel() {
        binding.setVariable(BR.vm, this)
    }


    /* 필수 */
    open fun clickOptionName(view: View) {

    }

    /* 바인딩된 TextView 반환 */
    fun getTvOptionName(): TextView = binding.name


    /* 선택된 option value 반환(default는 value) */
    fun getSelectedValue(): String = if (selectedIdx < 0) "" else hopeShppList[selectedIdx].dt

    override fun onSelectedSelectBox(index: Int) {
        // The index is not range-checked here; a value past the list end throws inside
        // refreshDisplay.
        selectedIdx = index
        refreshDisplay()
    }

}
