/*
 * Loads filter detail data through a repository and hands the processed tab and section results to
 * caller callbacks. The request fields are null until setProperty stores the request info, its url
 * and the selection holder. requestApi builds a parameter map from the selection params, the
 * request params, siteNo and the url's query parameters, replaces the request's apiUrl with the
 * bare path, then collects the repository's flow. loadApi launches that on Dispatchers.Default and
 * routes each emitted status to the callbacks. Successful data goes through getValidData and then
 * FilterDetailProcess.procInit.
 */
package com.minolio.feature.filter.detail.presentation.vm.worker

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.BridgeCallback
import unnamed.FilterApiRequest
import unnamed.FilterDetailApi
import unnamed.FilterDetailProcess
import unnamed.FilterDetailTabUiData
import unnamed.FilterSelectionHolder
import unnamed.FilterType
import unnamed.ReactBuilderFactory
import unnamed.ModuleState
import unnamed.LoadState3
import unnamed.Resource2
import unnamed.ScSectionInfo
import unnamed.merge
import unnamed.withContextMain

internal class FilterDetailApiWorker(
    private val repository: FilterDetailApi,
    private val scope: CoroutineScope,
    workerAction: MutableLiveData<ModuleState>,
    bridgeCallback: BridgeCallback,
) {
    private var networkInfo: FilterApiRequest? = null
    /**
     * Keeps the url as given to setProperty, because requestApi overwrites networkInfo.apiUrl with
     * only the path. Each call re-parses this copy, so the query parameters are still present on
     * later requests.
     */
    private var apiUrl: String? = null
    private var status: FilterSelectionHolder? = null
    private val actionHandler = FilterDetailProcess(workerAction)
    private val bridgeCallback = bridgeCallback

    // Round-trips the data through JSON so unusable filter units become null
    // and detail items are rebuilt as their concrete type by "unitType".
    private fun getValidData(data: FilterDetailDiData): FilterDetailDiData {
        // If serializing or parsing throws, the exception is swallowed and the input object is
        // returned unchanged.
        var convert = data
        try {
            val serial = GsonBuilder()
                .registerTypeAdapter(
                    FilterUnitItemDiData::class.java,
                    FilterUnitSerializer()
                )
                .create()
                .toJson(data)

            val factory = SsgRuntimeTypeAdapterFactory
                .of(BaseFilterDetailItemDiData::class.java, "unitType", true)

            // Each FilterType links its unitType value to the class that a detail item with that
            // value is parsed into.
            FilterType.values().forEach { factory.registerSubtype(it.diClass, it.unitType) }

            // This Gson has no FilterUnitSerializer. Units written as JSON null by the first pass
            // therefore come back absent or null in the result.
            convert = GsonBuilder().registerTypeAdapterFactory(factory)
                .create()
                .fromJson(serial, object : TypeToken<FilterDetailDiData?>() {}.type)
        } catch (e: Exception) {
        }

        return convert
    }

    private class FilterUnitSerializer : JsonSerializer<FilterUnitItemDiData> {
        val gson: Gson = Gson()

        override fun serialize(
            src: FilterUnitItemDiData?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // A null src is not caught here and falls through to the tree conversion. Only a unit
            // whose isUsable() returns false becomes JSON null.
            if (src?.isUsable() == false) return JsonNull.INSTANCE

            // The unit is emitted as a nested object, encoded by a plain Gson without this
            // serializer.
            return gson.toJsonTree(src, object : TypeToken<FilterUnitItemDiData?>() {}.type)
        }
    }

    suspend fun requestApi(onResult: suspend (Resource2<FilterDetailDiData?>?) -> Unit) {
        val param = withContextMain { status?.makeParams() }.merge(networkInfo?.params)

        // siteNo and the url query parameters are put after the merge, so they replace same-named
        // keys. For example, a url "/list?sort=1" overrides a merged sort=0 with sort=1.
        param.put("siteNo", bridgeCallback.displayMall.siteNo)
        try {
            // Move query parameters of the api url into the request params and keep only its path
            val uri = Uri.parse(apiUrl ?: "")
            if (uri != null && uri.queryParameterNames != null) {
                uri.queryParameterNames.forEach {
                    // Blank names and blank values are skipped, so "?a=&b=2" adds only b=2.
                    if (!it.isNullOrEmpty()) {
                        val value = uri.getQueryParameter(it)
                        if (!value.isNullOrEmpty()) {
                            param.put(it, value)
                        }
                    }
                }
            }
            // Reached only if parsing did not throw. On a failure, networkInfo.apiUrl keeps its
            // previous value and the request proceeds with the params gathered so far.
            networkInfo?.apiUrl = uri?.path ?: ""
        } catch (e: Exception) {
        }
        // The repository may return null. In that case nothing is collected and onResult never
        // runs.
        repository.loadApi(
            param,
            bridgeCallback.displayMall,
            networkInfo
        )?.collect(onResult)
    }

    fun loadApi(
        onSuccessTab: (FilterDetailTabUiData) -> Unit,
        onSuccessItem: (ArrayList<ScSectionInfo>) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        // All callbacks run inside this coroutine on Dispatchers.Default, not on the main thread.
        scope.launch(Dispatchers.Default) {
            requestApi { resource ->
                when (resource?.status) {
                    LoadState3.SUCCESS -> {
                        // procInit yields the tab data first and the section list second. A null
                        // part is skipped, but onLoading(false) is still called.
                        actionHandler.procInit(resource.data?.let { getValidData(it) })
                            .apply {
                                first?.let(onSuccessTab)
                                second?.let(onSuccessItem)
                                onLoading(false)
                            }
                    }

                    // A LOADING status shows loading only when isLoading is true. A false or null
                    // isLoading is ignored, as is a null resource or status.
                    LoadState3.LOADING -> if (resource.isLoading == true) onLoading(true)
                    LoadState3.ERROR -> {
                        onError()
                        onLoading(false)
                    }

                    else -> {}
                }
            }
        }
    }

    fun setProperty(
        networkInfo: FilterApiRequest,
        status: FilterSelectionHolder,
        logProvider: ReactBuilderFactory
    ) {
        this.networkInfo = networkInfo
        this.apiUrl = networkInfo.apiUrl
        this.status = status
        // The log provider goes to the action handler that later processes successful responses.
        this.actionHandler.setProperty(logProvider)
    }
}
