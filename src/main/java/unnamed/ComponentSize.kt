package unnamed

/**
 * Each size pairs a component size with an image width in dp.
 */
enum class ComponentSize(val componentSize: Float, val festaImgWidthDp: Int) {
    M(componentSize = 20f, festaImgWidthDp = 48),


    L(componentSize = 24f, festaImgWidthDp = 60)
}
