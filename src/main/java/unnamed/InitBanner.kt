/*
 * Holds a banner's display fields together with the PDBanner they came from.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDBanner

data class InitBanner(
    val title: String?,
    val banrBelt: BannerBelt?,
    val accessibilityTxt: String?,
    val reactingTxt: String?,
    val orgBanner: PDBanner
)
