/*
 * An admin test screen for search modules: the tester picks a module unit type and a store type
 * from two spinners, gets four option fields pre-filled with sample values for that pair, and taps
 * search to open the search home screen with the edited values. The spinner listeners store their
 * selected indexes in two shared fields, which fillSampleData and onSearchClick read back through
 * the spinner adapters. SearchBar and SearchButton lay the same values out over the fields in a
 * different order, so filling and reading must swap fields the same way. A keyboard detector is
 * registered in onCreate, started once resumed, paused and resumed with the fragment, and stopped
 * when the view is destroyed.
 */
package com.minolio.feature.test.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.test.module.entity.TestModuleSearch
import unnamed.AdminSearchModuleBinding
import unnamed.AppFlavorChecker
import unnamed.DisplayMallProvider
import unnamed.KeyboardDetector
import unnamed.KeyboardUtils
import unnamed.LayoutIds
import unnamed.SearchNavigator

class SearchModuleTestFragment : BaseFragment() {

    /**
     * Bound lazily from requireView(), so it may only be touched after onCreateView has returned a
     * view.
     */
    private val vBinding by lazy { AdminSearchModuleBinding.bind(requireView()) }
    val keyboardDetector by lazy { KeyboardDetector(fragmentActivity, this) }

    /**
     * Indexes into the spinner adapters, written by the selection listeners and read by
     * fillSampleData and restoreSelection; both stay 0 until a listener fires.
     */
    var storeTypePosition = 0
    var unitTypePosition = 0

    private fun clearOptions() {
        with (vBinding) {
            edtOption01.setText("")
            edtOption02.setText("")
            edtOption03.setText("")
            edtOption04.setText("")
        }
    }

    private fun bindSearchButton() {
        vBinding.cbSearch.setOnClickListener { onSearchClick(it) }
    }
    private fun onSearchClick(v: View) {
        // The safe cast yields null when there is no adapter or the item is not a ModuleUnitType,
        // and then neither branch runs and nothing is opened.
        val type = vBinding.gsModuleType.adapter?.getItem(unitTypePosition) as? TestModuleSearch.ModuleUnitType
        var searchInfo: SearchInfo? = null
        if (type == TestModuleSearch.ModuleUnitType.SearchBar) {
            // Fields go in the order 01, 02, 04, 03, so by the SearchBar hints ModuleInfo receives
            // modulePropId, title, autocomplete and then mall label.
            searchInfo = SearchInfo(
                SearchInfo.ModuleInfo(
                    vBinding.edtOption01.text.toString(),
                    vBinding.edtOption02.text.toString(),
                    vBinding.edtOption04.text.toString(),
                    vBinding.edtOption03.text.toString()
                )
            )
        } else if (type == TestModuleSearch.ModuleUnitType.SearchButton) {
            // SearchButton hints put modulePropId in field 03 and the mall label in field 01, so
            // swapping them gives ModuleInfo the same argument order as the SearchBar branch.
            searchInfo = SearchInfo(
                SearchInfo.ModuleInfo(
                    vBinding.edtOption03.text.toString(),
                    vBinding.edtOption02.text.toString(),
                    vBinding.edtOption04.text.toString(),
                    vBinding.edtOption01.text.toString()
                )
            )
        }
        searchInfo?.let {
            SearchNavigator.addSearchHomeFragment(displayMall, it)
        }
    }

    private fun setupSpinners() {
        vBinding.gsModuleType.apply {
            // The enum's declaration order becomes the spinner order, which the position-based
            // lookups below depend on.
            setDataList(TestModuleSearch.ModuleUnitType.values().toCollection(ArrayList<TestModuleSearch.ModuleUnitType>()))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    unitTypePosition = position
                    updateOptionHints(unitTypePosition)
                    // A new unit type reloads sample data for the current store position, which
                    // also overwrites fields that a Custom store type had left empty.
                    fillSampleData(unitTypePosition, storeTypePosition)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        vBinding.gsStoreType.apply {
            setDataList(TestModuleSearch.ModuleStoreType.values().toCollection(ArrayList<TestModuleSearch.ModuleStoreType>()))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    storeTypePosition = position
                    (parent?.adapter?.getItem(storeTypePosition) as? TestModuleSearch.ModuleStoreType)?.let {
                        // Custom empties all four fields for manual entry instead of loading
                        // samples.
                        if (it == TestModuleSearch.ModuleStoreType.Custom) {
                            clearOptions()
                        } else {
                            fillSampleData(unitTypePosition, storeTypePosition)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }
    private fun bindBackButton() {
        vBinding.ivBack.setOnClickListener { onBackClick(it) }
    }
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * 동적으로 키보드 사이즈를 조절하는 처리
     */
    private fun applyKeyboardInset(isShown: Boolean, keyboardHeight: Int, duration: Int) {
        // The callback can arrive while there is no view, and then it is ignored.
        val rootView = view ?: return
        // The cast assumes the parent container gives margin layout params; any other kind throws
        // ClassCastException.
        val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the bottom margin changes, to the reported keyboard height, which keeps the fields
        // above the keyboard.
        params.setMargins(0, 0, 0, keyboardHeight)
        rootView.layoutParams = params
    }

    private fun restoreSelection() {
        // Hints are taken from the first unit-type entry, while the sample data uses the stored
        // positions.
        updateOptionHints(0)
        fillSampleData(unitTypePosition, storeTypePosition)
    }

    private fun updateOptionHints(positon: Int) {
        (vBinding.gsModuleType.adapter?.getItem(positon) as? TestModuleSearch.ModuleUnitType)?.let {
            // In the grocery flavor, field 02 (title) is read-only.
            vBinding.edtOption02.isEnabled = !AppFlavorChecker.isGroceryApp
            when (it) {
                TestModuleSearch.ModuleUnitType.SearchBar -> {
                    vBinding.edtOption01.hint = "옵션값1, modulePropId"
                    vBinding.edtOption02.hint = "옵션값2, 타이틀명 (SSG 전용)"
                    vBinding.edtOption03.hint = "옵션값4, 몰 라벨 (이마트몰 전용)"
                    vBinding.edtOption04.hint = "옵션값5, 자동완성"
                }
                TestModuleSearch.ModuleUnitType.SearchButton -> {
                    vBinding.edtOption01.hint = "입력값1, 몰 라벨 (이마트몰 전용)"
                    vBinding.edtOption02.hint = "입력값2, 타이틀명 (SSG 전용)"
                    vBinding.edtOption03.hint = "입력값3, modulePropId"
                    vBinding.edtOption04.hint = "입력값5, 자동완성"
                }
            }
        }
    }

    private fun fillSampleData(modulePositon: Int, storePositon: Int) {
        val type = vBinding.gsModuleType.adapter?.getItem(modulePositon) as? TestModuleSearch.ModuleUnitType
        val storeType = vBinding.gsStoreType.adapter?.getItem(storePositon) as? TestModuleSearch.ModuleStoreType
        // With a null type, neither branch runs and the fields keep their current text.
        when (type) {
            TestModuleSearch.ModuleUnitType.SearchBar -> {
                val value = TestModuleSearch.ModuleSampleData.getValue(storeType)
                vBinding.edtOption01.setText(value.optnVal1)
                vBinding.edtOption02.setText(value.optnVal2)
                vBinding.edtOption03.setText(value.optnVal4)
                vBinding.edtOption04.setText(value.optnVal5)

            }
            TestModuleSearch.ModuleUnitType.SearchButton -> {
                val value = TestModuleSearch.ModuleSampleData.getValue(storeType)
                // This mirrors onSearchClick: optnVal4 fills field 01 and optnVal1 fills field 03,
                // matching the SearchButton hints.
                vBinding.edtOption01.setText(value.optnVal4)
                vBinding.edtOption02.setText(value.optnVal2)
                vBinding.edtOption03.setText(value.optnVal1)
                vBinding.edtOption04.setText(value.optnVal5)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered before the detector starts, so no reported inset is missed.
        keyboardDetector.addCallback { isShown, keyboardHeight, duration ->
            applyKeyboardInset(isShown, keyboardHeight, duration)
        }

        // launchWhenResumed holds the start until the fragment first reaches RESUMED.
        lifecycleScope.launchWhenResumed {
            keyboardDetector.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(LayoutIds.admin_search_module_test_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before the detector stops, while the activity is still available.
        KeyboardUtils.hide(fragmentActivity)
        keyboardDetector.stop()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        // Pausing and resuming follow the fragment's own visibility callbacks, not only the
        // lifecycle states.
        keyboardDetector.pause()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        keyboardDetector.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindBackButton()
        setupSpinners()
        bindSearchButton()

        // ModuleStore + ModuleUnitType 에 맞게 데이터 생성
        // 테스트 시나리오
        // 1. 버튼, 서치바 클릭 -> 각 옵션 상태 변동
        // 2. 스토어 타입 클릭 -> 각 옵션 상태 변동
        // 3. 조회 클릭 및 그에 따라 Search Fragment 로 진입
        requireView().post {
            restoreSelection()
        }
    }

    companion object {
        fun newInstance(): SearchModuleTestFragment {
            // The arguments carry the top display mall at creation time. displayMall supplies
            // the mall passed along on search.
            val args = createBundle(DisplayMallProvider.getTopDisplayMall())
            return SearchModuleTestFragment().apply {
                arguments = args
            }
        }
    }
}
