/*
 * Shows a pager of mall menu pages with a tab strip above it, both fed by the view model's menu
 * list. Each new list goes through applyMenuList, which swaps it into the adapter with the
 * page-change and child-lifecycle callbacks briefly removed, then re-registers them and replays
 * selection of page 0. Page selection, and creation of the current page's child view, both lead to
 * onPageSelectedAt. That method points the navigation target at the child's RecyclerView and
 * notifies the child once it is resumed. onViewCreated must create the adapter and tab mediator
 * before anything reads them, and onDestroyView detaches them again.
 */
package com.minolio.base.presentation.mallmain

import android.animation.AnimatorSet
import android.content.res.Configuration
import android.gesture.GestureOverlayView
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.minolio.base.data.entity.MenuList
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.gnb.GNBView
import com.minolio.base.presentation.mallmain.adapter.MallMainAdapter
import com.minolio.base.presentation.mallmain.vm.MallMainViewModel
import kotlin.math.roundToInt
import unnamed.BridgeCallback
import unnamed.BuildConfig
import unnamed.CartTracker
import unnamed.ColorRes2
import unnamed.RxEventBus
import com.facebook.drawee.controller.BaseControllerListener
import unnamed.FragmentRemovalPolicy
import unnamed.NavUpdateListener
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ImageLoadTag
import unnamed.FrescoImageLoader
import unnamed.LayoutIds
import unnamed.safeGet
import unnamed.UnitTextInfo as LogParam
import unnamed.Logger2
import unnamed.MallMainTabBinding
import unnamed.MallMainTabLayoutMediator
import unnamed.MallMenuRegistry
import unnamed.MenuUtils
import unnamed.OnListBaseFragmentEventListener
import unnamed.PagerSwipeLock
import unnamed.LogBuilders
import unnamed.ReactingLogger as ReactingSender
import unnamed.ResourceUtils2
import unnamed.ViewIds
import unnamed.setRoundCorner
import unnamed.AnimationMutex
import unnamed.DisplayMall
import unnamed.toPx

/**
 * Container fragment that supplies its own GNB bar and content layout to
 * GnbAppBarContainerFragment, and forwards pause, resume and removal decisions to the page
 * currently shown.
 */
class MallMainFragment : GnbAppBarContainerFragment() {

    /**
     * These three view accessors look the view up by id on every read through requireView, so they
     * throw IllegalStateException if read before onViewCreated or after the view is destroyed.
     */
    private val tabLayout: TabLayout
        get() = requireView().findViewById(ViewIds.tlMenu)

    private val gestureOverlay: GestureOverlayView
        get() = requireView().findViewById(ViewIds.vGesture)

    private val viewPager: ViewPager2
        get() = requireView().findViewById(ViewIds.vpMenu)

    /**
     * Set in onViewCreated for each new view; reading it earlier, for example through
     * getCurrentFragment, throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MallMainAdapter

    /**
     * Scoped to the fragment itself, not its view, so the same view model and its menu list
     * survive view recreation.
     */
    private val viewModel: MallMainViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Looks the constructor up by reflection; a view model class without a
                    // (BridgeCallback, String) constructor makes getConstructor throw
                    // NoSuchMethodException.
                    val constructor = modelClass.getConstructor(
                        BridgeCallback::class.java,
                        String::class.java
                    )

                    // Passes this fragment as the BridgeCallback and the menu id from the
                    // arguments, which is null when none was supplied.
                    return constructor.newInstance(
                        this@MallMainFragment,
                        arguments?.getString(ARG_DISPLAY_MENU_ID)
                    )
                }
            }
        }
    )

    /**
     * Built in onViewCreated together with the adapter; attach and detach are guarded by
     * isAttached.
     */
    private lateinit var pagerHelper: MallMainTabLayoutMediator

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Runs on every selection, including the reload branch below.
            clearImageMemoryCaches()

            // 탭 전환시 만료된 TemplateMenu일 경우 데이터 리로드
            val menu = viewModel.menuList.value.safeGet(position)
            // An expired template menu triggers a reload event instead, so onPageSelectedAt is
            // skipped for this selection.
            if (MallMenuRegistry.isTemplateMenu(menu?.menuType) && MenuUtils.isExpiredMenu(menu)) {
                Logger2.w("Template Menu Expired >> Reload Data")
                RxEventBus.get().send("RELOAD_MALL_SWIPE_MENU_DATA", 0)
            } else {
                onPageSelectedAt(position)
            }
        }
    }

    /**
     * Covers selections that happened before the page's child view existed: once the current
     * page's fragment gets its view, the selection handling runs for it; views of other pages are
     * ignored.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
            val currentItem = viewPager.currentItem
            if (adapter.getChildFragment(currentItem) == fragment) {
                onPageSelectedAt(currentItem)
            }
        }
    }

    fun getCurrentFragment(): Fragment? {
        return adapter.getChildFragment(viewPager.currentItem)
    }

    fun refreshData(isMaintainDispTab: Boolean) {
        viewModel.refreshData()

        // When the tab is kept, the menu id is read after refreshData has already been called;
        // otherwise null is passed.
        setCurrentMenuTo(if (isMaintainDispTab) getSelectedMenuId() else null, null)
    }


    fun setCurrentMenuFromNav(dispMenuId: String?) {
        viewModel.setCurrentMenuTo(dispMenuId)
        // Unlike onPageSelectedAt, the child is notified at once, whether or not it is resumed.
        val mallMainSwipeMenuFragment =  adapter.getChildFragment(viewModel.getMenuPosition(dispMenuId))
        if (mallMainSwipeMenuFragment is NavUpdateListener) {
            mallMainSwipeMenuFragment.onUpdateFromNav()
        }
    }

    fun setCurrentMenuTo(dispMenuId: String?, dispSubMenuUrl: String?/* not used */) {
        viewModel.setCurrentMenuTo(dispMenuId)
    }

    private fun applyMenuList(list: ArrayList<MenuList>) {
        // PageChange, Fragment Lifecycle Callback 을 수동으로 제거 후 설정
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Removing both callbacks first keeps the data swap from firing selection handling, and
        // prevents a second registration of the same callback on every new list.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)

        adapter.setDataList(list)

        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Registered non-recursively, so only fragments directly in childFragmentManager, meaning
        // the pages, reach the callback.
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)

        // Replays selection of page 0 by hand, whatever the pager's current item is.
        pageChangeCallback.onPageSelected(0)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val inflater = LayoutInflater.from(tabLayout.context)

        val customView = inflater.inflate(LayoutIds.view_mall_main_tab, tabLayout, false)

        val menu = viewModel.menuList.value.safeGet(position)
        val binding = MallMainTabBinding.bind(customView)

        var isImage = false
        // isImage becomes true only for a non-null, non-empty banner name, which also guarantees
        // menu is non-null for the !! below.
        menu?.banrImgNm?.let { banrImgNm ->
            isImage = banrImgNm.isNotEmpty()
        }

        if (isImage) {
            binding.sdMenuImg.apply {
                isVisible = true

                // For a size of "3:1" the ratio becomes 3.0; a single value such as "3" has no
                // height and is skipped, and a non-numeric part throws NumberFormatException,
                // which is caught, leaving the ratio untouched.
                val parts = menu!!.banrImgSize.split(":").takeIf { it.isNotEmpty() }
                if (parts != null) {
                    val width = parts.safeGet(0)
                    val height = parts.safeGet(1)

                    if (width != null && height != null) {
                        try {
                            aspectRatio = width.toFloat() / height.toFloat()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                FrescoImageLoader.loadImage(
                    ImageLoadTag(this::class.java, "configureTab"),
                    0,
                    this,
                    menu.banrImgNm ?: "",
                    null,
                    object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            // Falls back to the loaded image's own size when the ratio is still 0,
                            // for example 600x200 gives 3.0.
                            if (this@apply.aspectRatio == 0f && imageInfo != null) {
                                this@apply.aspectRatio = imageInfo.width.toFloat() / imageInfo.height.toFloat()
                            }
                        }
                    }
                )
            }
        } else {
            binding.tvMenuNm.apply {
                isVisible = true
                text = menu?.menuDispNm
                if (BuildConfig.UI_TEST) {
                    // In UI-test builds the description is the site number followed by the menu
                    // name.
                    contentDescription = StringBuilder().apply {
                        append(displayMall.siteNo)
                        append(text)
                    }
                }
            }
        }

        // The String? equals extension returns false for a null code, so the icon is shown only
        // for an exact match.
        binding.vNewIcon.isVisible = menu?.iconTypeCd.equals(
            other = "10"
        )

        // Runs after the text is set, so a valid banner color overrides the default text color.
        applyTabColor(
            data = menu,
            binding = binding
        )

        if (position == 0) {
            // Only the first tab gets a 12dp leading offset; at density 2.0 that is 24px.
            val marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                customView.resources.displayMetrics
            ).roundToInt()
            binding.gLeft.setGuidelineBegin(marginStart)
        }

        // The tab text is set even for image tabs, because the click log reads tab.text.
        tab.text = menu?.menuDispNm
        tab.customView = customView
    }

    private fun getSelectedMenuId(): String? {
        // Null when the list holds no menu at the current item.
        return viewModel.menuList.value.safeGet(viewPager.currentItem)?.menuID
    }

    private fun findRecyclerView(f: Fragment): RecyclerView? {
        // AbstractGlobalFragment is checked first, so a fragment matching both types uses that
        // branch.
        return when (f) {
            is AbstractGlobalFragment -> f.recyclerView

            is OnListBaseFragmentEventListener -> f.recyclerView

            else -> null
        }
    }


    private fun initTabs() {
        tabLayout.setRoundCorner(
            12.toPx(),
            ResourceUtils2.getColor(ColorRes2.emart_primary)
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabWrapper = tab?.customView
                if (tab != null && tabWrapper != null) {
                    // isPressed limits logging to tabs the user touched, so selections made by
                    // code, such as from currentPosition, are not logged.
                    if (tabWrapper.isPressed) {
                        ReactingSender.sendReacting(
                            "t00060",
                            LogBuilders.createBuilder(
                                this@MallMainFragment,
                                "00042_000000090"
                            ).get(),
                            "메뉴_클릭",
                            "",
                            *arrayOf(LogParam("text", tab.text?.toString()))
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so they are removed with the view and
        // added again for each new view.
        viewModel.menuList.observe(viewLifecycleOwner, ::applyMenuList)
        viewModel.currentPosition.observe(viewLifecycleOwner, ::onCurrentPositionChanged)
    }

    private fun onCurrentPositionChanged(position: Int) {
        val tab = tabLayout.getTabAt(position)
        tabLayout.selectTab(tab)
    }

    /**
     * Lazy, so one GNB view is built per fragment instance and reused across view recreations.
     */
    override val gnb: View? by lazy {
        GNBView(requireContext()).apply {
            setVisibleSearchBox(true)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(LayoutIds.fragment_mall_main, parent, false)
    }

    private fun setupViewPager() {
        gestureOverlay.addOnGestureListener(PagerSwipeLock(viewPager))

        // Child 0 of ViewPager2 is its inner RecyclerView; turning off its item animator stops
        // animations when pages are added or replaced.
        with((viewPager[0] as RecyclerView)) {
            itemAnimator = null
        }

        viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page on each side of the current page alive offscreen.
            offscreenPageLimit = 1
            adapter = this@MallMainFragment.adapter
        }
    }

    private fun isCurrentTabChild(fragment: Fragment?): Boolean {
        // Walks up from a nested fragment to the ancestor whose parent is this fragment, so a
        // fragment inside a page's child compares as that page; null input returns false.
        var parent: Fragment? = fragment
        while (parent?.parentFragment != null && parent.parentFragment !is MallMainFragment) {
            parent = parent.parentFragment
        }
        return parent?.equals(getCurrentFragment()) ?: false
    }

    override fun isRemoveAsGroup(): Boolean {
        // Whether this container is removed as a group depends on the page now shown.
        return FragmentRemovalPolicy.isContainerRemoveAsGroup(getCurrentFragment())
    }

    /**
     * 탭 배너 색상 적용.
     */
    private fun applyTabColor(
        data: MenuList?,
        binding: MallMainTabBinding
    )  {
       // Color.parseColor accepts values such as "#FF0000"; an unparsable string throws
       // IllegalArgumentException, which is swallowed, so the tab keeps its default look.
       data?.banrColor?.let { color ->
            try {
                val parseColor = Color.parseColor(color)
                with(binding) {
                    tvMenuNm.setTextColor(parseColor)
                    tvMenuNm.setForceBold(true)
                    vIndicator.setBackgroundColor(parseColor)
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun updateNavTarget(fragment: Fragment?) {
        // Only BaseFragment children under the current page move the navigation target;
        // findRecyclerView may still pass null.
        if (fragment is BaseFragment && isCurrentTabChild(fragment)) {
            updateTargetRecyclerView(findRecyclerView(fragment))
        }
    }

    private fun onPageSelectedAt(position: Int) {
        val childFragment = adapter.getChildFragment(position)

        updateNavTarget(childFragment)

        // launchWhenResumed defers the call until the child is resumed and drops it if the child
        // is destroyed first; OnListBaseFragmentEventListener wins over NavUpdateListener, so at
        // most one call is made.
        if (childFragment is OnListBaseFragmentEventListener) {
            childFragment.lifecycleScope.launchWhenResumed {
                childFragment.onPageTabSelected()
            }
        } else if (childFragment is NavUpdateListener) {
            childFragment.lifecycleScope.launchWhenResumed {
                childFragment.onUpdateFromNav()
            }
        }
    }

    /**
     * No enter or exit animation is played for this fragment.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // Nothing
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        // Nothing
        return null
    }


    override fun onDestroyView() {
        // Detached before super so the mediator lets go of this view's tab layout and pager.
        if (pagerHelper.isAttached) {
            pagerHelper.detach()
        }
        // Drops the PagerSwipeLock, which holds the pager of the view being destroyed.
        gestureOverlay.removeAllOnGestureListeners()
        // applyMenuList registers it again for the next view.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
        super.onDestroyView()
    }

    override fun onPauseOption() {
        // Pause and resume are passed only to the page on screen.
        val childFragment = getCurrentFragment()
        if (childFragment is BaseFragment) {
            childFragment.onPauseFragment()
        }
    }

    override fun onResumeOption() {
        CartTracker.viewHome(displayMall.siteNo)

        // 전면 탭관련 동작
        val childFragment = getCurrentFragment()
        if (childFragment is BaseFragment) {
            childFragment.onResumeFragment()
        }
        // 리스트 데이터가 없는 경우 조회 시도
        if(adapter.getItemCount() == 0) {
            refreshData(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter per view, bound to the view lifecycle rather than the fragment's.
        adapter = MallMainAdapter(
            this,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // The mediator calls configureTab to build each tab's custom view.
        pagerHelper = MallMainTabLayoutMediator(tabLayout, viewPager, viewModel) { tab, position ->
            configureTab(tab, position)
        }

        observeViewModel()

        super.onViewCreated(view, savedInstanceState)

        initTabs()
        // setupViewPager needs the adapter created above.
        setupViewPager()

        if (!pagerHelper.isAttached) {
            pagerHelper.attach()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // pagerHelper is only set once a view has been created, so it is skipped when there is no
        // view.
        if (view != null) {
            pagerHelper.onConfigurationChanged()
        }
    }

    companion object {

        private const val ARG_DISPLAY_MENU_ID = "DISPLAY_MENU_ID"
        private const val ARG_DISPLAY_SUB_MENU_URL = "DISPLAY_SUB_MENU_URL"

        /**
         * 홈 Fragment 생성.
         *
         * @param displayMall Display Mall
         * @param dispMenuId      Display Menu ID
         * @param dispSubMenuUrl Display Submenu URL
         */
        fun newInstance(displayMall: DisplayMall, dispMenuId: String?, dispSubMenuUrl: String?): MallMainFragment {
            // The menu id stored here is read back by the view model factory when the view model
            // is created.
            return MallMainFragment().apply {
                arguments = BaseFragment.createBundle(displayMall).apply {
                    putString(ARG_DISPLAY_MENU_ID, dispMenuId)
                    putString(ARG_DISPLAY_SUB_MENU_URL, dispSubMenuUrl)
                }
            }
        }
    }
}
