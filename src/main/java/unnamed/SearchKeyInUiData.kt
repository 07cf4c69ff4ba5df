/*
 * Carries a single non-null search keyword as UI data.
 */
package unnamed

data class SearchKeyInUiData(val keyword: String)
