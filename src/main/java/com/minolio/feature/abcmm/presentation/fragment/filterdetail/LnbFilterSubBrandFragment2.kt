/*
 * Fragment for the brand sub-list in the filter panel, with popular and alphabetical sort toggles
 * and a back button. It is built through newInstance, which puts the filter cache, navigator and
 * log data into fields. onCreateView inflates the binding, and onViewCreated creates the adapter
 * and then selects the star sort, which loads the popularity cache into the list. Sort clicks log
 * the choice and reload from the matching cache; item clicks flip selection and add or delete the
 * item in FilterCacheController. The binding is cleared in onDestroyView, so getBinding works only
 * while the view exists.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import unnamed.ColorRes2
import unnamed.FilterAdapter
import unnamed.FilterCacheController
import unnamed.FilterItem3
import unnamed.FilterLnbChildItem2
import unnamed.FilterLogHelper
import unnamed.LayoutIds
import unnamed.FilterOrigin
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.SearchLnbSubBrandBinding
import unnamed.StringResourceIds
import unnamed.SubLnbNavigator
import unnamed.UnitTextInfo
import unnamed.safeGet

class LnbFilterSubBrandFragment2 : BaseFragment(), FilterAdapter.ItemClickListener {

    companion object {
        /**
         * Dependencies go straight into fields, not the arguments Bundle, so the lateinit ones
         * stay unset on any instance not created here.
         */
        fun newInstance(filterManager: FilterCacheController, subLnbStateListener: SubLnbNavigator, logData: ReactingLogData?): LnbFilterSubBrandFragment2 {
            val fragment = LnbFilterSubBrandFragment2()
            fragment.filterManager = filterManager
            fragment.subLnbStateListener = subLnbStateListener
            fragment.logData = logData
            return fragment
        }
    }

    private var binding: SearchLnbSubBrandBinding? = null
    private lateinit var subBrandAdapter: FilterAdapter
    private lateinit var filterManager: FilterCacheController
    private lateinit var subLnbStateListener: SubLnbNavigator
    private var logData : ReactingLogData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SearchLnbSubBrandBinding>(
            inflater, LayoutIds.fragment_search_lnb_sub_brand_2, container, false
        ).apply {
            this.textTitle.text = SsgApplication.getContext().resources.getString(StringResourceIds.brand)
            // onBackClick takes a View, so the function reference fits View.OnClickListener
            // directly.
            this.btnBack.setOnClickListener(::onBackClick)
        }
        // Stored before returning so getBinding is non-null for the rest of the view lifecycle.
        this.binding = binding
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; any getBinding call after this throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The popular (star) sort is the initial state, so the first list shown comes from
        // loadBrandCache.
        updateSortSelection(true)
    }

    private fun scrollListToTop() = getBinding().recyclerView.scrollToPosition(0)

    /**
     *  브랜드 정렬 click
     */
    private fun onStarSortClick(view: View) {
        // Clicking the already selected button does nothing, so no duplicate log is sent and the
        // list is not reloaded.
        if (!view.isSelected) {
            logSortSelection("인기순")
            updateSortSelection(true)
        }
    }

    /**
     *  브랜드 정렬 click
     */
    private fun onAbcSortClick(view: View) {
        if (!view.isSelected) {
            logSortSelection("가나다순")
            updateSortSelection(false)
        }
    }

    /**
     * 뒤로 가기 click
     */
    private fun onBackClick(view: View) {
        subLnbStateListener.closeSubLnb(this@LnbFilterSubBrandFragment2)
    }

    /**
     * 브랜드 리스트 업데이트
     */
    fun submitBrandList(itemList: List<FilterItem3>) {
        // The callback given with the list scrolls to position 0, so a re-sorted list is shown
        // from its top.
        subBrandAdapter.submitList(itemList) {
            scrollListToTop()
        }
    }

    /**
     * Returns a color filter for a sort button's icon. For example, isStar true resolves
     * color_222222 and false resolves color_777777; the resolved int is a color value, not a
     * resource id.
     */
    fun createSortColorFilter(context: Context, isStar: Boolean): ColorFilter {
        val colorId = ContextCompat.getColor(
            context,
            if (isStar) ColorRes2.color_222222 else ColorRes2.color_777777
        )
        return getSortColorFilter(colorId)
    }

    /**
     * SRC_IN keeps the drawable's shape and alpha and replaces its colors with the given one.
     */
    private fun getSortColorFilter(color: Int): PorterDuffColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): SearchLnbSubBrandBinding = binding!!

    /**
     * 정렬 선택 로그 전송
     *
     * @param sortType 정렬기준
     */
    private fun logSortSelection(sortType: String) {
        // Writes the sort label into the log's detail unit text before sending. With null logData
        // the text is skipped but sendReacting still runs with null.
        logData?.tarea_dtl_info?.setUnitText(UnitTextInfo("text", sortType))
        ReactingLogger.sendReacting("t00012", logData)
    }


    /**
     * 정렬 선택 업데이트
     */
    private fun updateSortSelection(isStar: Boolean) {
        // The two buttons always end up opposite: isStar true selects the star button with the
        // dark tint and the alphabetical one with the lighter tint, and false reverses both.
        // safeGet(0) skips tinting when a button has no left drawable.
        with(getBinding().brandSortStarBtn) {
            this.isSelected = isStar
            this.compoundDrawables.safeGet(0)?.colorFilter = createSortColorFilter(this.context, isStar)
        }
        with(getBinding().brandSortAbcBtn) {
            this.isSelected = isStar.not()
            this.compoundDrawables.safeGet(0)?.colorFilter = createSortColorFilter(this.context, isStar.not())
        }
        getBinding().brandSortAbcBtn.isSelected = !isStar
        // A fragment recreated by the system without the factory has no cache to read.
        if (!::filterManager.isInitialized) return
        // The star sort reads loadBrandCache, and the alphabetical sort reads loadBrandCacheABC.
        val list = (if (isStar) filterManager.loadBrandCache() else filterManager.loadBrandCacheABC())
        submitBrandList(list)
    }

    private fun initView() {
        subBrandAdapter = FilterAdapter(this)
        with(getBinding().recyclerView) {
            // With no item animator, swapping sort lists or toggling rows redraws without change
            // animations.
            this.itemAnimator = null
            this.layoutManager = LinearLayoutManager(activity)
            this.adapter = subBrandAdapter
        }
        getBinding().brandSortStarBtn.setOnClickListener {
            onStarSortClick(it)
        }
        getBinding().brandSortAbcBtn.setOnClickListener {
            onAbcSortClick(it)
        }
    }

    override fun onItemClick(v: View, position: Int, filterUiData: FilterItem3) {
        // Every item handed to this listener must be a FilterLnbChildItem2; any other type throws
        // ClassCastException.
        val subBrandFilterItem = filterUiData as FilterLnbChildItem2
        // A disabled item cannot be newly checked, but one that is already selected can still be
        // unchecked.
        if (subBrandFilterItem.enable.not() && v.isSelected.not()) {
            return
        }
        // The new state is the inverse of the view's selection and is written into the item. For
        // example, an unselected view gives isChecked true, so checked becomes true and the filter
        // is added below.
        val isChecked = v.isSelected.not().apply {
            subBrandFilterItem.checked = this
        }
        v.isSelected = isChecked
        // A log is sent only when the helper builds one for this item and state.
        FilterLogHelper.createFilterReactLogData(logData, subBrandFilterItem, isChecked)?.let {
            ReactingLogger.sendReacting("t00027", it)
        }
        if (subBrandFilterItem.checked) {
            filterManager.addFilter(FilterOrigin.END_ITEM, subBrandFilterItem)
        } else {
            filterManager.deleteFilter(FilterOrigin.END_ITEM, subBrandFilterItem)
        }
    }
}
