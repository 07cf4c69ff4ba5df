/*
 * Shows a brand store's sub-category product list in a recycler, with a menu bar as the header,
 * pull-to-refresh, automatic loading of more items, and an LNB filter side panel. A presenter does
 * the data work. It is created in onCreateContentView together with the filter helper, and
 * onActivityCreated reads the arguments and then calls initData, so the presenter must exist
 * before that call. Navigation, GNB flags, the reacting depth and the store type are all forwarded
 * to one BrandStoreDelegate. Category clicks send a reacting log and then move through moveSubMenu
 * with extraBundle. A filter reset sets resetPending so that updateLnbFilterView can redraw the
 * LNB once the list has refreshed.
 */
package com.minolio.base.presentation.productlist.specialstore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.specialstore.CtgTree
import com.minolio.base.data.entity.specialstore.MenuTree
import com.minolio.base.presentation.AbstractGnbAppbarListFragment
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.widget.PullToRefreshView
import com.minolio.base.presentation.productlist.common.fragment.CategorySelectFragment
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment
import com.minolio.base.presentation.productlist.specialstore.presenter.BrandStoreSubCategoryPresenter
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

import java.io.Serializable
import java.lang.ref.WeakReference

import unnamed.SearchNavigator
import unnamed.AppLogger
import unnamed.FilterViewClickListener
import unnamed.RecyclerViewPresenter
import unnamed.ReactingLogger
import unnamed.UnitTextInfo
import unnamed.ListRefresher
import unnamed.BridgeCallback
import unnamed.BaseView2
import unnamed.LnbFilterNavigator
import unnamed.SortMenuType
import unnamed.SpecialStoreAdapter
import unnamed.CategoryAdapter5
import unnamed.DisplayMallBundles
import unnamed.SearchFilterView
import unnamed.ReactingLogData
import unnamed.LogBuilders
import unnamed.FragmentContainerHolder
import unnamed.safeGet
import unnamed.CategoryView
import unnamed.DisplayMallProvider
import unnamed.LnbSearchListener
import unnamed.ReactingDepths
import unnamed.LnbCallback
import unnamed.DisplayMall
import unnamed.ShopLinkType
import unnamed.BrandStoreView
import unnamed.RxEventBus
import unnamed.FilterHelper as SearchFilterHelper
import unnamed.ContaineeFragmentPager
import unnamed.DisplayUtils
import unnamed.FilterItem
import unnamed.FilterItem4
import unnamed.BrandStoreDelegate
import unnamed.BrandStoreType
import unnamed.IReacting
import unnamed.MenuItemData
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.CloseEventListener
import unnamed.BaseDisplayAdapter
import unnamed.SpecialStoreListener
import unnamed.BrandStoreSubContract

/**
 * Acts as the view for the presenter, as the listener for both category adapters and the store
 * header, and as the ListRefresher that the filter helper calls back into.
 */
class BrandStoreSubCategoryFragment() : AbstractGnbAppbarListFragment(), BrandStoreSubContract,
    BrandStoreView,
    SpecialStoreAdapter.CategoryClickListener, CategoryAdapter5.OnCategoryClickListener,
    SpecialStoreListener, ListRefresher {
    /**
     * Null until onCreateContentView runs; most callers dereference it with !!, so they must not
     * run before the content view is created.
     */
    private var presenter: BrandStoreSubCategoryPresenter? = null
    private var special: ModuleData.Special? = null
    /**
     * Used as the log tag in OnCategoryParentClick.
     */
    private val className = javaClass.simpleName
    /**
     * Two-slot buffer for getLocationOnScreen, allocated on first use and reused on later calls.
     */
    private var location: IntArray? = null
    /**
     * Reassigned on every getAdapter call, so it always holds the most recently created adapter.
     */
    private var adapter: SpecialStoreAdapter? = null
    /**
     * -1 means not yet measured; getViewOffsetY fills it once and then reuses it.
     */
    private var statusBarHeight = -1
    private var filterHelper: SearchFilterHelper? = null
    private var sortType: String? = null
    private var fromType: String? = null
    /**
     * Set only by the LNB reset button and cleared by updateLnbFilterView after it redraws the
     * LNB.
     */
    private var resetPending: Boolean = false
    /**
     * Assigned in createMenuBarView; setMenuBarView touches it, so the header must be created
     * first.
     */
    private lateinit var menuBarView: BrandStoreMenuBarView
    /**
     * Starts from the top display mall at construction and is replaced through setExtraBundle,
     * which newInstance always calls.
     */
    private var extraBundle: Bundle = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall())

    private val brandStoreDelegate = BrandStoreDelegate()

    /**
     * Reads brandStoreType, which itself comes from the delegate.
     */
    override val brandStoreStype: BrandStoreType
        get() = brandStoreType

    override fun hasHeaderView(): Boolean = false

    override fun setBaseExtraData(bundle: Bundle) {
        brandStoreDelegate.setBaseExtraData(bundle)
    }

    override fun createOverlayView(inflater: LayoutInflater?, savedInstanceState: Bundle?): View? = null

    /**
     * Also initializes the lateinit menuBarView as a side effect.
     */
    override fun createHeaderView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createMenuBarView()

    override fun showLeftMenu(
        view: View,
        data: MenuItemData,
        extraBundle: Bundle,
        bridgeCallback: BridgeCallback,
        displayMall: DisplayMall,
        onLogoClicked: (View.() -> Unit)?,
    ) {
        brandStoreDelegate.showLeftMenu(view, data, extraBundle, bridgeCallback, displayMall, onLogoClicked)
    }

    /**
     * Handed to the CategorySelectFragment opened by showCategorySelect.
     */
    private val categorySelectListener: CategoryView = object : CategoryView {
        override fun categoryUnselected() {
            // Assumes getAdapter has already run, because adapter is dereferenced with !!.
            adapter!!.setCtgSiblingSelect(false)
        }

        override fun selectSiblingCategory(pos: Int) {
            // If the presenter is null or no sibling is found at pos, nothing is logged and no
            // navigation happens.
            val ctg = presenter?.siblingCtgList.safeGet(pos) ?: return
            val dispCtgId = ctg.dispCtgId
            // 카테고리 클릭 로깅
            ReactingLogger.sendReacting(
                "t00060",
                LogBuilders.createBuilder(
                    this@BrandStoreSubCategoryFragment, "00043_000000065", ShopLinkType.SPCSHOP, special?.shopId,
                    ReactingLogData.DtlInfo("text").setUnitText(UnitTextInfo("tarea_addt_val", "카테고리"))
                ).setTareaCdOld(ReactingDepths(reactingDepth1, "카테고리")).get(),
                "카테고리_클릭"
            )
            // Navigates with the chosen sibling's own menu type, id and link URL, using this
            // fragment's extraBundle.
            moveSubMenu(extraBundle, ctg.menuType, ctg.dispCtgId, ctg.dispCtgLinkUrl)

        }
    }
    override val menuBarType: BrandStoreMenuBarView.MenuType
        get() = brandStoreDelegate.menuBarType

    override fun onCreateContentView(
        inflater: LayoutInflater,
        root: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // This fragment is passed in both view slots, and universal mode is always true here.
        presenter = BrandStoreSubCategoryPresenter(
            this,
            listController.model,
            this,
            isUniversalMode()
        )

        // Created here, before getAdapter and the presenter need it, so both receive the same
        // helper instance.
        filterHelper = SearchFilterHelper()

        // Lets the helper call refreshList and resetFilter on this fragment.
        filterHelper!!.refreshCallback = this

        filterHelper!!.setFilterViewClickListener(object : FilterViewClickListener {
            //디테일 필터 선택 이벤트
            override fun onDetailFilterBtnClicked() {
                // Opens the filter panel with the shared filterHelper, a listener that pauses and
                // resumes this fragment, and a back callback that pops one screen.
                LnbFilterNavigator.showLnbFragmentBySpecialStore(
                    fragmentActivity,
                    "브랜드관",
                    displayMall, special, presenter!!.reactingDepth1_forFilter,
                    filterHelper, createLnbListener(), createBackCallback()
                )

            }


        })

        // Routes filter selections made in the list to the LNB panel through LnbFilterNavigator.
        filterHelper!!.setLnbFilterEventListener(createLnbFilterListener())

        //필터선택관련 이벤트
        presenter!!.setFilterHelper(filterHelper)

        // The content is the list controller's recycler, inflated without a parent.
        return listController.inflateRecycler(
            inflater,
            null,
            isUniversalMode()
        )
    }

    override fun setInitUpdateTargetRecyclerView(target: Fragment?) {
        brandStoreDelegate.setInitUpdateTargetRecyclerView(target)
    }

    /**
     * Builds a new adapter on each call with the current filterHelper; that helper is null if this
     * runs before onCreateContentView.
     */
    override fun getAdapter(): BaseDisplayAdapter {
        adapter = SpecialStoreAdapter(
            displayMall,
            this,
            this,
            filterHelper
        )
        return adapter!!
    }

    override fun getPresenter3(): BaseView2? {
        return presenter
    }

    /**
     * True only when both flags are set; for example, existGnbYn true and useGnbYn false gives
     * false.
     */
    override fun isGnbEnabled(): Boolean {
        if (existGnbYn) {
            return useGnbYn
        }
        return false
    }

    /**
     * If the LNB filter root is the top screen it is removed first, and then ScreenStack.back
     * runs.
     */
    override fun goBack() {
        val topFragment =
            ScreenStack.getTopFragment(SsgApplication.sActivityContext)
        if (topFragment is LnbFilterRootFragment) {
            ScreenStack.remove(SsgApplication.sActivityContext, topFragment.tag)
        }

        ScreenStack.back(getActivity())

    }

    override fun refresh() {
        presenter!!.refreshData()
    }

    override fun refreshAfterLogin() {
    }

    /**
     * Always reports the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    /**
     * Maps the LNB panel's lifecycle onto this fragment: hiding or resuming the panel resumes it,
     * and pausing the panel pauses it.
     */
    fun createLnbListener(): LnbSearchListener {
        return object : LnbSearchListener {
            override fun onHideLnbRootFragment() {
                onResumeFragment()
            }

            override fun onPauseLnbFragment() {
                onPauseFragment()
            }

            override fun onResumeLnbFragment() {
                onResumeFragment()
            }

            override fun onItemDtlSet() {
                updateListView()
            }

            override fun onReseachClicked() {
            }

            override fun onResetButtonClicked() {
                // 목록 갱신 후 updateLnbFilterView 에서 LNB 를 다시 그린다
                resetPending = true
                // resetPending is set before the refresh because the redraw only happens later, in
                // updateLnbFilterView.
                refreshList()
            }

            override fun onRefreshSearchResult() {
                refreshList()
            }

            override fun onRefreshViewType() {
                refreshList()
            }

        }
    }
    // 상태바 높이를 뺀 뷰 하단의 화면 Y 좌표
    fun getViewOffsetY(view: View): Int {
        // The buffer is allocated once and reused, so repeated calls do not allocate.
        if (location == null) {
            location = IntArray(2)
        }

        // The status bar height is measured only once and cached.
        if (statusBarHeight < 0) {
            statusBarHeight = DisplayUtils.getStatusBarHeight(getActivity())
        }

        view.getLocationOnScreen(location)
        // Index 1 is the screen Y of the view's top. For example, a top of 300, a height of 120
        // and a status bar of 60 give 300 + 120 - 60 = 360.
        return (location!![1] + view.height - statusBarHeight)
    }

    /**
     * Each callback forwards directly to LnbFilterNavigator for the current activity.
     */
    fun createLnbFilterListener(): LnbCallback {
        return object : LnbCallback {
            override fun onRefreshLNB(queryType: Int, selectedItemObject: FilterItem4) {
                LnbFilterNavigator.selectFilterLNB(
                    getActivity(),
                    queryType,
                    selectedItemObject
                )
            }

            override fun clearOptionFilter() {
                LnbFilterNavigator.clearOptionFilter(getActivity())
            }

            override fun onRefreshLNBGroup(queryType: Int, selectedItemObject: FilterItem4) {
                LnbFilterNavigator.refreshSearchLnbFragment(
                    getActivity(),
                    queryType,
                    selectedItemObject
                )
            }

            override fun onScrollToGroupLNB(groupId: Int) {
            }

            override fun onRemoveLnbFragment() {
                LnbFilterNavigator.removeSearchLnbFragment(getActivity())
            }

            /**
             * Clears the LNB fragment first and then rebuilds it with a fresh refresh request that
             * carries no selected item.
             */
            override fun refreshLnbFilter() {
                LnbFilterNavigator.clearSearchLnbFragment(getActivity())
                LnbFilterNavigator.refreshSearchLnbFragment(getActivity(), 1, null)
            }
        }
    }
    /**
     * Places the selector using the anchor's bottom offset and passes the presenter's current
     * sibling position and sibling list, so the presenter must be non-null.
     */
    fun showCategorySelect(anchorView: View) {
        val fragment = CategorySelectFragment.newInstance(
            displayMall, getViewOffsetY(anchorView),
            presenter!!.siblingPos, presenter!!.siblingCtgList
        )
        fragment.setOnCategorySelectEventListener(categorySelectListener)

        // The selector reports its choice back through categorySelectListener.
        ScreenStack.addScreen(requireActivity(), fragment)
    }

    /**
     * Scopes the search home to this store; both the shop id and the store name may be null.
     */
    private fun openSearchHome() {
        SearchNavigator.addSearchHomeFragment(
            displayMall,
            SearchInfo(
                SearchInfo.SpcShopInfo(
                    special?.shopId,
                    presenter?.spcShopNm
                )
            )
        )
    }

    /**
     * Arguments are read before super.onActivityCreated, so the tracking parameters are set before
     * the base class runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (getArguments() != null) {
            special = getArguments()!!.getParcelable("PARAM_MODULE")
            // getString returns the default both when the key is missing and when its value is
            // null, and newInstance may store null here.
            fromType = getArguments()!!.getString(
                EXTRA_KEY_FROM,
                BrandStoreTypeNames.SPECIAL
            )
            sortType = getArguments()!!.getString(EXTRA_KEY_SORT, "")
            // Tracking ids are set only when module data was passed in.
            if (special != null) {
                trackingParam.setSpcShopId(special?.shopId)
                trackingParam.setCtgId(special?.ctgId)
            }
        }
        super.onActivityCreated(savedInstanceState)

        // Pull-to-refresh reloads all data through the presenter.
        listController.supportPullToRefresh(object : PullToRefreshView.PullToRefreshListener {
            override fun refresh() {
                presenter!!.refreshData()
            }
        })

        listController.supportAutoMoreData(object : RecyclerViewPresenter.AutoLoadMoreListener {
            override fun onAutoLoadMore() {
                // Each load-more request carries a reacting depth built from the product-list tag.
                presenter!!.moreData(presenter!!.getReactingDepth1("|상품_목록|"))
            }
        })

        // Runs last, after the refresh and load-more listeners are registered, using the values
        // read from the arguments.
        presenter!!.initData(special, fromType, sortType)
    }

    override fun onDestroyView() {
        if (adapter != null) {
            // Releases the adapter's web views before the base class destroys the view.
            adapter!!.onDestroyWebView()
        }
        super.onDestroyView()
    }



    override fun onSpecialStoreClipClicked() {
    }

    override fun onSpecialStoreShareClicked() {
    }

    override fun onSpecialStoreCartClicked() {
    }

    override fun onSpecialStoreSearchClicked() {
        openSearchHome()
    }

    /**
     * Builds the header bar and wires the logo to moveHome and the menu to showLeftMenu, both
     * using extraBundle.
     */
    private fun createMenuBarView(): View {
        menuBarView = BrandStoreMenuBarView(fragmentActivity)

        menuBarView.displayMall = displayMall
        menuBarView.bridgeCallback = this
        menuBarView.onLogoClicked = {
            moveHome(extraBundle)
        }

        // Passes the bar's own display mall and logo callback, so the left menu's logo behaves
        // like the bar's logo.
        menuBarView.onMenuClicked = { menuView, menuData ->
            showLeftMenu(menuView, menuData, extraBundle, this@BrandStoreSubCategoryFragment, menuBarView.displayMall, menuBarView.onLogoClicked)
        }
        return menuBarView
    }

    override val containeeBrandStoreHelper: ContaineeFragmentPager
        get() = brandStoreDelegate.containeeBrandStoreHelper

    override fun setContaineeTemplateFragment(
        helper: FragmentContainerHolder?,
        childFm: FragmentManager,
        extraBundle: Bundle?,
        iSerializable: Serializable?
    ) {
        brandStoreDelegate.setContaineeTemplateFragment(helper, childFm, extraBundle, iSerializable)
    }

    override fun updateTargetRecyclerView(childFragment: Fragment?) {
        brandStoreDelegate.updateTargetRecyclerView(childFragment)
    }

    override fun moveSubMenuFragment(linkUrl: String, spcsShopId: String?, menuId: String?, extraBundle: Bundle, brandStoreType: BrandStoreType) {
        brandStoreDelegate.moveSubMenuFragment(linkUrl, spcsShopId, menuId, extraBundle, brandStoreType)
    }

    override fun moveSubCategoryFragment(spcsShopId: String?, categoryId: String?, extraBundle: Bundle, brandStoreType: BrandStoreType) {
        brandStoreDelegate.moveSubCategoryFragment(spcsShopId, categoryId, extraBundle, brandStoreType)
    }

    /**
     * This property and those below only forward to the delegate; the fragment keeps no copy of
     * its own.
     */
    override var existGnbYn: Boolean
        get() = brandStoreDelegate.existGnbYn
        set(value) {
            brandStoreDelegate.existGnbYn = value
        }

    override var useGnbYn: Boolean
        get() = brandStoreDelegate.useGnbYn
        set(value) {
            brandStoreDelegate.useGnbYn = value
        }

    override var reactingDepth1: String
        get() = brandStoreDelegate.reactingDepth1
        set(value) {
            brandStoreDelegate.reactingDepth1 = value
        }

    override var fragment: WeakReference<Fragment>?
        get() = brandStoreDelegate.fragment
        set(value) {
            brandStoreDelegate.fragment = value
        }

    override fun moveHome(extraBundle: Bundle) {
        brandStoreDelegate.moveHome(extraBundle)
    }

    override fun moveSubMenu(extraBundle: Bundle, menuType: String?, menuId: String?, linkUrl: String?) {
        brandStoreDelegate.moveSubMenu(extraBundle, menuType, menuId, linkUrl)
    }

    override fun moveSubMenu(extraBundle: Bundle, menuTree: MenuTree) {
        brandStoreDelegate.moveSubMenu(extraBundle, menuTree)
    }

    override var brandStoreType: BrandStoreType
        get() = brandStoreDelegate.brandStoreType
        set(value) {
            brandStoreDelegate.brandStoreType = value
        }

    override var brandStoreId: String
        get() = brandStoreDelegate.brandStoreId
        set(value) {
            brandStoreDelegate.brandStoreId = value
        }

    /**
     * Fixed to true, and this value is fed to the presenter and to the recycler inflation.
     */
    override fun isUniversalMode(): Boolean = true

    /**
     * Removes an LNB filter root that sits on top before closing, just as goBack does.
     */
    override fun closeScreen() {
        val topFragment =
            ScreenStack.getTopFragment(requireActivity())

        if (topFragment is LnbFilterRootFragment) {
            ScreenStack.remove(getActivity(), topFragment.tag)
        }

        super.closeScreen()
    }

    override fun OnCategoryGrandParentClick(v: View) {
    }

    /**
     * Leaves early when the parent category or its display id is missing.
     */
    override fun OnCategoryParentClick(v: View) {
        AppLogger.d(className, "OnCategoryParentClick()")
        if (presenter!!.storeSub == null
            || presenter!!.storeSub!!.menuPrior == null
            || presenter!!.storeSub!!.menuPrior!!.dispCtgId == null
        ) {
            return
        }


        // Navigation also requires a menu type; a missing link URL becomes an empty string.
        if (presenter!!.storeSub != null
            && presenter!!.storeSub!!.menuPrior != null
            && presenter!!.storeSub!!.menuPrior!!.menuType != null
        ) {
            // 상위카테고리 클릭 로깅
            ReactingLogger.sendReacting(
                "t00060",
                LogBuilders.createBuilder(
                    this, "00043_000000065", ShopLinkType.SPCSHOP, special?.shopId,
                    ReactingLogData.DtlInfo("text").setUnitText(UnitTextInfo("tarea_addt_val", "카테고리"))
                ).setTareaCdOld(ReactingDepths(reactingDepth1, "카테고리")).get(),
                "카테고리_클릭"
            )
            moveSubMenu(
                extraBundle, presenter!!.storeSub!!.menuPrior!!.menuType,
                presenter!!.storeSub!!.menuPrior!!.dispCtgId,
                presenter!!.storeSub?.menuPrior?.linkUrl ?: ""
            )
        }
    }

    /**
     * Opens the sibling selector anchored to the clicked title view.
     */
    override fun OnCategoryTitleClick(v: View, textView: TextView) {
        showCategorySelect(v)
    }

    /**
     * Same flow as a sibling click, but it is logged as a lower category and uses the clicked tree
     * node's menu data.
     */
    override fun onClickCategoryItem(view: View, ctgTree: CtgTree) {
        // 하위카테고리 클릭 로깅
        ReactingLogger.sendReacting(
            "t00060",
            LogBuilders.createBuilder(
                this, "00043_000000065", ShopLinkType.SPCSHOP, special?.shopId,
                ReactingLogData.DtlInfo("text").setUnitText(UnitTextInfo("tarea_addt_val", "하위카테고리"))
            ).setTareaCdOld(ReactingDepths(reactingDepth1, "카테고리")).get(),
            "하위카테고리_클릭"
        )
        moveSubMenu(extraBundle, ctgTree.getMenuType(), ctgTree.dispCtgId, ctgTree.dispCtgLinkUrl)
    }

    fun onAutoScroll() {
    }

    override fun loadData() {
        presenter!!.loadData()
    }

    /**
     * Builds reactingDepth1 from the store name before setData; the IReacting object reads it
     * again on every call, so later changes show up there.
     */
    override fun setMenuBarView(data: MenuItemData) {
        reactingDepth1 = "${data.storeName}_공식브랜드관_서브"
        // Throws if called before createHeaderView has initialized menuBarView.
        menuBarView.visibility = View.VISIBLE
        menuBarView.setData(BrandStoreMenuBarView.MenuType.SPECIAL, data, object : IReacting {
            override fun getReactingDepth1(): String = this@BrandStoreSubCategoryFragment.reactingDepth1

            override fun getReactingDepth2(): String = "헤더"
        })
    }

    /**
     * Ignores the sort type and always asks the presenter to refresh the current list.
     */
    override fun refreshList(type: SortMenuType?) {
        presenter!!.refreshOnTheFreezingList()
    }

    /**
     * A filter reset is handled as a plain list refresh.
     */
    override fun resetFilter() {
        refreshList()
    }

    /**
     * Always broadcasts the filter-selected state on the event bus, but redraws the LNB only when
     * a reset is pending.
     */
    override fun updateLnbFilterView(isFilterSelected: Boolean) {
        RxEventBus.get()
            .send("UPDATE_SEARCH_LNB_RESET_BUTTON", isFilterSelected)
        if (resetPending) {
            LnbFilterNavigator.refreshSearchLnbFragment(getActivity())
            resetPending = false
        }
    }

    /**
     * Keeps the bundle here for navigation and also passes it to the delegate.
     */
    fun setExtraBundle(bundle: Bundle) {
        extraBundle = bundle
        setBaseExtraData(bundle)
    }

    /**
     * Holds the fromType values; SPECIAL is the default used when no "from" argument is given.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class BrandStoreTypeNames {
        companion object {
            var SPECIAL: String = "전문관_서브"
            var GIFT_SPECIAL: String = "명절매장"
        }
    }

    companion object {
        /**
         * The display mall, module data, "from" and "sort" go into the arguments, while
         * extraBundle and the store type are set directly on the instance.
         */
        fun newInstance(
            extraBundle: Bundle,
            brandStoreType: BrandStoreType,
            moduleData: ModuleData.Special?,
            from: String?,
            sort: String?
        ): BrandStoreSubCategoryFragment {
            val fragment = BrandStoreSubCategoryFragment()
            val arg = BaseFragment.createBundle(DisplayMallBundles.getDisplayMall(extraBundle))
            arg.putParcelable("PARAM_MODULE", moduleData)
            arg.putString(EXTRA_KEY_FROM, from)
            arg.putString(EXTRA_KEY_SORT, sort)
            fragment.setArguments(arg)

            fragment.setExtraBundle(extraBundle)
            fragment.brandStoreType = brandStoreType
            return fragment
        }

        /**
         * Argument keys; this class reads only EXTRA_KEY_FROM and EXTRA_KEY_SORT.
         */
        val EXTRA_KEY_SPECIAL_SHOP_ID: String = "spcshopId"
        val EXTRA_KEY_SPECIAL_SHOP_NM: String = "spcshopNm"
        val EXTRA_KEY_CTG_ID: String = "ctgId"
        val EXTRA_KEY_FROM: String = "from"
        val EXTRA_KEY_SORT: String = "sort"
    }

    /**
     * Given to the LNB panel so that closing it pops one screen from the stack.
     */
    private fun createBackCallback(): CloseEventListener {

        return CloseEventListener { ScreenStack.back(getActivity()) }
    }
}
