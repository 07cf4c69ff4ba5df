/*
 * Builds the selection panel from values set by newInstance; the view model factory reads them, so
 * the view model can only be made on an instance created that way. When the view is created, the
 * panel is offset, the prior list is bound with the view model as its click target, and the
 * sibling list is seeded once from the initial data.
 */
package com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.vm.CategorySelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CategorySelectionBinding
import unnamed.CategorySelectionService
import unnamed.DisplayMall
import unnamed.IReacting
import unnamed.CategorySelectionInitialUiData
import unnamed.PriorCategoryAdapter
import unnamed.ReactingLogData

/**
 * 카테고리 선택
 * Panel opened under a category title bar: the prior (upper) categories on one list, the sibling
 * categories of the selected prior on the other. It starts [topOffset] pixels from the top of its
 * container, so the title bar stays visible; a tap on the shadow below closes it.
 */
@AndroidEntryPoint
class CategorySelectionFragment : Hilt_CategorySelectionFragment<CategorySelectionBinding>() {
    companion object {
        /**
         * Only displayMall goes into the arguments bundle; the selection data, reacting area and
         * log data are set on the instance, as the other category layers do.
         */
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            initialData: CategorySelectionInitialUiData,
            iReacting: IReacting?,
            logData: ReactingLogData?,
            topOffset: Int
        ): CategorySelectionFragment = CategorySelectionFragment().apply {
            // displayMall is the only value that survives in the fragment arguments.
            arguments = BaseFragment.createBundle(displayMall)
            this.initialData = initialData
            this.iReacting = iReacting
            this.logData = logData
            this.topOffset = topOffset
        }
    }

    /**
     * Used only by the view model factory.
     */
    @Inject
    lateinit var repository: CategorySelectionService

    /**
     * Plain fields set by newInstance and not saved to the arguments, so they are null or zero on
     * an instance made any other way.
     */
    private var initialData: CategorySelectionInitialUiData? = null
    private var iReacting: IReacting? = null
    private var logData: ReactingLogData? = null
    /**
     * Zero puts the panel at the very top of its container.
     */
    private var topOffset: Int = 0

    override val viewModel: CategorySelectionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Throws IllegalArgumentException when the view model must be made and initialData
                // was never set.
                val data = requireNotNull(initialData) { "CategorySelectionFragment needs newInstance's initial data" }
                return CategorySelectionViewModel(
                    repository,
                    data,
                    iReacting,
                    logData,
                    // Without prior categories there is no earlier selection to show.
                    data.priorData.isNullOrEmpty(),
                    this@CategorySelectionFragment
                ) as T
            }
        }
    }

    /**
     * Null without a view, so binding is never touched before or after the view exists.
     */
    override val recyclerView: RecyclerView?
        get() = if (view != null) binding.rvSibling else null

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CategorySelectionBinding = CategorySelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.lyCategory.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Applied only when the panel's layout params carry margins; assigning them back
            // triggers a new layout.
            it.topMargin = topOffset
            binding.lyCategory.layoutParams = it
        }
        binding.vShadow.setOnClickListener { onBackPressed() }
        // The base list's footer is turned off; nothing is done without a helper or adapter.
        helper?.adapter?.footerInfo = null

        with(binding.rvPrior) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = PriorCategoryAdapter(
                initialData?.priorData ?: arrayListOf(),
                viewModel,
                this@CategorySelectionFragment
            )
        }

        // The sibling list starts from the data handed over by the title bar; a prior click
        // replaces it through the view model.
        if (savedInstanceState == null) {
            // Skipped on restore so an existing sibling list, replaced by a prior click, is not
            // reset to the initial data.
            viewModel.run { processVM { setHolderInfoList(initialData, 0) } }
        }
    }
}
