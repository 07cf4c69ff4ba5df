package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.srchwdrl.SrchwdrlDiData

/**
 * Turns the search keyword list into display keywords with separating commas, and returns null
 * when that list is null or empty.
 */
fun getSrchwdrlUiData(data: SrchwdrlDiData): SrchwdrlUiData? {
    val srchwdrl = data.srchrlList
    return if (!srchwdrl.isNullOrEmpty() ) {
        val list = ArrayList<SearchKeywordUiData>()
        // Texts a, b, c display as "a,", "b,", "c"; the origin keyword keeps the bare text, or an
        // empty string when the text is null.
        srchwdrl.forEachIndexed { index, item ->
            val searchKeywordUiData = SearchKeywordUiData(
                dispKeyword = if (index == (srchwdrl.size - 1)) item.text else (item.text+ ","),
                originKeyword = item.text ?: "",
                unitInx = item.unitInx
            )
            list.add(searchKeywordUiData)
        }

        SrchwdrlUiData(list)
    } else {
        null
    }
}
