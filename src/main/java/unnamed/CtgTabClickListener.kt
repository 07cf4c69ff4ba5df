/*
 * A single method that receives the DispCtgList of the clicked tab.
 */
package unnamed

import com.minolio.base.data.entity.DispCtgList

/**
 * Told when a category tab is clicked.
 */
interface CtgTabClickListener {
    fun onCtgTabClick(dispCtgList: DispCtgList)
}
