/*
 * Holds the brand store state that is read from a bundle, opens the category select layer, and
 * sends menu choices to sub template, sub category or store home screens. setBaseExtraData fills
 * brandStoreId and brandStoreType, and the move methods read both of them, so it has to run first.
 * Each screen is added through FragmentManagerUtils.addScreen on SsgApplication.sActivityContext.
 * The host fragment reaches this delegate only as a weak reference, and the lazy pager reads that
 * reference when it is first built.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.specialstore.CtgTree
import com.minolio.base.data.entity.specialstore.MenuTree
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreSubCategoryFragment
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreSubTemplateFragment
import com.minolio.base.presentation.productlist.specialstore.fragment.SpecialCategorySelectFragment
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView
import com.minolio.base.presentation.template.TemplateFragment
import com.minolio.feature.abcmm.presentation.module.ModuleData
import java.io.Serializable
import java.lang.ref.WeakReference

class BrandStoreDelegate : BrandStoreSubContract {

  override val menuBarType: BrandStoreMenuBarView.MenuType
    get() = BrandStoreMenuBarView.MenuType.NORMAL

  /**
   * Weak, so the delegate does not keep the fragment alive. The lazy pager reads it once when it
   * is built, and its callback reads it again on every call.
   */
  override var fragment: WeakReference<Fragment>? = null

  override var useGnbYn: Boolean = false

  override var existGnbYn: Boolean = false

  override var brandStoreId: String = ""

  /**
   * Stays Normal until setBaseExtraData reads the bundle.
   */
  override var brandStoreType: BrandStoreType = BrandStoreType.Normal()

  /**
   * The IReacting made in showLeftMenu reads this value each time it is asked, so a later change
   * still reaches its logging.
   */
  override var reactingDepth1 = ""

  /**
   * Built on first access with whatever fragment?.get() returns at that moment. If the reference
   * is unset or already cleared then, the pager keeps null for good. The callback passes a
   * non-null view on only when the parent fragment is a GnbAppBarContainerFragment.
   */
  override val containeeBrandStoreHelper: ContaineeFragmentPager by lazy {
    ContaineeFragmentPager(
      fragment?.get(),
      {
        val parent = fragment?.get()?.parentFragment
        if (it != null && parent is GnbAppBarContainerFragment) {
          parent.updateTargetRecyclerView(it)
        }
      }
    )
  }

  /**
   * When helper is null, nothing is set.
   */
  override fun setContaineeTemplateFragment(
    helper: FragmentContainerHolder?,
    childFm: FragmentManager,
    extraBundle: Bundle?,
    iSerializable: Serializable?
  ) {
    helper?.setContaineeFragmentByClassName(
      TemplateFragment::class.java.name, childFm,
      extraBundle,
      iSerializable
    )
  }

  /**
   * A bundle with no "brandStoreId" key leaves the id as "".
   */
  override fun setBaseExtraData(bundle: Bundle) {
    useGnbYn = DisplayMallBundles.ismGnbYn(bundle)
    existGnbYn = DisplayMallBundles.existmGnbYn(bundle)
    brandStoreId = bundle.getString("brandStoreId", "")
    brandStoreType = getBundleBrandStoreType(bundle)
  }

  /**
   * This sets the target's own fragment field to the target itself, not this delegate's field. A
   * null target, or one that does not implement BrandStoreSubContract, changes nothing.
   */
  override fun setInitUpdateTargetRecyclerView(target: Fragment?) {
    target?.let { target ->
      (target as? BrandStoreSubContract)?.let {
        it.fragment = WeakReference(target)
      }
    }
  }

  /**
   * The first call here also creates the lazy pager.
   */
  override fun updateTargetRecyclerView(childFragment: Fragment?) {
    containeeBrandStoreHelper.findContaineeRecyclerView(childFragment)
  }

  override fun showLeftMenu(
    view: View,
    data: MenuItemData,
    extraBundle: Bundle,
    bridgeCallback: BridgeCallback,
    displayMall: DisplayMall,
    clickLogo: (View.() -> Unit)?
  ) {
    // Only the top of the view's screen location is passed on to the layer.
    val pos = DisplayUtils.getLocationOnScreen(view)
    val fragment = SpecialCategorySelectFragment.newInstance(
      displayMall,
      menuBarType,
      data,
      object : IReacting {
        override fun getReactingDepth1(): String = this@BrandStoreDelegate.reactingDepth1

        override fun getReactingDepth2(): String = "헤더_레이어"
      },
      pos.top
    )
    // onCategorySelected does nothing. categorySelectMove logs the choice and then moves to the
    // category's menu.
    fragment.setOnSelectCategoryClickListener(object : CategorySelectListener {
      override fun onCategorySelected() {
      }

      override fun categorySelectMove(category: CtgTree) {
        val reactBuilderFactory = ReactBuilderFactory2(bridgeCallback)
        reactBuilderFactory.spcshopId = data.storeId.orEmpty()
        // The log code depends on data.isSubPage, and spcshopId falls back to "" when storeId is
        // null.
        ReactingLogger.sendReacting(
          "t00060",
          reactBuilderFactory.makeDefaultReactBuilder(if (data.isSubPage) "00148_000000603" else "00146_000000603").get(),
          "",
          "",
          UnitTextInfo("tarea_addt_val", "카테고리")
        )
        moveSubMenu(extraBundle, category.menuType, category.dispCtgId, category.dispCtgLinkUrl)
      }
    })
    // A listener is made only when clickLogo is non-null, and otherwise null is passed. It wraps
    // the receiver lambda so that invoke(v) runs onLogo with v as its receiver.
    fragment.setLogoClickListener(clickLogo?.let { onLogo ->
      object : UnaryCallback<View, Unit> {
        override fun invoke(p1: View) = onLogo(p1)
      }
    })
    FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, fragment)
  }

  /**
   * Any other menuType, null included, does nothing. For example, menuType "20" with menuId "A"
   * opens a sub category for brandStoreId and id "A".
   */
  override fun moveSubMenu(extraBundle: Bundle, menuType: String?, menuId: String?, linkUrl: String?) {
    // "10" opens a template sub menu, "20" a sub category
    when (menuType) {
      "10" -> {
        // A null linkUrl becomes "".
        moveSubMenuFragment(linkUrl.orEmpty(), brandStoreId, menuId, extraBundle, brandStoreType)
      }
      "20" -> {
        moveSubCategoryFragment(brandStoreId, menuId, extraBundle, brandStoreType)
      }
    }
  }

  override fun moveSubMenu(extraBundle: Bundle, menuTree: MenuTree) {
    moveSubMenu(
      extraBundle, menuTree.menuType, menuTree.getMenuId(),
      menuTree.linkUrl
    )
  }

  /**
   * Null ids become "" inside BrandStoreSubParamData.
   */
  override fun moveSubMenuFragment(linkUrl: String, spcsShopId: String?, menuId: String?, extraBundle: Bundle, brandStoreType: BrandStoreType) {
    FragmentManagerUtils.addScreen(
      SsgApplication.sActivityContext, BrandStoreSubTemplateFragment.newInstance(
        linkUrl, extraBundle, BrandStoreSubParamData(spcsShopId.orEmpty(), menuId.orEmpty(), brandStoreType)
      )
    )
  }

  override fun moveSubCategoryFragment(spcsShopId: String?, categoryId: String?, extraBundle: Bundle, brandStoreType: BrandStoreType) {
    // Unlike moveSubMenuFragment, the ids go into ModuleData.Special as given, so they may be
    // null.
    FragmentManagerUtils.addScreen(
      SsgApplication.sActivityContext, BrandStoreSubCategoryFragment.newInstance(
        extraBundle, brandStoreType, ModuleData.Special(1, spcsShopId, categoryId), "", "best"
      )
    )
  }

  /**
   * Uses the brandStoreType that is stored, not one read from extraBundle.
   */
  override fun moveHome(extraBundle: Bundle) {
    moveStoreHome(brandStoreType, extraBundle)
  }
}
