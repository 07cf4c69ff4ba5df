package unnamed

import androidx.recyclerview.widget.RecyclerView

object GridDecorationFactory : GridDecorationProvider() {

    /**
     * Header/footer are the first row's top and the last row's bottom, start/end the other rows'
     * top and bottom, outer/inner the edge and between-column spacing (dp).
     * Key 1 spaces all edges; 10 drops inner and outer spacing; 16 keeps only end and footer; any
     * other key, including null, falls back to the default.
     */
    override fun getGridItemDeco(key: Int?, spanCount: Int): RecyclerView.ItemDecoration {
        return when (key) {
            1 -> {
                GridSpacingItemDecoration2(spanCount,
                        columnOuterDp = 10,
                        columnInnerDp = 15,
                        firstRowTopDp = 15,
                        rowTopDp = 10,
                        rowBottomDp = 10
                )
            }

            10 -> {
                GridSpacingItemDecoration2(spanCount,
                        lastRowBottomDp = 15,
                        rowBottomDp = 10,
                        rowTopDp = 10,
                        firstRowTopDp = 15
                )
            }

            16 -> {
                GridSpacingItemDecoration2(spanCount,
                        rowBottomDp = 10,
                        lastRowBottomDp = 15
                )
            }

            else -> {
                GridSpacingItemDecoration2(spanCount,
                        columnOuterDp = 15,
                        columnInnerDp = 15,
                        rowBottomDp = 10
                )
            }
        }
    }

}
