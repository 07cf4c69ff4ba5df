/*
 * Declares the two image scale modes callers can choose between.
 */
package unnamed

enum class ImageScaleMode {
    FIT_CENTER,
    CENTER_CROP;
}
