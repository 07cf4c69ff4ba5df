package unnamed

import android.view.View

/**
 * Child row of the mall-menu category listing (mall_menu_category_listing_child_list_item): a
 * data-binding holder whose layout reads the bound CtgList as `item` and this holder as `holder`.
 */
class CategoryListChildViewHolder(
    view: View,
    val displayMall: DisplayMall,
) : ViewBindingHolder2<MallMenuCategoryListingChildListItemBinding>(view)
