package unnamed

import com.minolio.base.data.entity.template.unit.morelink.TMoreLinkBoxDiData

fun getEmMoreLinkBoxUiData(data: TMoreLinkBoxDiData?): MoreLinkBoxUiData? {
    // Null input gives null, so a missing unit is not shown.
    return if (data != null)
        MoreLinkBoxUiData(
                data.maiTitleNm1,
                data.lnkdUrl
        ) else null
}
