/*
 * Holds the keys for an alternative-products request and copies them into request params.
 */
package unnamed

data class AlternativeProductsWorkerState(
    val itemId: String?,
    val siteNo: String?,
    val dispPrc: String?
) {
    fun setParam(param: RequestParams) {
        // Null fields are sent as empty strings.
        param.put("itemId", itemId.orEmpty())
        param.put("siteNo", siteNo.orEmpty())
        param.put("displayPrc", dispPrc.orEmpty())
    }
}
