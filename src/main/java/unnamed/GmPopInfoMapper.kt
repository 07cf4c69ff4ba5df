/*
 * Maps the first popup entry to button text and link, or null when none exists.
 */
@file:JvmName("GmPopInfoMapper")

package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.gmpopinfo.GmPopInfoDiData

fun getGmPopInfoUiData(data: GmPopInfoDiData): GmPopInfoUiData? {
    return data.gmPopInfo?.firstOrNull()?.let { item ->
        GmPopInfoUiData(
            btnTxt = item.gmPopTitle,
            linkUrl = item.gmPopUrl,
        )
    }
}
