package unnamed

/**
 * Each size pairs a component size with an image width in dp.
 */
enum class ComponentSize(val componentSize: Float, val festaImgWidthDp: Int) {
    // Inferred: one step below M on the M->L pattern (size -4, festa width -12).
    S(componentSize = 16f, festaImgWidthDp = 36),

    M(componentSize = 20f, festaImgWidthDp = 48),


    L(componentSize = 24f, festaImgWidthDp = 60)
}
