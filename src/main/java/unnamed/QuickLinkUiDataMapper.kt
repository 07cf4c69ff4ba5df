/*
 * Turns corner data into quick link UI data, returning null for a null or empty list.
 */
@file:JvmName("QuickLinkUiDataMapper")

package unnamed

import com.minolio.base.data.entity.specialstore.CornerDataListI

fun getQuickLinkUiData(
    data: ArrayList<CornerDataListI>?,
    depth1: String?,
    depth2: String?
): QuickLinkUiData? {
    if (data.isNullOrEmpty()) {
        return null
    }

    val quickLinkList = ArrayList<ListItem2>()

    // Each corner becomes one entry, in input order. Missing strings become empty, and the
    // reacting data pairs the shared depth1 and depth2 with the corner's own replacement text as
    // depth4.
    data.forEach { cornerData ->
        val quickLinkContentData = QuickLinkContentData(
            text = cornerData.desc ?: "",
            linkUrl = cornerData.linkUrl ?: "",
            imageUrl = cornerData.imgFileNm ?: "",
            iReacting = object : IReacting {
                override fun getReactingDepth1(): String = depth1 ?: ""
                override fun getReactingDepth2(): String = depth2 ?: ""
                override fun getReactingDepth4(): String = cornerData.banrRplcTextNm ?: ""
            },
            bakgrndColrCdVal = cornerData.bakgrndColrCdVal ?: "",
            siteNo = cornerData.siteNo ?: ""
        )
        // Every entry is created with view type 0.
        quickLinkList.add(ItemFactory2.create(viewType = 0, item = quickLinkContentData))
    }
    return QuickLinkUiData(totalList = quickLinkList)
}
