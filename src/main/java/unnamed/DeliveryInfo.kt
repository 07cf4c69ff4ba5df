/*
 * Holds a delivery icon URL and a clickable flag. The two text vars in the body are not part of
 * equality, copy or toString.
 */
package unnamed

data class DeliveryInfo(

    val deliveryIconUrl: String,
    val isClickable: Boolean,

    ) {

    var otherDeliTxt: String = ""
    var viewRplcTxt: String = ""

    override fun toString(): String {
        return "PUDeliveryInfo(deliveryIconUrl=$deliveryIconUrl, isClickable=$isClickable)"
    }

}
