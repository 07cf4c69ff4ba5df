/*
 * Builds the alternative-products screen: a rounded title bar whose single "X" button goes back,
 * and a view model made by ViewModelFactory from the injected service and the arguments stored
 * under the companion keys. The bar is kept in titleBarView so titles later sent through
 * titleLiveData can be written into it.
 */
package com.minolio.base.presentation.productlist.alternative

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.minolio.base.presentation.productlist.alternative.viewmodel.AlternativeProductsViewModel
import com.minolio.base.presentation.titlebar.GlobalTitleBarView
import javax.inject.Inject
import unnamed.AlternativeProductService
import unnamed.ButtonClickListener

class AlternativeProductsFragment : Hilt_AlternativeProductsFragment() {
    @Inject
    lateinit var repository: AlternativeProductService

    private val productsViewModel by viewModels<AlternativeProductsViewModel> { ViewModelFactory(this) }

    private var titleBarView: GlobalTitleBarView? = null

    override fun createHeaderView(inflater: LayoutInflater, container: ViewGroup?): View =
        GlobalTitleBarView(requireContext()).apply {
            addButton("X")
            addCallback(
                object : ButtonClickListener {
                    // buttonType and data are ignored, so a click on any button of this bar
                    // triggers back navigation.
                    override fun onClickButton(buttonType: String, data: Any?) {
                        onBackPressed()
                    }
                }
            )
            setCornerMode(GlobalTitleBarView.CornerMode.ROUND)
            // Until this runs, titleBarView is null and updateTitle does nothing.
            titleBarView = this
        }

    override val viewModel: AlternativeProductsViewModel
        get() = productsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the adapter's footer; when the adapter is null nothing is cleared.
        helper.adapter?.footerInfo = null

        viewModel.titleLiveData.observe(viewLifecycleOwner) { updateTitle(it) }
    }

    private fun updateTitle(titleText: String?) {
        titleBarView?.setTitle(titleText)
    }

    companion object {
        /**
         * These keys are read as strings by ViewModelFactory; a missing key yields null.
         */
        const val EXTRA_KEY_ITEM_ID = "itemId"
        const val EXTRA_KEY_SITE_NO = "siteNo"
        const val EXTRA_KEY_DISPLAY_PRC = "displayPrc"
    }
}
