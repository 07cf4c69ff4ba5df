/*
 * Maps non-null data to a LinkButtonItem from maiTitleNm1 and lnkdUrl, otherwise null.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.morelink.TMoreLinkBoxDiData

fun getEmMoreLinkBoxUiData(data: TMoreLinkBoxDiData?): LinkButtonItem? {
    return if (data != null)
        LinkButtonItem(
                data.maiTitleNm1,
                data.lnkdUrl
        ) else null
}
