/*
 * Wraps a possibly null title unchanged in a PlanShopDetailTitleUiData.
 */
package unnamed

fun getPlanShopDetailTitleData( title: String?) : PlanShopDetailTitleUiData {
    return PlanShopDetailTitleUiData(title)
}
