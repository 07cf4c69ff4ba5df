package unnamed

/**
 * What ReviewGiftManager keeps per gift-tag type: the group's title and alert text, whether a value
 * is required, and the tag name the user picked or typed (null or "" while none).
 */
class GiftTagEntry(
    val giftTagType: String,
    val title: String,
    val alertMsg: String?,
    var tagName: String? = null,
    val isMandatory: Boolean = false,
)
