package unnamed

import androidx.recyclerview.widget.RecyclerView

object GridDecorationFactory : GridDecorationProvider() {

    /**
     * Key 1 spaces all edges; 10 drops inner and outer spacing; 16 keeps only end and footer; any
     * other key, including null, falls back to the default.
     */
    override fun getGridItemDeco(key: Int?, spanCount: Int): RecyclerView.ItemDecoration {
        return when (key) {
            1 -> {
                GridSpacingItemDecoration2(spanCount,
                        outerSpace = 10,
                        innerSpace = 15,
                        headerSpace = 15,
                        startSpace = 10,
                        endSpace = 10
                )
            }

            10 -> {
                GridSpacingItemDecoration2(spanCount,
                        footerSpace = 15,
                        endSpace = 10,
                        startSpace = 10,
                        headerSpace = 15
                )
            }

            16 -> {
                GridSpacingItemDecoration2(spanCount,
                        endSpace = 10,
                        footerSpace = 15
                )
            }

            else -> {
                GridSpacingItemDecoration2(spanCount,
                        outerSpace = 15,
                        innerSpace = 15,
                        endSpace = 10
                )
            }
        }
    }

}
