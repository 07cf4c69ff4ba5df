/*
 * Select box contract: initData loads keyed options and an index, and onSelectedSelectBox reports
 * choices.
 */
package unnamed

import java.util.LinkedHashMap

interface SelectBoxView : SelectBoxListener {
    val selectedIdx: Int
    fun updateView()
    fun initData(optionMap: LinkedHashMap<String, OptionItem2>, idx: Int)
    override fun onSelectedSelectBox(selectedIdx: Int)
    val optionTxt: String
}
