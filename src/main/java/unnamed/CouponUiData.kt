/*
 * Holds one coupon's display text as strings; the offer id, detail sequence and both nullable
 * like-coupon fields must be passed, while the rest default to empty.
 */
package unnamed

data class CouponUiData(
		val offerId: String,
		val offerDtlSeq: String,
		val couponType: String = "",
		val title: String = "",
		val couponInfo: String = "",
		val couponDate: String = "",
		val priceValue: String = "",
		val priceUnit: String = "",
		val downloadUrl: String = "",
		val likeCouponTypeCd:String?,
		val likeCouponValue:String?,
) {


	companion object


}
