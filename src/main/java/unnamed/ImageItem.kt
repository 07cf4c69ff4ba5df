/*
 * Only imageUrl must be implemented, and it is writable. The other members default to an empty
 * tag, image type 0, zero radius and no rounding.
 */
package unnamed

/**
 * An item that shows one image (UnitImageItem, RecommendService), read by the "loadFresco" and
 * "loadGlide" binding adapters: the URL, the tag the load is tracked under, the image type handed
 * to the loader, and the corner rounding. Items that don't round or track keep the defaults.
 */
interface ImageItem {
    var imageUrl: String?

    val trackingTag: String
        get() = ""

    val imageType: Int
        get() = 0

    val radius: Float
        get() = 0f

    val hasImgRounded: Boolean
        get() = false
}
