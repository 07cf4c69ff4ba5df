/*
 * Converts nullable real-time search word data into UI data, copying the title, help message and
 * text styling, with missing strings becoming empty.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.unit.realtimeword.RealTimeWord
import com.minolio.feature.search.home.keyin.module.data.entity.unit.realtimeword.RealTimeWordDiData

fun RealTimeWordDiData?.getRealTimeWordUiData(
    additionalInfo: (innerItem: RecomWordItemUiData, index: Int, moduleInfo: String) -> RecomWordItemUiData
): RecomWordUiData? {
    // Returns null when the receiver or its word list is null or empty. A list of only null or
    // blank words still yields UI data with an empty wordList.
    val recomWordList = this?.rltimeSrchwdList.takeIf { !it.isNullOrEmpty() }
    return if (recomWordList != null) {
        RecomWordUiData(
            title = this?.title ?: "",
            helpMsg = this?.helpMsg ?: "",
            wordList = ArrayList(recomWordList.filterNotNull()
                .filter {
                    !it.text.isNullOrBlank()
                }
                .map {
                    // additionalInfo receives each word's unitInx (0 if missing) and modelInfo
                    // (empty if missing), and its returned item is what gets stored.
                    additionalInfo.invoke(RecomWordItemUiData(it.text.orEmpty()), it.unitInx ?: 0, it.modelInfo ?: "")
                }),
            option = UiOption2(
                textColor = this?.textColor,
                textBgColor = this?.textBgColor,
                textRadius = this?.textRadius
            )
        )
    } else {
        null
    }
}
