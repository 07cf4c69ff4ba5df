/*
 * replaceText is declared outside the constructor, so equals, hashCode and copy use imageUrl only.
 */
package unnamed

/**
 * One image of a gift pack (GiftPackImageViewHolder): its URL and the text read out for it.
 */
data class GiftImageUiData(val imageUrl: String) {
    var replaceText: String = ""
}
