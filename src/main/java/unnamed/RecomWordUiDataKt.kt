/*
 * Turns nullable RecomWordDiData into RecomWordUiData, or returns null when the data or its word
 * list is null or empty. Each word with non-blank text passes through the caller's additionalInfo
 * hook.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.unit.recomword.RecomWordDiData

fun RecomWordDiData?.getRecomWordUiData(
    additionalInfo: (item: RecomWordItemUiData, unitInx: Int, modelInfo: String) -> RecomWordItemUiData
): RecomWordUiData? {
    val recomWordList = this?.recomWordList?.takeIf { it.isNotEmpty() } ?: return null

    return RecomWordUiData(
        title = this.title?.orEmpty() ?: "",
        helpMsg = this.helpMsg?.orEmpty() ?: "",
        wordList = ArrayList(recomWordList.filterNotNull().mapNotNull { word ->
            word.text?.takeIf { text -> text.isNotBlank() }?.let {
                additionalInfo.invoke(
                    RecomWordItemUiData(it),
                    word.unitInx ?: 0,
                    word.modelInfo.orEmpty()
                )
            }
        }),
        option = UiOption2(
            this.textColor,
            this.textBgColor,
            this.textRadius
        )
    )
}
