/*
 * Delivery types, each pairing a type code string with a numeric priority.
 */
package unnamed

enum class DeliveryType2(val typeCd: String, val priority: Int) {
    OVERSEA_SHIPPING("overseas_shpp", 0x1),
    STORE_PICK_UP("store_pickup_type", 0x2),
    MOBILE_COUPON("moshpp", 0x3);
}
