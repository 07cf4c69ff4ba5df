/*
 * Holds a category list with the selected category id and its position.
 */
package unnamed

import com.minolio.base.data.entity.DispCtgList
import java.util.ArrayList

data class FrequentlyCtgListUiData(val origin: ArrayList<DispCtgList>, var selDispCtgId: String? = "", var pos: Int = 0)
