/*
 * Shows a category list in a RecyclerView, using data from the FilterCacheController that
 * newInstance assigns. The adapter reports clicks back through the LnbCategoryListener callbacks.
 * Each click rebuilds the shown rows with FilterUiDataBuilder, resets the cache's checked flags,
 * adds or removes an END_ITEM filter and then tells the host's SubCategoryListener. The back
 * button asks SubLnbNavigator to close this fragment. Dependencies live only in fields set by the
 * factory, not in arguments, so an instance built any other way has its lateinit fields unset.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import unnamed.FilterCacheController
import unnamed.FilterItem3
import unnamed.FilterLogHelper
import unnamed.FilterUiDataBuilder
import unnamed.LayoutIds
import unnamed.LnbBodyLayoutBinding
import unnamed.LogDataHolder
import unnamed.FilterOrigin
import unnamed.ReactingLogger as ReactingSender
import unnamed.SearchParams
import unnamed.StringResourceIds
import unnamed.SubCategoryEvents
import unnamed.SubLnbNavigator

internal class LnbFilterSubCategoryFragment2 : BaseFragment(), SubCategoryEvents.LnbCategoryListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment keeps no
     * reference to a destroyed view.
     */
    private var binding: LnbBodyLayoutBinding? = null

    /**
     * Throws NullPointerException if read outside that window, for example after onDestroyView.
     */
    private val lnbBodyLayoutBinding: LnbBodyLayoutBinding
        get() = binding!!

    /**
     * Read in loadCategories only after an isInitialized check; the click handlers read it without
     * one.
     */
    private lateinit var filterManager: FilterCacheController
    /**
     * Created again in initView each time the view is created, so a new view never reuses an
     * adapter that belonged to an old one.
     */
    private lateinit var subCategoryAdapter: SubCategoryEvents
    private lateinit var subLnbStateListener: SubLnbNavigator

    private var parentList: ArrayList<FilterItem3>? = null
    /**
     * Its query and ctgId are copied into trackingParam in onCreate; a null value leaves both
     * null.
     */
    private var parentTrackingParam: SearchParams? = null

    private lateinit var listener: SubCategoryListener

    companion object {


        /**
         * Assigns the dependencies straight to fields, so they must be passed here before the
         * fragment is added.
         */
        fun newInstance(
            parentTrackingParam: SearchParams?,
            listener: SubCategoryListener,
            filterManager: FilterCacheController,
            subLnbStateListener: SubLnbNavigator,
            parentList: ArrayList<FilterItem3>? = null,
        ): LnbFilterSubCategoryFragment2 {
            val fragment = LnbFilterSubCategoryFragment2()
            fragment.parentTrackingParam = parentTrackingParam
            fragment.listener = listener
            fragment.filterManager = filterManager
            fragment.subLnbStateListener = subLnbStateListener
            fragment.parentList = parentList
            return fragment
        }
    }

    /**
     * In onItemClick, onSubCategoryItemClick runs after the filter is added; in
     * onRecommendItemClick it runs before.
     */
    interface SubCategoryListener {
        fun onSubCategoryAllTypeItemClick()
        fun onSubCategoryItemClick(v: View, position: Int, filterUiData: FilterItem3)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // trackingParam comes from BaseFragment and takes the parent's query and category id.
        trackingParam.apply {
            this.query = parentTrackingParam?.query
        }

        trackingParam.apply {
            this.ctgId = parentTrackingParam?.ctgId
        }
    }

    private fun onBackClick(view: View) {
        subLnbStateListener.closeSubLnb(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the fragment manager.
        binding = DataBindingUtil.inflate<LnbBodyLayoutBinding>(
            inflater,
            LayoutIds.fragment_search_lnb_sub_category_2,
            container,
            false
        ).apply {
            textTitle.text = SsgApplication.getContext().resources.getString(StringResourceIds.search_lnb_category)
            btnBack.setOnClickListener(::onBackClick)
        }
        return lnbBodyLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first, because showItems reads subCategoryAdapter, which initView
        // creates.
        initView()
        loadCategories()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun initView() {
        subCategoryAdapter = SubCategoryEvents(this)

        with(lnbBodyLayoutBinding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = subCategoryAdapter
        }
    }

    // Shows the clicked path of the first selected category, or all categories when nothing is selected.
    private fun loadCategories() {
        // A fragment recreated by the system without the factory has no cache to read.
        if (!::filterManager.isInitialized) return
        val categories = filterManager.loadCategoryCache()
        // An empty or missing cache leaves the list empty.
        if (categories.isNullOrEmpty()) return

        // If the first category has selections, the path of its first selection is shown.
        // Otherwise every cached category is shown, and the cache is read a second time for that.
        val items = filterManager.getSelectedFilterList(categories[0]).let {
            if (it.isNullOrEmpty()) {
                FilterUiDataBuilder.createAllUiData(filterManager.loadCategoryCache())
            } else {
                FilterUiDataBuilder.createClickedUiData(it[0])
            }
        }
        showItems(items)
    }

    private fun showItems(itemList:List<FilterItem3>) {
        subCategoryAdapter.addItems(itemList)
    }

    override fun onAllTypeItemClick(
        v: View,
        position: Int,
        filterUiData: FilterItem3
    ) {
        // Tapping the row that is already selected does nothing.
        if (v.isSelected) return
        // Rebuilds the full list, clears every checked flag, removes the END_ITEM filter and only
        // then notifies the host.
        showItems(FilterUiDataBuilder.createAllUiData(filterManager.loadCategoryCache()))

        filterManager.uncheckCategoryCacheList()
        filterManager.deleteFilterType(FilterOrigin.END_ITEM, filterUiData)
        listener.onSubCategoryAllTypeItemClick()
    }

    override fun onItemClick(v: View, position: Int, filterUiData: FilterItem3) {
        if (v.isSelected) return

        // Only items that carry log data are logged; if createFilterReactLogData returns null,
        // nothing is sent.
        if (filterUiData is LogDataHolder) {
            val logData = FilterLogHelper.createFilterReactLogData(
                reactLogData = filterUiData.logData,
                clickedFilterItem = filterUiData
            )
            logData?.let {
                ReactingSender.sendReacting("t00027", it)
            }
        }

        // Clearing all flags before checking the clicked item keeps at most one category checked.
        filterManager.uncheckCategoryCacheList()
        filterUiData.checked = true
        showItems(FilterUiDataBuilder.createClickedUiData(filterUiData))

        filterManager.addFilter(FilterOrigin.END_ITEM, filterUiData)

        listener.onSubCategoryItemClick(v, position, filterUiData)
    }

    override fun onRecommendItemClick(v: View, position: Int, filterUiData: FilterItem3) {
        if (v.isSelected) return
        // Shows the path for the deepest level of the recommended item, not for the item itself.
        showItems(FilterUiDataBuilder.createClickedUiData(FilterUiDataBuilder.getLastDepthUiData(filterUiData)))

        filterManager.uncheckCategoryCacheList()
        // The early return means v.isSelected is false here, so checked is always set to true.
        filterUiData.checked = !v.isSelected
        listener.onSubCategoryItemClick(v, position, filterUiData)

        filterManager.addFilter(FilterOrigin.END_ITEM, filterUiData)
    }
}
