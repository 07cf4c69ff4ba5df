/*
 * Wraps a banner as display data for a large live item.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TSsgLiveBigUiData(val origin: BannerList)
