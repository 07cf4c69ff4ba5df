package unnamed

/**
 * The deal detail's network calls (reviews, photo reviews, Q&A, coupons, ad units): the common
 * product detail calls of ProductDetailApi.
 */
interface DealDetailDataSource : ProductDetailApi
