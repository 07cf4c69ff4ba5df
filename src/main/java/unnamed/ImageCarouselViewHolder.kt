/*
 * Binds a horizontal image carousel: a ViewPager2 backed by CategoryListAdapter3, with a page
 * indicator attached to it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.disableNestedScrolling
import kotlin.math.roundToInt

class ImageCarouselViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<TripleImgItemCarouselBinding, TripleImgItemUiData>(
        TripleImgItemCarouselBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    private val adapter: CategoryListAdapter3 = CategoryListAdapter3(property)

    init {
        binding.vpContent.let { viewPager ->
            viewPager.adapter = adapter
            // Keeps one neighbour page on each side laid out, so the shifted neighbours drawn by
            // the page transformer are already there.
            viewPager.offscreenPageLimit = 1
            viewPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER

            // 페이지 위치에 비례해 edge 크기만큼 이동
            viewPager.setPageTransformer { page, position ->
                page.translationX =
                    -(viewPager.resources.getDimension(DimenResourceIds.edge).roundToInt() * position)
            }

            binding.indicator.setUpViewPager(viewPager)
            viewPager.disableNestedScrolling()
        }
    }

    override fun onDataChanged(data: TripleImgItemUiData, position: Int) {
        adapter.setData(data.itemList, data.isViewOnly3, logData)
        // A recycled holder would otherwise keep the previous page index, so each bind jumps to
        // the first page without animation.
        binding.vpContent.setCurrentItem(0, false)
    }
}
