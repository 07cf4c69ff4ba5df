/*
 * Turns video-store display data into groups of list holders, one group per display unit.
 * procSsgTvDiData walks the units in order and calls createUnitInfos, which picks the holder class
 * by unit type and attaches a reacting log built by a shared ReactBuilderFactory2. Banner and
 * product holders also carry an advertise item. getItemUnitList does the product step alone with a
 * fixed log area code, and procCtgItemList feeds it a category's items.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.ssgtv.SsgTvCategory
import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import com.minolio.base.data.entity.ssgtv.unit.StoreUnitBaseDiData
import com.minolio.base.data.entity.ssgtv.unit.category.SsgTvCategoryDiData
import com.minolio.base.data.entity.ssgtv.unit.item.SsgTvItemDiData
import com.minolio.base.data.entity.ssgtv.unit.ssgtv.SsgTvVodDiData
import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabDiData
import com.minolio.base.data.entity.ssgtv.unit.title.SsgTvTitleDiData
import unnamed.ItemFactory.Companion.setReacting
import unnamed.ReactingLogData as LogData

/**
 * An unknown unit type, or data whose class does not match its type, gives an empty list rather
 * than null.
 */
private fun createUnitInfos(unitType: String?, data: StoreUnitBaseDiData?, reactingLogProvider: ReactBuilderFactory2, bridgeCallback: BridgeCallback, dispVodcBrocId: String?): ArrayList<HolderInfo> = arrayListOf<HolderInfo>().apply {
    when(unitType) {
        SsgTvUnitType.subTabList.unitType -> {
            getSsgTvSubTabUiData((data as? SsgTvSubTabDiData)?.data?.subTabList, dispVodcBrocId)?.let {
                (ItemFactory.create(SubTabViewHolder2::class.java, it)).setReacting(reactingLogProvider.makeDefaultReactBuilder(
                        data?.tareaCd
                    ).get()
                ).let { add(it) }
            }
        }

        SsgTvUnitType.dispVodcList.unitType -> {
            // Adds one banner holder per video, logged with the detail type disp_vodc and the
            // video's id; the impression flags are passed as false and true.
            getSsgTvVodUiDataList(data as? SsgTvVodDiData)?.forEach {
                (ItemFactory.create(VideoBannerViewHolder::class.java, it)).setReacting(reactingLogProvider.makeDefaultReactBuilder(data?.tareaCd,
                        LogData.DtlInfo("disp_vodc", it.dispVodcId, "").setAdvertise(it.adInfo)
                    ).setImpression(false, true).get()
                ).also { holder ->
                    holder.advertiseItem = it.adInfo?.getAdvertiseItem()
                }.let { add(it) }
            }
        }

        SsgTvUnitType.channelTitle.unitType -> {
            // The returned pair supplies both the holder class and its data, and no reacting log
            // is attached.
            getSsgTvTitleUiData(data as? SsgTvTitleDiData)?.let {
                ItemFactory.create(it.first, it.second).let { add(it) }
            }
        }

        SsgTvUnitType.dispCtgList.unitType -> {
            (data as? SsgTvCategoryDiData)?.data?.dispCtgList?.takeIf { itList -> itList.isNotEmpty() }?.let {
                (ItemFactory.create(StoreCategoryTabViewHolder::class.java, TabUiData(it))).setReacting(reactingLogProvider.makeDefaultReactBuilder(
                        data?.tareaCd
                    ).get()
                ).let { add(it) }
            }
        }

        SsgTvUnitType.itemList.unitType -> {
            // Adds one half-width product holder per item and gives its index to the log builder,
            // so three items get positions 0, 1 and 2.
            getProductUnitDataList((data as? SsgTvItemDiData)?.data?.itemList, bridgeCallback)?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, productUnitData ->
                (ItemFactory.create(ProductUnitTwinViewHolder::class.java, productUnitData, SpanItemConfig.HalfWidthItem())).setReacting(reactingLogProvider.makeItemUnitReactBuilder(
                        data?.tareaCd, productUnitData.itemUnit, null, index
                    ).get()
                ).also { holder ->
                    holder.advertiseItem = productUnitData.getAdvertiseItem()
                }.let { add(it) }
            }
        }
    }
}

fun SsgTvCategory?.procCtgItemList(bridgeCallback: BridgeCallback): ArrayList<HolderInfo>? {
    return this?.let { getItemUnitList(arrayListOf(), it.itemList, bridgeCallback) }
}

/**
 * Appends to the passed list and returns that same list, so the list is unchanged when the item
 * list is null or gives no products.
 */
fun getItemUnitList(holderInfos: ArrayList<HolderInfo>, itemList: ArrayList<ItemUnit>?, bridgeCallback: BridgeCallback): ArrayList<HolderInfo> {
    return holderInfos.apply {
        getProductUnitDataList(itemList, bridgeCallback)?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, it ->
            (ItemFactory.create(ProductUnitTwinViewHolder::class.java, it, SpanItemConfig.HalfWidthItem())).setReacting(LogBuilders.ItemUnitBuilders.getReactBuilder(bridgeCallback, "00104_000000401", it.itemUnit, null, null, index).get()
            ).also { holder ->
                holder.advertiseItem = it.getAdvertiseItem()
            }.let { add(it) }
        }
    }
}

/**
 * Returns null only for null data. For example, units [subTabList, itemList with 3 products] give
 * [[1 holder], [3 holders]] when both produce data. Every unit adds a group, even an empty one.
 */
fun procSsgTvDiData(data: SsgTvDiData?, dispVodcBrocId: String? = null, bridgeCallback: BridgeCallback): ArrayList<ArrayList<HolderInfo>>? = data?.let { diData ->
    val reactingLogProvider = ReactBuilderFactory2(bridgeCallback)
    arrayListOf<ArrayList<HolderInfo>>().apply {
        diData.dataList?.forEach {
            add(createUnitInfos(it.unitType, it, reactingLogProvider, bridgeCallback, dispVodcBrocId))
        }
    }
}
