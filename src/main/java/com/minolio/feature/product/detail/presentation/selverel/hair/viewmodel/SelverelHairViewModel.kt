/*
 * Fetches hair-colour try-on data for a set of items, turns each matching JSON record's first
 * shade entry into a HairColoringLook, and publishes the results through LiveData for the view.
 * initData must run before loadData, because loadData reads the lateinit fields it sets. loadData
 * maps the repository flow on the IO dispatcher and, on collect, either fills the item list, the
 * look data and the container flag together, or raises an error popup. Later, setSelectSplVenId
 * picks the look whose splVenId matches from the loaded data. Compare state, compare ratio and
 * camera facing are kept as LiveData for the view to observe.
 */
package com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.selverel.hairtracker.api.HairColoringBlendEffect
import com.selverel.hairtracker.api.HairColoringLook
import com.selverel.hairtracker.api.MFEAndroidCameraParameters
import com.minolio.feature.product.detail.data.entity.selverel.ShadeArray
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData
import com.minolio.feature.product.detail.presentation.selverel.cmm.viewmodel.SelverelBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.DisplayMall
import unnamed.LoadState4
import unnamed.SelverelRepository
import unnamed.RequestParams
import unnamed.ResourceUtils2
import unnamed.SplVenIdSelectListener
import unnamed.StringResourceIds
import unnamed.UiMakeUpData

/**
 * Implements SplVenIdSelectListener, so option selections arrive through setSelectSplVenId.
 */
class SelverelHairViewModel constructor(private val repository: SelverelRepository) :
    SelverelBaseViewModel(),
    SplVenIdSelectListener {

    /**
     * SDK 에서 카메라 유입 정보
     */
    val cameraParameters = MutableLiveData(MFEAndroidCameraParameters())

    /**
     * 요청 파라미터에 사용하는 dispSiteNo
     */
    private lateinit var dispSiteNo: String

    /**
     * 요청 및 결과 매칭에 사용하는 아이템 목록
     */
    private lateinit var uiItemList: ArrayList<UiItemData>


    /**
     * 선택된 splVenId
     */
    val selectedSplVenId = MutableLiveData<String?>()

    /**
     * 요청 파라미터를 위한 Display 몰 정보
     */
    private lateinit var displayMall: DisplayMall

    /**
     * 상품 Title
     */
    lateinit var itemNm: String

    /**
     * 비교하기 활성화 여부
     */
    val isCompareEnabled = MutableLiveData(false)
    /**
     * Reads false while the LiveData holds no value.
     */
    val compareEnabled: Boolean get() = isCompareEnabled.value ?: false

    /**
     * 비교하기 사용 Ratio
     */
    val compareRatio = MutableLiveData(0.5f)
    /**
     * The LiveData starts at 0.5, but this getter falls back to 0f, not 0.5, if the value is ever
     * null.
     */
    val currentCompareRatio: Float get() = compareRatio.value ?: 0f

    /**
     * Reading dispSiteNo, uiItemList or displayMall before initData throws, since they are
     * lateinit. itemList is local to this call: it is filled inside the map step and read later in
     * collect.
     */
    fun loadData() {
        viewModelScope.launch {
            val itemList = ArrayList<UiItemData>()

            val params = RequestParams.create()
            params.put("dispSiteNo", dispSiteNo)
            params.put("splVenItemIdList", uiItemList)

            // The map block runs on the IO dispatcher because of flowOn, while collect stays in
            // viewModelScope, where the LiveData values are set.
            val data = repository.getSelverelHair(displayMall, params)
                .map { selverel ->
                    if (selverel.status == LoadState4.SUCCESS && selverel.data != null) {
                        val array = ArrayList<UiMakeUpData>()

                        /**
                         * SplVenItemId 에 맞는 데이터를 모아서 뷰모델에 등록한다.
                         */
                        for (data in selverel.data!!.selverel ?: emptyList()) {
                            // Every response string is parsed again for each item, so 2 strings
                            // and 3 items mean 6 parses; an item whose key appears in several
                            // strings is added once per string.
                            for (uiItemData in uiItemList) {
                                val jsonObject = JsonParser.parseString(data)

                                // A record matches when the item's splVenId appears as a key at
                                // any nesting depth, not only at the top level.
                                if (checkKey(jsonObject.asJsonObject, uiItemData.splVenId)) {
                                    // The "shadeArray" value is found anywhere in the record, then
                                    // parsed leniently with the casting-skip adapter factory into
                                    // a list of ShadeArray.
                                    val shade = GsonBuilder().setLenient().registerTypeAdapterFactory(
                                        SsgCastingSkipTypeAdapterFactory()
                                    )
                                        .create()
                                        .fromJson<List<ShadeArray>>(
                                            getJsonObject(jsonObject.asJsonObject, "shadeArray").toString(),
                                            object : TypeToken<List<ShadeArray>>() {}.type
                                        )

                                    // Only the first shade entry is used, and its histogram values
                                    // go into the swatch JSON under the keys r, g, b and c.
                                    val shadeJsonObject = JsonObject()
                                    shadeJsonObject.addProperty("r", shade[0].histogram_r)
                                    shadeJsonObject.addProperty("g", shade[0].histogram_g)
                                    shadeJsonObject.addProperty("b", shade[0].histogram_b)
                                    shadeJsonObject.addProperty("c", shade[0].histogram_c)
                                    // totalpixels is converted to an Int and becomes 0 when
                                    // absent.
                                    shadeJsonObject.addProperty("totalpixels", shade[0].totalpixels?.toInt() ?: 0)

                                    /* varient된 shade color효과들 */
                                    val look = HairColoringLook()
                                    look.swatch.fromJson(shadeJsonObject.toString())
                                    // A missing effect maps to effect 0, and missing intensity,
                                    // shine and gradient offsets become 0f.
                                    look.blendEffect = HairColoringBlendEffect.getEffect(shade[0].effect ?: 0)
                                    look.hairColorIntensity = shade[0].intensity ?: 0f
                                    look.shineIntensity = shade[0].shine ?: 0f
                                    look.blendEffectParams.blendGradientTopOffset =
                                        shade[0].blendGradientTopOffset ?: 0f
                                    look.blendEffectParams.blendGradientBottomOffset =
                                        shade[0].blendGradientBottomOffset ?: 0f

                                    // itemList and array grow together, one entry per match, so
                                    // their positions line up.
                                    itemList.add(uiItemData)
                                    array.add(
                                        UiMakeUpData(
                                            splVenId = uiItemData.splVenId,
                                            color = look.color,
                                            hairColoringLook = look,
                                            optionNm = uiItemData.optionNm
                                        )
                                    )

                                }
                            }
                        }
                        // An empty list is still a success, so the container is shown even if
                        // nothing matched.
                        array
                    } else {
                        // A non-success status or null data emits null, which collect turns into
                        // the error popup.
                        null
                    }
                }.flowOn(Dispatchers.IO)

            /**
             * COLLECTION 결과
             */
            data.collect {
                if (it != null) {
                    isShowContainer.value = true
                    uIMakeItemData.value = itemList
                    uiMakeUpData.value = it
                } else {
                    onErrorFinish()
                }
            }
        }
    }

    /**
     * 중첩된 JsonObject 까지 포함하여 키 존재 여부를 확인
     */
    fun checkKey(jsonObject: JsonObject, searchedKey: String?): Boolean {
        // Searches depth-first and stops at the first hit. A null key gives false, and values
        // inside JSON arrays are never searched; {"a":{"X":1}} with "X" gives true.
        var exists: Boolean = false
        searchedKey?.let {

            exists = jsonObject.has(searchedKey)
            if (!exists) {
                val jsonKeySet = jsonObject.keySet()
                for (key in jsonKeySet) {
                    if (jsonObject[key] is JsonObject) {
                        exists = checkKey(jsonObject[key] as JsonObject, searchedKey)
                        if (exists) break
                    }
                }
            }
        }

        return exists
    }

    /**
     * 중첩된 JsonObject 까지 포함하여 키에 해당하는 값을 찾음
     */
    fun getJsonObject(jsonObject: JsonObject, findKey: String?): JsonElement? {
        // A key at the current level wins over nested ones; otherwise the first nested object that
        // contains it supplies the value. A null key or no match returns null.
        var result: JsonElement? = null
        findKey?.let {
            if (!jsonObject.has(findKey)) {
                val jsonKeySet = jsonObject.keySet()
                for (key in jsonKeySet) {
                    if (jsonObject[key] is JsonObject) {
                        result = getJsonObject(jsonObject[key] as JsonObject, findKey)
                        if (result != null) break
                    }
                }
            } else {
                result = jsonObject.get(findKey)
            }
        }
        return result
    }

    /**
     * 예외처리시 종료 메시지 호출
     */
    fun onErrorFinish() {
        // The popup pair is an empty first element with the data-error string as the message.
        _popup.value = "" to ResourceUtils2.getString(StringResourceIds.selverel_data_error)
    }

    /**
     * MF SDK 에 데이터 중 뷰모텔에 필요한 이미지 정보를 임시 저장
     */
    val uiMakeUpData = MutableLiveData<ArrayList<UiMakeUpData>>()

    /**
     * UI 레이어에서 필요한 아이템 정보를 임시 저장
     */
    val uIMakeItemData = MutableLiveData<ArrayList<UiItemData>>()

    /**
     * Collection 데이터가 제대로 들어오면 데이터 컨테이너를 보여줌
     */
    val isShowContainer: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Stores the request and matching inputs that loadData reads; call this first.
     */
    fun initData(
        displayMall: DisplayMall,
        itemNm: String,
        uiItemList: ArrayList<UiItemData>,
        dispSiteNo: String
    ) {
        this.displayMall = displayMall
        this.itemNm = itemNm
        this.uiItemList = uiItemList
        this.dispSiteNo = dispSiteNo
    }

    /**
     * selectedSplVenId is always updated, even when no look is found.
     */
    override fun setSelectSplVenId(splVenId: String) {
        selectedSplVenId.value = splVenId
        if (splVenId.isNotEmpty()) {
            for (data in uIMakeItemData.value ?: emptyList()) {
                if (data.splVenId == splVenId) {
                    break
                }
            }

            // If no look data has been loaded yet, the method returns here and the current look
            // stays unchanged. Otherwise the first entry with this splVenId wins.
            for (data in uiMakeUpData.value ?: return) {
                if (data.splVenId == splVenId) {
                    setLook(data.hairColoringLook)
                    break
                }
            }
        } else {
            // An empty id clears the applied look.
            setLook(null)
        }
    }

    val look = MutableLiveData<HairColoringLook?>()

    /**
     * 선택된 옵션에 따른 이펙트 변경
     *
     * @param look HairColoringLook
     */
    private fun setLook(look: HairColoringLook?) {
        this.look.value = look
    }

    /**
     * 비교화면 버튼 클릭 이벤트
     */
    fun toggleCompare() {
        // A null value becomes false instead of being flipped.
        isCompareEnabled.value = isCompareEnabled.value?.not() ?: false
    }

    /**
     * 전면, 후면 카메라 전환
     */
    fun toggleUseFrontFacingCamera() {
        // Changes the parameters object in place, which by itself does not notify observers.
        cameraParameters.value?.apply { isFrontCamera = !isFrontCamera }
        // Setting the same instance again makes observers receive the changed camera facing.
        cameraParameters.value = cameraParameters.value
    }

}
