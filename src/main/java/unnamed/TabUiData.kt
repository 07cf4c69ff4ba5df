/*
 * Holds a list of tab items and a mutable selected index, starting at the first tab.
 */
package unnamed

import java.util.ArrayList

data class TabUiData<DATA : TabItem>(
        val origin: ArrayList<DATA>,
        var selectedPos: Int = 0
) {

    override fun toString(): String {
        return "CmmTabUiData(origin=$origin, selectedPos=$selectedPos)"
    }
}
