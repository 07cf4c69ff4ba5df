package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import unnamed.LogBuilders.ItemUnitBuilders
import unnamed.LogBuilders.LogDataBuilder
import unnamed.LogBuilders.ReactTabBuilders
import unnamed.StringUtils4 as StringUtils

class ReactBuilderFactory2(val bridgeCallback: BridgeCallback) {

  /**
   * These holders never take log data in setTemplateT00000.
   */
  private val excludedClasses = setOf(JsonItemViewHolder::class.java, SectionTitleViewHolder::class.java)
  /**
   * 해당 화면 진입시 spcshop_id 값이 있으면 반드시 포함한다
   */
  var spcshopId: String = ""

  fun isExcluded(holderInfo: HolderInfo): Boolean {
    return excludedClasses.contains(holderInfo.clazz)
  }

  /**
   * @param tareaCd tarea_dtl_cd_new
   * @param dtlCd dtl_cd_new
   */
  private fun buildReactBuilder(tareaCd: String?, dtlCd: ReactingLogData.DtlInfo?): LogDataBuilder {
    return if (dtlCd != null) {
      LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.SPCSHOP, spcshopId, dtlCd)
    } else {
      LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.SPCSHOP, spcshopId)
    }
  }

  /**
   * @param tareaCd tarea_dtl_cd_new
   * @param unitIndex 값이 존재하면 dtl_cd_new를 "irow_" + unitIndex 로 구성한다
   * @param reactPrefix tarea_cd_old를 구성할 때 필요한 prefix
   */
  fun makeBannerListReactBuilder(
    tareaCd: String?,
    bannerList: BannerList,
    unitIndex: Int? = null,
    unitTextInfo: UnitTextInfo? = null,
    reactPrefix: String? = null
  ): LogDataBuilder {
    val dtlInfo = bannerList.makeReactingDtlInfo(unitIndex = unitIndex, unitTextInfo = unitTextInfo)
    // A null reactPrefix becomes an empty prefix rather than being passed on as null.
    return makeDefaultReactBuilder(tareaCd, dtlInfo).setTareaCdOld(ReactingDepths(reactPrefix ?: ""))
  }

  /**
   * @param tareaCd tarea_dtl_cd_new
   * @param reactPrefix tarea_dtl_cd_old saiu-> template_hierarchy_code
   */
  fun makeCategoryReactBuilder(tareaCd: String?, reactPrefix: String?, tabItem: TabItem): LogDataBuilder {
    return makeDefaultReactBuilder(tareaCd, with(ReactTabBuilders) { tabItem.getDtlInfo() }).setTareaCdOld(ReactingDepths(reactPrefix))
  }

  /**
   * @param tareaCd tarea_dtl_cd_new
   * @param dtlCd dtl_cd_new
   */
  fun makeDefaultReactBuilder(tareaCd: String?, dtlCd: ReactingLogData.DtlInfo? = null): LogDataBuilder {
    // With no valid spcshopId, the builder is made without the SPCSHOP link type and shop id.
    if (StringUtils.isValid(spcshopId)) {
      return buildReactBuilder(tareaCd, dtlCd)
    } else {
      return if (dtlCd != null) {
        LogBuilders.createBuilder(bridgeCallback, tareaCd, dtlInfo = dtlCd)
      } else {
        LogBuilders.createBuilder(bridgeCallback, tareaCd)
      }
    }
  }

  /**
   * @param tareaCd tarea_dtl_cd_new
   * @param reactPrefix tarea_dtl_cd_old saiu-> template_hierarchy_code
   * @param itemUnit tarea_cd slot_id
   * @param unitIndex (tarea_dtl_cd_new)irow_1  아이템의 포지션
   * @param unitTexts dtl_cd_new
   */
  fun makeItemUnitReactBuilder(
    tareaCd: String?,
    itemUnit: ItemUnit?,
    reactPrefix: String?=null,
    unitIndex: Int? = null,
    vararg unitTexts: UnitTextInfo
  ): LogDataBuilder {
    // The detail info carries the item position plus any unit texts. The item unit then fills in
    // its own fields before the old area code is set.
    return ItemUnitBuilders.setReactBuilder(
      makeDefaultReactBuilder(tareaCd, with(ItemUnitBuilders) { itemUnit.getDtlInfo(unitIndex) }.addUnitTexts(*unitTexts)), // dtl_cd_new 필드
      itemUnit
    ).setTareaCdOld(ReactingDepths(reactPrefix))
  }

  /**
   * itemUnit을 받아 logData를 구성한다
   *
   * @param tareaCd tarea_dtl_cd_new
   * @param reactPrefix tarea_dtl_cd_old saiu-> template_hierarchy_code
   * @param unitIndex (tarea_dtl_cd_new)irow_1  아이템의 포지션
   * @param unitTexts dtl_cd_new
   */
  fun makeProductUnitReactBuilder(
    tareaCd: String?,
    productUnit: AdItemSource,
    reactPrefix: String? = null,
    unitIndex: Int? = null,
    vararg unitTexts: UnitTextInfo
  ) = makeItemUnitReactBuilder(tareaCd, productUnit.itemUnit, reactPrefix, unitIndex, *unitTexts)

  /**
   * Tags only the first non-excluded holder at or after dataListStartIndex. Holders that already
   * have log data get the area's old code and an impression added. Holders without it get fresh
   * log data built from the area's tareaCd.
   */
  fun setTemplateT00000(dataListStartIndex: Int, areaItem: BaseTemplateAreaItem, dataList: List<HolderInfo>) {
    try {
      var i = dataListStartIndex
      val size = dataList.size
      // Excluded holders are skipped. The loop ends after the first holder is handled, or at the
      // end of the list.
      while(i < size) {
        if(isExcluded(dataList[i])) {
          i++
          continue
        }else {
          if (dataList[i].logData != null) {
            dataList[i].logData?.tarea_cd_old = ReactingDepths(areaItem.reactPrefix)
            dataList[i].logData?.addImpression(0, false, false)
          } else {
            dataList[i].logData = makeDefaultReactBuilder(areaItem.tareaCd)
              .setTareaCdOld(ReactingDepths(areaItem.reactPrefix)) //tarea_dtl_cd_old
              .setImpression(false, false)
              .get()
          }
          break
        }
      }
    } catch (e: Exception) {}
  }
}
