/*
 * Holds the banner list for a live list; toString replaces the generated one with a fixed label.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import java.util.ArrayList

data class LiveListUiData(
    val origin: ArrayList<BannerList>
) {
    override fun toString(): String = "TSsgLiveListUiData(origin=$origin)"
}
