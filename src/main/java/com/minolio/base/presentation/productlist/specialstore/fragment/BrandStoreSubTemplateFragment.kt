/*
 * Shows a brand store sub page inside a GNB app bar container. The companion factories build a
 * GnbAppBarContainerFragment that carries this class's name and a BrandStoreSubParamData as extra
 * data, and onCreateView reads that data back from the parent to set the request params, store id
 * and store type. loadData passes these to the view model. Its header LiveData sets up the menu
 * bar, and its current-menu LiveData puts a TemplateFragment into the container with a category
 * header whose title click opens a CategorySelectFragment layer. Every contract property and
 * navigation method forwards to one BrandStoreDelegate, which holds the shared state.
 */
package com.minolio.base.presentation.productlist.specialstore.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.minolio.base.data.entity.specialstore.MenuTree
import com.minolio.base.presentation.common.recycler.dynamic.constants.GnbOption
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.productlist.common.fragment.CategorySelectFragment
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView
import com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreSubTemplateViewModel
import com.minolio.base.presentation.template.TemplateFragment
import java.io.Serializable
import java.lang.ref.WeakReference
import unnamed.BridgeCallback
import unnamed.BrandStoreDelegate
import unnamed.BrandStoreMenuHeaderUiData
import unnamed.BrandStoreSubContract
import unnamed.BrandStoreSubParamData
import unnamed.BrandStoreSubTemplateBinding
import unnamed.CategoryView
import unnamed.ContaineeFragmentPager
import unnamed.AddableItem
import unnamed.DisplayMall
import unnamed.FragmentContainerHolder
import unnamed.IReacting
import unnamed.BrandStoreType
import unnamed.LayoutIds
import unnamed.MenuItemData
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SpecialStoreAdapter
import unnamed.ViewIds
import unnamed.existmGnbYn
import unnamed.getBundleBrandStoreId
import unnamed.getBundleBrandStoreType
import unnamed.getLocationOnScreen
import unnamed.getStatusBarHeight
import unnamed.ismGnbYn
import unnamed.DisplayMallBundles
import unnamed.safeGet
import unnamed.ReactingLogger

/**
 * Implements BrandStoreSubContract only by forwarding to the delegate field, so the fragment keeps
 * no contract state of its own.
 */
class BrandStoreSubTemplateFragment : Hilt_BrandStoreSubTemplateFragment(), BrandStoreSubContract {
    companion object {
        /**
         * The GNB is shown only when the bundle has the GNB flag and it is true; a bundle without
         * the flag gives false, not a default of true.
         */
        @JvmStatic
        fun newInstance(url: String?, bundle: Bundle): GnbAppBarContainerFragment =
            getInstance(
                url,
                bundle,
                GnbOption.Builder()
                    .setDisplayGnb(
                        if (existmGnbYn(bundle))
                            ismGnbYn(bundle)
                        else
                            false
                    )
                    .build()
            )

        /**
         * Uses the same GNB rule, but the caller's reqParams become the container's extra data as
         * given, instead of params built from the bundle.
         */
        @JvmStatic
        fun newInstance(
            url: String?,
            bundle: Bundle,
            reqParams: BrandStoreSubParamData
        ): GnbAppBarContainerFragment =
            getInstance(
                url,
                bundle,
                GnbOption.Builder()
                    .setDisplayGnb(
                        if (existmGnbYn(bundle))
                            ismGnbYn(bundle)
                        else
                            false
                    ).build(),
                reqParams
            )

        /**
         * Builds the params from the bundle's brand store id and type plus the url, then hands
         * them to the container with this class's name.
         */
        private fun getInstance(
            url: String?,
            bundle: Bundle,
            gnbOption: GnbOption
        ): GnbAppBarContainerFragment =
            GnbAppBarContainerFragment.newInstance(
                BrandStoreSubTemplateFragment::class.java.getName(),
                bundle,
                gnbOption,
                BrandStoreSubParamData(
                    spcshopId = getBundleBrandStoreId(bundle),
                    brandStoreType = getBundleBrandStoreType(bundle),
                    linkUrl = url
                )
            )


        private fun getInstance(
            url: String?,
            bundle: Bundle,
            gnbOption: GnbOption,
            reqParams: BrandStoreSubParamData
        ): GnbAppBarContainerFragment =
            GnbAppBarContainerFragment.newInstance(
                BrandStoreSubTemplateFragment::class.java.getName(),
                bundle,
                gnbOption,
                reqParams
            )
    }

    /**
     * Scoped to this fragment, so the observers below see the same instance that loadData drives.
     */
    private val viewModel by viewModels<BrandStoreSubTemplateViewModel>()

    /**
     * Holds every value and navigation action behind the contract overrides at the end of the
     * class.
     */
    private val delegate: BrandStoreDelegate = BrandStoreDelegate()

    /**
     * Assigned in onCreateView after initObservers runs. This works because LiveData delivers
     * values only once the view lifecycle is started, which is after onCreateView has returned.
     */
    private lateinit var binding: BrandStoreSubTemplateBinding

    /**
     * Created in onCreateView; the safe calls below do nothing while it is null.
     */
    private var containeeHelper: FragmentContainerHolder? = null

    /**
     * Set only when the parent is a GnbAppBarContainerFragment whose extra data is a
     * BrandStoreSubParamData, and it must be set before loadData reads it.
     */
    lateinit var reqPrams: BrandStoreSubParamData

    private fun initObservers() {
        // Null emissions are ignored, so the menu bar keeps its last setup.
        viewModel.brandStoreLiveData.observe(viewLifecycleOwner) { dd: BrandStoreMenuHeaderUiData? ->
            dd?.let {
                // A store name "ABC" gives "ABC_공식브랜드관_서브", which the header IReacting below and
                // the category logs then use as depth 1.
                this.reactingDepth1 = String.format("%s_공식브랜드관_서브", it.menuBarUiData.storeName)
                val menuBarUiData = it.menuBarUiData
                // Changes the emitted object itself before setData receives it.
                menuBarUiData.isSubPage = true

                binding.menuBarView.apply {
                    displayMall = this@BrandStoreSubTemplateFragment.displayMall
                    bridgeCallback = this@BrandStoreSubTemplateFragment
                    // Arguments are read when the logo is clicked, not when it is set up; without
                    // arguments the click does nothing.
                    onLogoClicked = {
                        arguments?.let {
                            moveHome(it)
                        }
                    }
                    onMenuClicked = { view, menuItemData ->
                        arguments?.let {
                            // Passes onLogoClicked so the left menu can reuse the same home action
                            // as the header logo.
                            showLeftMenu(
                                view,
                                menuItemData,
                                it,
                                this@BrandStoreSubTemplateFragment,
                                displayMall,
                                onLogoClicked
                            )
                        }
                    }
                    setData(
                        menuBarType,
                        menuBarUiData,
                        object : IReacting {
                            // Reads the property on each call, so a later header emission that
                            // renames the store is reflected without calling setData again.
                            override fun getReactingDepth1(): String = this@BrandStoreSubTemplateFragment.reactingDepth1

                            override fun getReactingDepth2(): String = "헤더"
                        }
                    )
                }
            }

        }

        viewModel.currentMenuMainLiveData.observe(viewLifecycleOwner) {

            // A null value or a null menu leaves the current containee fragment in place.
            if (it?.menu == null)
                return@observe
            else {

                // The same menu linkUrl is stored under both URL keys, and brandId comes from the
                // delegate's brandStoreId set in onCreateView.
                val extraBundle = Bundle().apply {
                    putString("templateWebUrl", it.menu.linkUrl)
                    putString("landingUrl", it.menu.linkUrl)
                    putString(
                        "brandId", brandStoreId
                    )
                    DisplayMallBundles.putDisplayMall(this, displayMall)
                }

                // Puts a TemplateFragment into flContainer through the child fragment manager. The
                // callback only sets the category header when the created fragment really is a
                // TemplateFragment.
                containeeHelper?.setContaineeFragmentByClassName(
                    TemplateFragment::class.java.getName(),
                    childFragmentManager,
                    extraBundle,
                    null
                ) { fragment ->
                    (fragment as? TemplateFragment)?.setConvoyHeaderData(
                        AddableItem.SpecialCategoryHeaderItem(it.categorySiblingData,
                            object : SpecialStoreAdapter.CategoryClickListener{
                                // Logs the click first, so the log is sent even if the view is
                                // null and no layer opens.
                                override fun OnCategoryTitleClick(v: View?, textCtgCurrent: TextView?) { //카테고리 퍼지는 화면
                                    ReactingLogger.sendReactingOld(
                                        reactingDepth1,
                                        "카테고리",
                                        "카테고리_클릭"
                                    )
                                    val clickedViewCoordinate = getLocationOnScreen(v ?: return)
                                    // Converts the screen coordinate to one below the status bar.
                                    // For example, a view bottom of 600 with a 72 pixel status bar
                                    // gives 528.
                                    val bottomArea = clickedViewCoordinate.bottom - getStatusBarHeight(activity)
                                    val fragment =
                                        CategorySelectFragment.newInstance(
                                            displayMall,
                                            bottomArea,
                                            it.siblingList
                                        )
                                    fragment.setOnCategorySelectEventListener(object :
                                        CategoryView {
                                        override fun categoryUnselected() {
                                            // Clears the selected state of the current-category
                                            // title when the layer closes without a choice.
                                            textCtgCurrent?.apply { isSelected= false }
                                        }

                                        override fun selectSiblingCategory(position: Int) {
                                            // When safeGet returns null for the position, nothing
                                            // is logged and no navigation happens.
                                            val siblingCtg =
                                                it.siblingList.safeGet(position) ?: return
                                            val categoryId = siblingCtg.dispCtgId
                                            ReactingLogger.sendReactingOld(
                                                reactingDepth1,
                                                "카테고리",
                                                "카테고리_레이어_클릭"
                                            )
                                            // Inside this let, it is the arguments bundle. The
                                            // category values come from siblingCtg, which was
                                            // captured before this point.
                                            arguments?.let {
                                                moveSubMenu(
                                                    it,
                                                    siblingCtg.menuType,
                                                    categoryId,
                                                    siblingCtg.dispCtgLinkUrl
                                                )
                                            }
                                        }
                                    })
                                    // Opens the category layer through the app's screen stack, not
                                    // through this fragment's child manager.
                                    ScreenStack.addScreen(
                                        fragmentActivity,
                                        fragment
                                    )
                                }

                                override fun OnCategoryParentClick(v: View?) {

                                }

                                override fun OnCategoryGrandParentClick(v: View?) {

                                }

                            }

                        )
                    )
                }

                // Points the delegate at whatever fragment the child manager holds in the
                // container after the swap request.
                updateTargetRecyclerView(containeeHelper?.getContaineeFragment(childFragmentManager))
            }

        }
    }

    /**
     * Reads reqPrams, so it needs onCreateView to have found the parent's BrandStoreSubParamData
     * first.
     */
    override fun loadData() {
        viewModel.loadData(displayMall, brandStoreType, reqPrams)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Makes this fragment the initial target until a containee is set in the current-menu
        // observer.
        setInitUpdateTargetRecyclerView(this)

        // setBaseExtraData runs before the parent's extra data is applied, so the parent's store
        // id and type are the values left in the delegate.
        arguments?.let {
            setBaseExtraData(it)

            parentFragment?.let {
                if (it is GnbAppBarContainerFragment) {
                    (it.extraData as? BrandStoreSubParamData)?.let {
                        reqPrams = it
                        brandStoreId = it.spcshopId
                        brandStoreType = it.brandStoreType
                    }
                }
            }
        }

        // Registering here is fine even though binding is not yet assigned, because no value
        // reaches the observers before the view lifecycle starts.
        initObservers()
        // attachToRoot is false because the FragmentManager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.fragment_brandstore_sub_template,
            container,
            false
        )


        // Holds flContainer for the TemplateFragment that the current-menu observer places.
        containeeHelper = FragmentContainerHolder(
            ViewIds.flContainer,
            this,
            null,
            object : FragmentContainerHolder.FailureCallback {
                override fun onFailure() {
                    // Posting to the main looper runs the back navigation after the current call
                    // returns, not inside the failing container operation.
                    Handler(Looper.getMainLooper()).post {
                        ScreenStack.back(this@BrandStoreSubTemplateFragment.fragmentActivity)
                    }
                }
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingParam.setUsingLifeCycle(false)
    }

    /**
     * Each contract property below is a pass-through to the delegate, so the state lives in one
     * place that the delegate's navigation methods can also read.
     */
    override var reactingDepth1: String
        get() = delegate.reactingDepth1
        set(value) {
            delegate.reactingDepth1 = value
        }
    override var brandStoreId: String
        get() = delegate.brandStoreId
        set(value) {
            delegate.brandStoreId = value
        }

    override var brandStoreType: BrandStoreType
        get() = delegate.brandStoreType
        set(value) {
            delegate.brandStoreType = value
        }
    /**
     * Read-only here; only the delegate decides this value.
     */
    override val containeeBrandStoreHelper: ContaineeFragmentPager
        get() = delegate.containeeBrandStoreHelper
    override var existGnbYn: Boolean
        get() = delegate.existGnbYn
        set(value) {
            delegate.existGnbYn = value
        }
    override var fragment: WeakReference<Fragment>?
        get() = delegate.fragment
        set(value) {
            delegate.fragment = value
        }
    /**
     * Passed to the menu bar's setData in the header observer.
     */
    override val menuBarType: BrandStoreMenuBarView.MenuType
        get() = delegate.menuBarType
    override var useGnbYn: Boolean
        get() = delegate.useGnbYn
        set(value) {
            delegate.useGnbYn = value
        }
    override fun isRemoveAsGroup(): Boolean = true
    /**
     * Each navigation override below passes its arguments to the delegate's method of the same
     * name unchanged.
     */
    override fun moveHome(extraBundle: Bundle) {
        delegate.moveHome(extraBundle)
    }

    override fun moveSubCategoryFragment(
        spcsShopId: String?,
        categoryId: String?,
        extraBundle: Bundle,
        brandStoreType: BrandStoreType
    ) {
        delegate.moveSubCategoryFragment(spcsShopId, categoryId, extraBundle, brandStoreType)
    }

    override fun moveSubMenu(extraBundle: Bundle, menuTree: MenuTree) {
        delegate.moveSubMenu(extraBundle, menuTree)
    }

    override fun moveSubMenu(
        extraBundle: Bundle,
        menuType: String?,
        menuId: String?,
        linkUrl: String?
    ) {
        delegate.moveSubMenu(extraBundle, menuType, menuId, linkUrl)
    }

    override fun moveSubMenuFragment(
        linkUrl: String,
        spcsShopId: String?,
        menuId: String?,
        extraBundle: Bundle,
        brandStoreType: BrandStoreType
    ) {
        delegate.moveSubMenuFragment(linkUrl, spcsShopId, menuId, extraBundle, brandStoreType)
    }

    override fun setBaseExtraData(bundle: Bundle) {
        delegate.setBaseExtraData(bundle)
    }

    override fun setContaineeTemplateFragment(
        helper: FragmentContainerHolder?,
        childFm: FragmentManager,
        extraBundle: Bundle?,
        iSerializable: Serializable?,
    ) {
        delegate.setContaineeTemplateFragment(helper, childFm, extraBundle, iSerializable)
    }

    override fun setInitUpdateTargetRecyclerView(target: Fragment?) {
        delegate.setInitUpdateTargetRecyclerView(target)
    }

    /**
     * Called from the menu bar's onMenuClicked with this fragment as the bridge callback and the
     * header's logo action as clickLogo.
     */
    override fun showLeftMenu(
        view: View,
        data: MenuItemData,
        extraBundle: Bundle,
        bridgeCallback: BridgeCallback,
        displayMall: DisplayMall,
        clickLogo: (View.() -> Unit)?,
    ) {
        delegate.showLeftMenu(
            view,
            data,
            extraBundle,
            bridgeCallback,
            displayMall,
            clickLogo
        )
    }

    /**
     * Called after each containee swap with the fragment now in the container, and may receive
     * null if there is none.
     */
    override fun updateTargetRecyclerView(childFragment: Fragment?) {
        delegate.updateTargetRecyclerView(childFragment)
    }
}
