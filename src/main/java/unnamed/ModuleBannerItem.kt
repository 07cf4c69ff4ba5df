/*
 * A banner is either a Default with title texts or a Simple variant, each keeping its source data,
 * a mutable ratio defaulting to 0.914, and optional log info.
 */
package unnamed

import android.text.Spanned

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import unnamed.ReactingLogData as LogData

sealed class ModuleBannerItem (open val origin: ClientModuleBannerList) {
    open var ratio: Float = 0.914f
    var dtlInfo: LogData.DtlInfo? = null

    data class Default(
        override val origin: ClientModuleBannerList,
        val mainTitle: Spanned?,
        val subTitle: String?
    ) : ModuleBannerItem(origin)

    data class Simple(
        override val origin: ClientModuleBannerList
    ) : ModuleBannerItem(origin)
}
