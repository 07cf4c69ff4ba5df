package unnamed

/**
 * Order in which a tree is visited: parents before children, or children first.
 */
enum class TraversalOrder {
    TOP_DOWN,

    BOTTOM_UP;


}
