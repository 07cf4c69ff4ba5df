/*
 * Builds the popup's row list from the given filter data without any network call. The fragment
 * sets bridgeCallback and logData first, then calls loadData. loadData adds a title row and a
 * filter row with attached log data, then posts the list to baseItem.
 */
package com.minolio.base.presentation.common.widget.filter.layer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GlobalFilterLayerData
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.ReactingLogData
import unnamed.ReactingLogData.DtlInfo
import unnamed.isValid

/**
 * 전체 필터 팝업 ViewModel
 */
class GlobalLayerFilterViewModel : BaseViewModel() {

    /**
     * api 호출하지 않음.
     * @param globalFilterLayerData 화면 데이터
     */
    fun loadData(globalFilterLayerData: GlobalFilterLayerData<*>) {
        viewModelScope.launch {
            val list = arrayListOf<ListItem2>()
            // If the title is not valid and the list is null or empty, an empty list is still
            // posted.
            if (globalFilterLayerData.layerTitle.isValid()) {
                list.add(ListItem2(114, globalFilterLayerData.layerTitle))
            }
            if (globalFilterLayerData.layerList.isNullOrEmpty().not()) {
                // A null logData gives a null area code and unit type to the builder; the old area
                // code is set only when present.
                list.add(
                    ListItem2(115, globalFilterLayerData).setLogData(LogBuilders.createBuilder(
                        bridgeCallback, logData?.tarea_cd,
                        dtlInfo = DtlInfo(logData?.tarea_dtl_info?.unit_type))
                        .also { if (logData?.tarea_cd_old != null) it.setTareaCdOld(logData!!.tarea_cd_old!!) }.get())
                )
            }
            withContext(Dispatchers.Main) {
                // Each call replaces the whole list rather than adding to the previous one.
                baseItem.postValue(list)
            }
        }
    }

    /**
     * 화면 리스트
     */
    val baseItem = MutableLiveData<ArrayList<ListItem2>>()

    /**
     * 반응로그
     */
    var logData: ReactingLogData? = null
}
