/*
 * Holds an optional title, an optional view-all URL and the FAQ item list.
 */
package unnamed

data class FaqCollectionUiData(
    val title: String?,
    val viewAllUrl: String?,
    val faqList: ArrayList<FaqCollectionItemUiData>
)
