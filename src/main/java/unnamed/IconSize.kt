/*
 * Lists six named icon sizes, each carrying a float component size.
 */
package unnamed

enum class IconSize(val componentSize: Float) {
    XXS(12f),

    XS(16f),

    S(20f),

    M(24f),

    L(28f),

    XL(32f),
}
