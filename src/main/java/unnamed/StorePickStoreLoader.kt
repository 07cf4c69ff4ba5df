/*
 * Fetches the store list for one item and passes the store names to onSuccess as a single string
 * joined by " / ". The request targets the displayMall site, while siteNo and itemId are sent as
 * parameters. Only onResultSuccess is overridden here.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.pdunit.ReqStorePickStoreList
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.pdunit.StorePickStore

class StorePickStoreLoader() {

    fun loadData(
        displayMall: DisplayMall,
        siteNo: String,
        itemId: String,
        onSuccess: (String) -> Unit,
    ) {
        ReqStorePickStoreList().apply {
            send(
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                RequestParams.create().apply {
                    put("siteNo", siteNo)
                    put("itemId", itemId)
                },
                object : ResultCallback.EmptyResultCallback<ReqStorePickStoreList,
                    GetCommonData<StorePickStore>,
                    >() {

                    override fun onResultSuccess(
                        bCacheData: Boolean,
                        request: ReqStorePickStoreList?,
                        response: GetCommonData<StorePickStore>?,
                    ) {
                        val builder = StringBuilder()
                        // A null response, null data, a null list or an empty list passes an empty
                        // string to onSuccess.
                        response?.data?.saleStrList?.takeIf { it.isNotEmpty() }?.let {
                            it.forEachIndexed { index, store ->
                                if (!store.salestrNm.isNullOrEmpty()) {
                                    builder.append(store.salestrNm)
                                    // The separator follows each non-empty name except the list's
                                    // last element; for example, stores A, B and C give "A / B /
                                    // C".
                                    builder.append(if (index < it.size - 1) " / " else "")
                                }
                            }
                        }
                        onSuccess(builder.toString())
                    }
                },
            )
        }
    }
}
