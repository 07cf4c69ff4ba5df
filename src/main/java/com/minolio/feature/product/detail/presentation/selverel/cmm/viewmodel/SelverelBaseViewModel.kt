/*
 * Gives the selverel view models a shared finish-popup event: subclasses post a pair of strings to
 * the mutable side, and observers watch the read-only view.
 */
package com.minolio.feature.product.detail.presentation.selverel.cmm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.base.presentation.BaseViewModel
import kotlin.Pair as DepthPair

abstract class SelverelBaseViewModel internal constructor() : BaseViewModel(){

    val _finishPopup = MutableLiveData<DepthPair<String, String>>()
    val finishPopup: LiveData<DepthPair<String, String>> = _finishPopup
}
