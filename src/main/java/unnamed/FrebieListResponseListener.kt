/*
 * Because it is a fun interface, it can be given as a Kotlin lambda; the list argument may be
 * null, so receivers must handle a missing list.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.deal.DealItemOptionFrebieList

/**
 * Receives the freebie option list of a deal component once it has been loaded
 * (DealPurchasePresenter.requestDealOption, or the option bar's cached list).
 */
fun interface FrebieListResponseListener {
    fun onResponseFrebieList(frebieList: DealItemOptionFrebieList?)
}
