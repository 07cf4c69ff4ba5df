/*
 * Yields two text units, delivery type then cart total amount, or an empty array when null.
 */
package unnamed

fun PBInfoUiData?.getReactUnitTexts(): Array<UnitTextInfo> =
    this?.let {
        arrayOf(
            UnitTextInfo("text", this@getReactUnitTexts.deliveryType),
            UnitTextInfo("text", this@getReactUnitTexts.origin.cartTotAmt)
        )
    } ?: run {
        arrayOf()
    }
