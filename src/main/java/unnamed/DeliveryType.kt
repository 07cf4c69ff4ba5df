/*
 * Three fixed delivery kinds, ordered as declared: M_PICKUP, OPEN_MARKET, NONE.
 */
package unnamed

enum class DeliveryType {
    M_PICKUP,
    OPEN_MARKET,
    NONE;
}
