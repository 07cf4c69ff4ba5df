/*
 * Extension helpers for a banner entry: choosing a text to stand in for it, computing its image
 * aspect ratio from string width and height fields, and building reaction-log data for it.
 * toReactBuilder builds on makeReactingDtlInfo, so both produce the same detail info.
 */
@file:JvmName("BannerExtensionsKt")

package unnamed

import com.minolio.base.data.entity.BannerList

/**
 * A null receiver gives an empty string; otherwise the first non-empty of banrRplcTextNm, title,
 * or the two maiTitleNm fields is used, and when all are empty a fixed fallback text is returned.
 */
fun BannerList?.getBannerReplaceText(): String {
    var bannerReplaceText: String? = ""
    if (this != null) {
        if (!banrRplcTextNm.isNullOrEmpty()) bannerReplaceText = banrRplcTextNm
        else if (!title.isNullOrEmpty()) bannerReplaceText = title
        else if (!maiTitleNm1.isNullOrEmpty() || !maiTitleNm2.isNullOrEmpty()) {
            val m1 = if (!maiTitleNm1.isNullOrEmpty()) maiTitleNm1 else ""
            val m2 = if (!maiTitleNm2.isNullOrEmpty()) maiTitleNm2 else ""
            // trim drops the joining space when only one part is set, e.g. m1 "Sale" and m2 ""
            // give "Sale".
            bannerReplaceText = String.format("%s %s", m1, m2).trim()
        } else {
            bannerReplaceText = "배너 입니다."
        }
    }
    return bannerReplaceText ?: ""
}

// With isAllowZero a zero side gives 0f instead of null.
fun BannerList?.getRatioOrNull(isAllowZero: Boolean = false): Float? {
    return if (isAllowZero) {
        val imgWidth = this?.imgWidth?.toFloatOrNull()
        val imgHeight = this?.imgHeight?.toFloatOrNull()
        if (imgWidth != null && imgHeight != null) {
            // Missing or unparsable sides give null here, but a zero side gives 0f and negative
            // sides are not filtered, e.g. "0" by "300" gives 0f.
            if (imgWidth == 0f || imgHeight == 0f) 0f
            else imgWidth / imgHeight
        } else null
    } else {
        // In this branch a missing, unparsable, zero or negative side all end in null; "600" by
        // "300" gives 2f.
        val imgWidth = this?.imgWidth?.toFloatOrNull() ?: 0f
        val imgHeight = this?.imgHeight?.toFloatOrNull() ?: 0f
        if (imgWidth > 0f && imgHeight > 0f) imgWidth / imgHeight
        else null
    }
}

fun BannerList.makeReactingDtlInfo(unitIndex: Int? = null, unitTextInfo: UnitTextInfo? = null): ReactingLogData.DtlInfo {
    // advertBidId is the fallback when id is null or empty.
    val itemId = if (!id.isNullOrEmpty()) id else advertBidId
    return ReactingLogData.DtlInfo("banr", itemId, mdlInfo)
        .apply {
            // The detail always carries the banner's advertising data; unit index and unit text
            // are added only when passed.
            setAdvertise(this@makeReactingDtlInfo)
            unitIndex?.let { setUnitIndex(it) }
            unitTextInfo?.let { setUnitText(it) }
        }
}

fun BannerList.toReactBuilder(
    bridgeCallback: BridgeCallback,
    tareaCd: String?,
    unitIndex: Int? = null,
    unitTextInfo: UnitTextInfo? = null
): LogBuilders.LogDataBuilder {
    return LogBuilders.createBuilder(
        bridgeCallback = bridgeCallback,
        tareaCd = tareaCd,
        dtlInfo = makeReactingDtlInfo(unitIndex, unitTextInfo)
    )
}
