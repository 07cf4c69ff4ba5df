/*
 * Shared state and navigation of a brand store screen. It covers the mutable store id, type and
 * GNB flags, a weak fragment reference, child template setup, and moves between the home, sub menu
 * and sub category screens.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minolio.base.data.entity.specialstore.MenuTree
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * What a brand store screen (home, sub menu, sub category) shares: its store id and type, GNB
 * flags, the menu bar, and moving between the store's screens. BrandStoreDelegate implements it
 * and the brand store fragments hand each member on to their delegate.
 */
interface BrandStoreSubContract {
    val menuBarType: BrandStoreMenuBarView.MenuType
    /**
     * Weak and nullable, so the contract never keeps a destroyed fragment from being collected;
     * callers must expect it to be unset or cleared.
     */
    var fragment: WeakReference<Fragment>?
    var useGnbYn: Boolean
    var existGnbYn: Boolean
    var brandStoreId: String
    var brandStoreType: BrandStoreType
    var reactingDepth1: String
    val containeeBrandStoreHelper: ContaineeFragmentPager

    fun setContaineeTemplateFragment(
        helper: FragmentContainerHolder?,
        childFm: FragmentManager,
        extraBundle: Bundle?,
        iSerializable: Serializable?
    )

    fun setBaseExtraData(bundle: Bundle)

    fun setInitUpdateTargetRecyclerView(target: Fragment?)

    fun updateTargetRecyclerView(childFragment: Fragment?)

    fun showLeftMenu(
        view: View,
        data: MenuItemData,
        extraBundle: Bundle,
        bridgeCallback: BridgeCallback,
        displayMall: DisplayMall,
        clickLogo: (View.() -> Unit)?
    )

    fun moveSubMenu(extraBundle: Bundle, menuType: String?, menuId: String?, linkUrl: String?)

    /**
     * Overload that takes a MenuTree in place of the separate type, id and link values of the one
     * above.
     */
    fun moveSubMenu(extraBundle: Bundle, menuTree: MenuTree)

    /**
     * spcsShopId and menuId may be null, but linkUrl is required here, unlike in moveSubMenu.
     */
    fun moveSubMenuFragment(linkUrl: String, spcsShopId: String?, menuId: String?, extraBundle: Bundle, brandStoreType: BrandStoreType)

    fun moveSubCategoryFragment(spcsShopId: String?, categoryId: String?, extraBundle: Bundle, brandStoreType: BrandStoreType)

    fun moveHome(extraBundle: Bundle)
}
