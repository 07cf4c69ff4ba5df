/*
 * Holds display text and image URLs for a shopping bag item, and only desc is required.
 */
package unnamed

data class ShoppingBagUiData(

    val title: String?,
    val imageUrl: String?,
    val layerUrl: String?,
    val desc: String

)
