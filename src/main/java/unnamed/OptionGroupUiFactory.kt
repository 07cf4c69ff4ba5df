@file:JvmName("OptionGroupUiFactory")

package unnamed

fun getOptionGroupUiData(stockService: ProductOptionManager, selectIndex: Int): OptionGroupData? {
    // An out-of-range index gives null instead of throwing.
    return stockService.groupDataList.getOrNull(selectIndex)
}

/**
 * 각 단계 맵의 **첫 번째 요소**를 선택하며 **깊이(depth)** 번 자식 맵으로 이동한다.
 *
 * 첫 번째 요소나 그 자식 맵이 없는 단계에서는 현재 맵을 그대로 유지한다.
 *
 * @param depth 들어갈 깊이 (ex. 0 -> optionMap 그대로, 1 -> 첫 요소의 자식맵)
 *
 * @return LinkedHashMap<String, OptionItem2>
 */
fun getOptionItemMap(
    stockService: ProductOptionManager,
    depth: Int
): LinkedHashMap<String, OptionItem2>? {
    var rootOptionMap = stockService.optionMap

    // Once a level has no child map, the remaining iterations leave the map unchanged; a depth of
    // zero or less returns optionMap.
    for (i in 0 until depth) {
        val rootKey = rootOptionMap.keys.firstOrNull()
        rootKey?.let {
            val optionItem = rootOptionMap[it]
            optionItem?.childOptionMap?.let { childMap ->
                rootOptionMap = childMap
            }
        }
    }
    return rootOptionMap
}
