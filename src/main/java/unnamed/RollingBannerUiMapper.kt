/*
 * Maps client banner entries into rolling banner items for the DEFAULT or SIMPLE display types,
 * then applies each entry's ratio when it has one. Other display types, and input that is null or
 * empty, give null.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList

fun getRollingBannerLayerUiData(
    displayType: ScRollingBannerLayerUiData.DispType,
    dataList: ArrayList<ClientModuleBannerList>?
): ScRollingBannerLayerUiData? {
    val rollingBannerList = ArrayList<ModuleBannerItem>()  // Mapping 될 타겟

    when (displayType) {
        ScRollingBannerLayerUiData.DispType.DEFAULT -> rollingBannerList.addDefaultBanners(dataList)
        ScRollingBannerLayerUiData.DispType.SIMPLE -> rollingBannerList.addSimpleBanners(dataList)
        else -> {}
    }

    // Keeps the item's existing ratio when getRatioOrNull returns null.
    rollingBannerList.forEach { moduleBannerItem ->
        moduleBannerItem.ratio = moduleBannerItem.origin.getRatioOrNull() ?: moduleBannerItem.ratio
    }

    return if (rollingBannerList.isNotEmpty()) {
        ScRollingBannerLayerUiData(scDispTypeCd = displayType, rollingBannerList = rollingBannerList)
    } else {
        null
    }
}

/**
 * Skips a null list and null entries; DEFAULT items also carry the first main title as a medium
 * string and the first subtitle.
 */
private fun ArrayList<ModuleBannerItem>.addDefaultBanners(bannerList: ArrayList<ClientModuleBannerList>?) {
    bannerList?.run {
        forEach {
            it?.run {
                add(ModuleBannerItem.Default(it, it.maiTitleNm1.toMediumString(), it.subtitlNm1))
            }
        }
    }
}

private fun ArrayList<ModuleBannerItem>.addSimpleBanners(bannerList: ArrayList<ClientModuleBannerList>?) {
    bannerList?.run {
        forEach {
            it?.run {
                add(ModuleBannerItem.Simple(it))
            }
        }
    }
}
