/*
 * Holds the search box data plus two fields that are set after construction.
 */
package unnamed

import androidx.annotation.ColorInt
import com.minolio.base.data.entity.template.TPageOption
import com.minolio.base.data.entity.template.unit.searchbar.TSearchBarDiData

/**
 * The template's search box: its texts come from [origin]; [pageOptn] carries the page's title
 * button options that a tap on the box looks up.
 */
data class SearchBarUiData(val origin: TSearchBarDiData) {
    /**
     * Null until assigned; as a property declared in the body, it is left out of this data class's
     * equals, hashCode and copy, and so is strokeColor.
     */
    var pageOptn: TPageOption? = null

    /** Color of the box outline and the search icon (the accent blue unless the data gives one). */
    @ColorInt
    var strokeColor: Int = 0xFF0038F0.toInt()
}
