package unnamed

/**
 * The product detail presenter's callbacks from its section holders: the next review page
 * (PageStateListener.onCallNextPage) and a coupon download (CouponStateListener.onCouponDown).
 */
interface ProdDetailListener : PageStateListener, CouponStateListener
