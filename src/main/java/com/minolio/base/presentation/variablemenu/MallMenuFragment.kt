/*
 * A Hilt fragment showing a two-pane mall menu: a left RecyclerView of categories and a right
 * content list. Both adapters share displayMall, the view lifecycle owner and one
 * ReactBuilderFactory4 instance that the view model also receives. newInstance puts displayMall
 * into the arguments and keeps the category and area ids as plain fields; loadData hands them to
 * the view model's fetchAllData. Clicking a left item stores its id, scrolls the left list if
 * needed, resets the right list to the top and asks the view model to refresh. The binding exists
 * only between onCreateContentView and onDestroyView, so every binding!! call requires the view to
 * be alive.
 */
package com.minolio.base.presentation.variablemenu

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.viewlib.observablescrollview.ObservableRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ButtonClickListener
import unnamed.DoubleClickGuard
import unnamed.DeviceUtil2
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.DisplayUtils
import unnamed.EdgePaddingDecoration
import unnamed.RxEventBus
import unnamed.Image4ColumnViewHolder
import unnamed.LayoutIds
import unnamed.LeftMenuAdapter
import unnamed.LeftMenuItemListener
import unnamed.setItemDecoration
import unnamed.MallMenuAdapter
import unnamed.MallMenuFragmentBinding
import unnamed.ReactBuilderFactory4
import unnamed.MallMenuView
import unnamed.StringResources

@AndroidEntryPoint
class MallMenuFragment : Hilt_MallMenuFragment(), MallMenuView,
    LeftMenuItemListener {

    companion object {
        /**
         * hasDispCtgId is true only for a non-empty id: null or "" gives false, "123" gives true.
         */
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall?,
            dispCtgId: String? = null,
            areaId: String? = null
        ): MallMenuFragment {
            return MallMenuFragment().apply {
                arguments = Bundle().apply {
                    DisplayMallBundles.putDisplayMall(this, displayMall)
                }
                this.dispCtgId = dispCtgId
                this.areaId = areaId
                this.hasDispCtgId = !dispCtgId.isNullOrEmpty()
            }
        }

        const val BUNDLE_KEY_MLNB_AREA_ID = "areaId"
    }

    lateinit var leftListAdapter: LeftMenuAdapter
    lateinit var rightListAdapter: MallMenuAdapter

    private var binding: MallMenuFragmentBinding? = null
    /**
     * Renames the generated getter so it does not clash on the JVM with the public getViewModel()
     * below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: MallMenuViewModel by viewModels()

    var dispCtgId: String? = null
    var areaId: String? = null
    var hasDispCtgId: Boolean? = null

    private var isTablet: Boolean = false
    /**
     * Lets loadData tell fetchAllData whether this is the first load; it flips to false after the
     * first call.
     */
    private var isFirstLoad = true

    /**
     * Tells updateTargetRecyclerView that the left list (false) is being touched. Returning false
     * leaves the event to the RecyclerView, so scrolling and item clicks still work.
     */
    private fun onLeftMenuTouch(rvLeftMenu: ObservableRecyclerView, v: View?, event: MotionEvent?): Boolean {
        val recyclerView = v as RecyclerView
        updateTargetRecyclerView(recyclerView, recyclerView.id, false)
        rvLeftMenu.performClick()
        return false
    }

    /**
     * Same as the left handler, but passes true for the right list.
     */
    private fun onRightMenuTouch(rvRightMenu: ObservableRecyclerView, v: View?, event: MotionEvent?): Boolean {
        val recyclerView = v as RecyclerView
        updateTargetRecyclerView(recyclerView, recyclerView.id, true)
        rvRightMenu.performClick()
        return false
    }

    /**
     * Throws if called before the view is created or after onDestroyView.
     */
    fun getBinding(): MallMenuFragmentBinding {
        return binding!!
    }

    /**
     * Created once per fragment and shared by the view model and both adapters.
     */
    private val reactProvider = ReactBuilderFactory4(this)

    fun getViewModel(): MallMenuViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        displayMall.setThemeMode("emart")
        viewModel.bridgeCallback = this
        viewModel.reactProvider = reactProvider
        // Bus registration follows the fragment's lifetime, not the view's; it is undone in
        // onDestroy.
        RxEventBus.get().register(this)
    }

    /**
     * Uses only completely visible items, with an exclusive upper bound. If first is 3 and last is
     * 10, positions 3–9 count as visible and 10 does not. Throws if the left list has no layout
     * manager.
     */
    fun isPositionVisible(position: Int): Boolean {
        val linearLayoutManager = binding?.rvLeftMenu?.layoutManager as LinearLayoutManager?
        val firstCompletelyVisibleItemPosition =
            linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition =
            linearLayoutManager.findLastCompletelyVisibleItemPosition()
        return firstCompletelyVisibleItemPosition <= position && position < lastCompletelyVisibleItemPosition
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView runs before the root is returned, so binding is already non-null inside it.
        binding = DataBindingUtil.inflate(inflater!!, LayoutIds.mall_menu_fragment_recyclerview, container, false)
        initView()
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from unregistering is printed rather than thrown.
            RxEventBus.get().unRegister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; later binding!! calls would throw.
        binding = null
    }

    /**
     * Scrolls the right list to the top and hides the floating top control before the new data
     * arrives.
     */
    fun refreshCategory(dispCtgId: String?) {
        binding!!.rvRightList.scrollVerticallyToPosition(0)
        viewModel.refreshAllData(dispCtgId)
        setFloatingTopVisible(false)
    }

    fun scrollLeftMenuTo(position: Int) {
        // Scrolls only when the target is not fully visible, so clicking an on-screen item does
        // not move the list.
        if (!isPositionVisible(position)) {
            binding!!.rvLeftMenu.scrollVerticallyToPosition(position)
        }
    }

    /**
     * Builds a new right adapter using the current isTablet value; it is used both at view
     * creation and after a tablet/phone change.
     */
    fun setupRightList() {
        rightListAdapter =
            MallMenuAdapter(this,
                displayMall,
                viewLifecycleOwner,
                this,
                isTablet,
                reactProvider)
        binding!!.rvRightList.run {
            adapter = rightListAdapter
        }
    }

    fun initView() {
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Must be computed before the adapters are created, because setupRightList passes it to
        // MallMenuAdapter.
        isTablet = DeviceUtil2.isTablet(SsgApplication.sActivityContext)
        leftListAdapter =
            LeftMenuAdapter(this,
                displayMall,
                viewLifecycleOwner,
                this,
                reactProvider)

        binding!!.viewTitle.setTitle(getString(StringResources.menu_title_name))
        binding!!.viewTitle.addCallback(object : ButtonClickListener {
            override fun onClickButton(buttonType: String, data: Any?) {
                when (buttonType) {
                    "BACK" -> {
                        // Ignores a back tap that the guard reports as a rapid repeat.
                        if (DoubleClickGuard.checkDoubleClick()) {
                            return
                        }
                        onBackPressed()
                    }
                }
            }
        })
        val rvLeftMenu = binding!!.rvLeftMenu
        // Both paddings are converted from dp to pixels, so the spacing scales with screen
        // density.
        rvLeftMenu.setItemDecoration(
            EdgePaddingDecoration(
                DisplayUtils.dpToPx(rvLeftMenu.context, 8),
                DisplayUtils.dpToPx(rvLeftMenu.context, 200)
            )
        )
        rvLeftMenu.adapter = leftListAdapter
        rvLeftMenu.setOnTouchListener { v, event -> onLeftMenuTouch(rvLeftMenu, v, event)}

        binding!!.rvRightList.apply {
            setHasFixedSize(true)
            setOnTouchListener { v, event -> onRightMenuTouch(this, v, event) }
        }

        setupRightList()

        // The view model is bound last, after both adapters are attached.
        binding!!.viewmodel = viewModel
    }

    override fun loadData() {
        super.loadData()
        // The first call receives true; isFirstLoad is cleared only afterwards.
        viewModel.fetchAllData(isFirstLoad, dispCtgId, areaId, hasDispCtgId)
        if (isFirstLoad)
            isFirstLoad = false
    }

    override fun onLeftMenuItemClicked(viewHolderPosition: Int, dispCtgId: String?) {
        scrollLeftMenuTo(viewHolderPosition)
        this.dispCtgId = dispCtgId
        refreshCategory(dispCtgId)
    }

    override fun onMoreBtnClicked(viewHolderPosition: Int, isOpen: Boolean) {
        // The target is the item just above the clicked position: clicking position 5 acts on
        // layout position 4, and position 0 has nothing above it. Nothing happens if that holder
        // is not laid out or is not an Image4ColumnViewHolder.
        if (viewHolderPosition < 1) return
        val target = binding!!.rvRightList.findViewHolderForLayoutPosition(viewHolderPosition - 1)
        (target as? Image4ColumnViewHolder)?.changeVisibleCount(isOpen) ?: return
    }

    override fun onTopClick() {
        binding!!.rvRightList.scrollToPosition(0)
    }

    fun refreshData() {
        // Empties both lists so stale rows are not shown while data is reloaded.
        rightListAdapter.removeItems()
        rightListAdapter.notifyDataSetChanged()

        leftListAdapter.removeItems()
        leftListAdapter.notifyDataSetChanged()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val currentIsTablet = DeviceUtil2.isTablet(SsgApplication.sActivityContext)
        // Rebuilds only when the tablet state actually changes. The view model is rebound, the
        // right adapter is recreated for the new layout, and both lists are cleared.
        if (isTablet != currentIsTablet) {
            isTablet = currentIsTablet
            binding!!.viewmodel = viewModel
            setupRightList()
            refreshData()
        }
    }
}
