/*
 * Turns an optional layer-info root into a title and an item list, both exposed as read-only
 * LiveData. Calling loadData posts the title, converts the layer's info list to UI data, and posts
 * the card block followed by an optional footer.
 */
package com.minolio.feature.product.detail.presentation.common.info.card.layer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import unnamed.ItemFactory2
import unnamed.DisplayMall
import unnamed.ListItem2
import unnamed.R
import unnamed.getUiDatas

class CardMoreViewModel(
    val displayMall: DisplayMall,
    private val layerPop: PrdLayerInfoRoot?
) : ViewModel() {

    private val _cardDatas: MutableLiveData<ArrayList<ListItem2>> = MutableLiveData()
    val cardDatas: LiveData<ArrayList<ListItem2>>
        get() = _cardDatas

    private val _title: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String> get() = _title

    fun loadData() {
        // With no root, the method returns before launching, so neither LiveData ever receives a
        // value.
        layerPop ?: return

        viewModelScope.launch {
            // When the root carries no title, the event-benefit string resource is posted instead.
            _title.postValue(layerPop.layerInfoTitle ?: SsgApplication.getContext().getString(R.string.event_benefit))
            //카드 영역
            val cardAsync = async {
                layerPop.layerInfoList.getUiDatas()
            }
            // The async block is awaited at once, so the conversion finishes before anything else
            // runs.
            val benefitInfo = cardAsync.await()
            // A null or empty result posts nothing, so the footer is never shown without cards.
            if (benefitInfo != null && benefitInfo.size > 0) { //카드 리스트를 그리고, 푸터 영역을 붙임
                val itemList = arrayListOf<ListItem2>()
                itemList.add(ItemFactory2.create(0, benefitInfo, "", ""))
                layerPop.footerTxt?.let {
                    itemList.add(ItemFactory2.create(1, it, "", ""))
                }
                _cardDatas.postValue(itemList)
            }
        }
    }
}
