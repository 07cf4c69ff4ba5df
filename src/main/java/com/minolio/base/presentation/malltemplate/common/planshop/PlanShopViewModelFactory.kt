/*
 * Builds PlanShopViewModel from the fragment's injected repository, passing the fragment as its
 * bridge callback, and casts the result to the requested type whatever class is asked for.
 */
package com.minolio.base.presentation.malltemplate.common.planshop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.presentation.malltemplate.common.planshop.viewmodel.PlanShopViewModel

class PlanShopViewModelFactory(private val fragment: PlanShopFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return PlanShopViewModel(fragment.repository, fragment) as T
    }
}
