/*
 * Fetches virtual makeup try-on data for a list of items, turns each parsed product into a swatch
 * color and an applied look, and publishes the results through LiveData. initData must run before
 * loadInit, because the request and the item matching read the lateinit fields it sets. loadInit
 * maps each repository resource, off the main thread, to a Serializable: a list of UiMakeUpData,
 * an empty string, or a non-success LoadState4. The collector then sends that value to the
 * LiveData, to a popup or to a finishing popup. setSelectSplVenId later picks which loaded look is
 * shown.
 */
package com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selverel.mfemakeupkit.effects.BrowEffectsLayer
import com.selverel.mfemakeupkit.effects.MFEMakeupLook
import com.selverel.mfemakeupkit.effects.MFEMakeupProductInfo
import com.selverel.mfemakeupkit.effects.MFEMakeupShadeInfo
import com.selverel.mfemakeupkit.utils.MFEMakeupProductInfoParser
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData
import com.minolio.feature.product.detail.presentation.selverel.cmm.viewmodel.SelverelBaseViewModel
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ColorRes
import unnamed.DisplayMall
import unnamed.LoadState4
import unnamed.UiMakeUpData
import unnamed.SelverelRepository
import unnamed.SplVenIdSelectListener
import unnamed.RequestParams
import unnamed.ResourceUtils2
import unnamed.StringResources

class SelverelMakeUpViewModel (private val repository: SelverelRepository) : SelverelBaseViewModel(), SplVenIdSelectListener {
    /**
     * These lateinit fields are filled only by initData; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dispSiteNo : String
    private lateinit var displayMall : DisplayMall
    lateinit var itemNm: String
    private lateinit var uiItemList: ArrayList<UiItemData>

    /**
     * Set only when loadInit produced at least one look, with one entry per parsed product in
     * parse order.
     */
    val uiMakeUpData = MutableLiveData<ArrayList<UiMakeUpData>?>()
    /**
     * Holds the items from uiItemList that matched a parsed product, one entry per match, so an
     * item appears twice if two products carry its id.
     */
    val uIMakeItemData = MutableLiveData<ArrayList<UiItemData>>()
    val selectedSplVenId = MutableLiveData<String>()
    /**
     * A null value tells observers to clear the applied look.
     */
    val makeUpLook = MutableLiveData<MFEMakeupLook?>()

    val isShowContainer = MutableLiveData(false)

    /**
     * Brow layers build the color from their coloring channels, each cut to Int by toInt. Other
     * layers use the product color and fall back to the black_alpha80 resource when the product or
     * its color is null.
     */
    private fun getMakeUpColor(shadeInfo: MFEMakeupShadeInfo): Int {
        return when (val makeupLayer = shadeInfo.makeupLayer) {
            is BrowEffectsLayer -> {
                val coloringParams = makeupLayer.params.coloringParams
                Color.argb(
                    coloringParams.colorA.toInt(),
                    coloringParams.colorR.toInt(),
                    coloringParams.colorG.toInt(),
                    coloringParams.colorB.toInt()
                )
            }

            else -> {
                makeupLayer.product?.color ?: ResourcesCompat.getColor(
                    SsgApplication.getContext().resources,
                    ColorRes.black_alpha80,
                    null
                )
            }
        }
    }

    /**
     * Applies every shade of the product to a fresh look and takes the swatch color from the first
     * shade; -1 marks that no shade was seen yet.
     */
    private fun getMakeUpLookData(splVendId : String, makeInfo: MFEMakeupProductInfo): UiMakeUpData? {
        val makeUpLook = MFEMakeupLook()
        val category = makeInfo.category
        var hairColor = -1
        if (category != null) {
            for (shadeInfo in makeInfo.shadeInfoList) {
                if (hairColor == -1) {
                    hairColor = getMakeUpColor(shadeInfo)
                }
                shadeInfo.applyToLook(makeUpLook, category, true)
            }
        }
        // A null category or an empty shade list leaves hairColor at -1, so the product is dropped
        // by returning null.
        return if (hairColor == -1) {
            return null
        } else {
            UiMakeUpData(splVendId,hairColor, makeUpLook)
        }
    }

    /**
     * The empty first element of the pair leaves the popup without a title.
     */
    private fun onErrorFinish() {
        val finishPair: Pair<String, String> = "" to
                ResourceUtils2.getString(StringResources.selverel_data_error)

        _finishPopup.value = finishPair
    }

    private fun setMakeUpLook(mfeMakeupLook: MFEMakeupLook?) {
        makeUpLook.value = mfeMakeupLook
    }

    fun initData(displayMall : DisplayMall, itemNm : String, uiItemList : ArrayList<UiItemData>, dispSiteNo : String){
        this.displayMall = displayMall
        this.itemNm = itemNm
        this.uiItemList = uiItemList
        this.dispSiteNo = dispSiteNo
    }

   /**
    * The coroutine is tied to viewModelScope, so it is cancelled when the view model is cleared.
    */
   fun loadInit() {
       viewModelScope.launch {

           val uiItemDataList = ArrayList<UiItemData>()
           // The request sends the display site number and the whole item list given to initData.
           val flow = repository.getSelverelMakeUp(displayMall, RequestParams.create().apply {
               put("dispSiteNo", dispSiteNo)
               put("splVenItemIdList", uiItemList)
           })
           flow.map { resource ->
               when (resource.status) {
                   LoadState4.SUCCESS -> {
                       // an empty string stands for "no usable makeup data"
                       var result: Serializable = ""
                       resource.data?.let { entity ->
                           val makeUpItemDataList = ArrayList<UiMakeUpData>()
                           try {
                               entity.selverel?.let { itemList ->
                                   for (item in itemList) {
                                       // Each raw entry may hold several products; null entries in
                                       // productInfoList are skipped.
                                       MFEMakeupProductInfoParser.parse(item).productInfoList.forEach { data ->
                                           data?.let { makeUpData ->
                                               getMakeUpLookData(makeUpData.upc, makeUpData)?.let { item ->
                                                   makeUpItemDataList.add(item)
                                                   // Only the first item whose splVenId equals the
                                                   // product upc is used: it copies its option name
                                                   // onto the look and is recorded for display.
                                                   for (uiItem in uiItemList) {
                                                       if (uiItem.splVenId == item.splVenId) {
                                                           item.optionNm = uiItem.optionNm
                                                           uiItemDataList.add(uiItem)
                                                           break
                                                       }
                                                   }
                                               }
                                           }
                                       }
                                   }
                               }
                           } catch (e: Exception) {
                               // parse failures keep the items collected so far
                           }
                           // For example, if the first entry yields two looks and the second entry
                           // throws while parsing, the result is still those two looks.
                           if (makeUpItemDataList.isNotEmpty()) {
                               result = makeUpItemDataList
                           }
                       }
                       result
                   }
                   else -> resource.status
               }
           }.flowOn(Dispatchers.IO)
               .collect(object: FlowCollector<Serializable> {
                   override suspend fun emit(value: Serializable) {

                       // A non-success status shows an error popup instead of closing the screen.
                       if (value is LoadState4) {
                           _popup.value = Pair("", ResourceUtils2.getString(StringResources.selverel_data_error))
                       } else if (value is ArrayList<*>) {
                           value.takeIf { it.isNotEmpty() }?.let { list ->
                               if (list[0] is UiMakeUpData) {
                                   isShowContainer.value = true
                                   // uiItemDataList was filled inside the map step before this
                                   // value was emitted.
                                   uIMakeItemData.value = uiItemDataList
                                   @Suppress("UNCHECKED_CAST")
                                   uiMakeUpData.value = list as ArrayList<UiMakeUpData>
                               }
                           }
                       }else {
                           // The empty string from a success with no usable looks ends up here and
                           // closes the screen with the data error message.
                           onErrorFinish()
                       }
                   }
               })
       }
   }

    /**
     * The id is stored even when empty, so observers also see the cleared selection.
     */
    override fun setSelectSplVenId(splVenId: String) {
        selectedSplVenId.value = splVenId
        if (splVenId.isNotEmpty()){
            uIMakeItemData.value?.run {
                this.firstOrNull {
                    it.splVenId == splVenId
                }
            }
            uiMakeUpData.value?.run {
                // Only the first look with a matching id is applied; if none matches, the current
                // look stays as it was.
                this.firstOrNull { it.splVenId == splVenId }?.run {
                    setMakeUpLook(makeUpData)
                }
            }
        }else{
            setMakeUpLook(null)
        }
    }

}
