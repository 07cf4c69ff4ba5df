/*
 * Collects a review's attribute selections per group code, turns each group into list items for a
 * screen, then validates and serializes what was chosen. Each createAndSave method first stores a
 * copy of the group in attrMap with empty selection lists. It then builds ListItem2 rows and runs
 * a sync method that pushes the rows' preselected items through updateAttr into that stored copy.
 * The state objects in the rows keep their own selects maps, while attrMap and userRegTag are
 * shared by every method. Validation, getAttrGrpParameter and the existence checks read only that
 * stored state, so they reflect selections only for groups that have been saved and synced.
 */
package unnamed

import android.text.TextUtils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.minolio.base.SsgApplication
import com.minolio.feature.product.review.data.entity.ReviewAttrGrpList
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.data.entity.ReviewUserRegTag
import unnamed.StringUtils4 as StringUtils

/**
 * One instance holds the state for a set of groups. Calling a createAndSave method again with the
 * same group code replaces that group's stored entry and drops its selections.
 */
class ReviewAttrManager {

    /**
     * Free-text tag. It stays null until createAndSaveTagItems runs, so before then updateTxtTag
     * does nothing and the text-tag getters report nothing.
     */
    var userRegTag: ReviewUserRegTag? = null
    /**
     * Keyed by recomAttrGrpCd. In each value, the recomAttrList of every attrGrpList entry holds
     * only what the user picked, not the offered choices, and updateAttr is the only method here
     * that fills it.
     */
    val attrMap: HashMap<String, ReviewAttrGroup> = HashMap()

    /**
     * Records the selected items of a personal group into its selects map, keyed by their position
     * in attrLists. It then replaces the stored selection of the matching entry with every value
     * of that map. Example: attrLists [a, b, c] with b and c selected gives selects {1: b, 2: c}.
     * This method only adds to selects and never removes keys.
     */
    fun syncPersonalSelects(personal: ReviewRecomAttrState) {
        val attrLists = personal.attrLists

        if (!attrLists.isNullOrEmpty()) {
            var idx = 0
            for (list in attrLists) {
                if (list.isSelected) {
                    personal.selects[idx] = list
                }
                idx++
            }


            // attrMap never holds a null key, so a null code could match nothing there.
            if (personal.recomAttrGrpCd != null) {
                updateAttr(personal.recomAttrGrpCd, personal.recomAttrGrpId, personal.selects.values)
            }
        }
    }

    /**
     * For each entry of the group, puts into selects, keyed by the entry's recomAttrGrpId, the
     * count of unselected recommendations seen before a selected one. It also writes that
     * recommendation into the stored copy. Example: [x, y] with only y selected stores 1. When
     * several are selected, each updateAttr call clears the list first, so the stored copy ends up
     * holding only the last one.
     */
    fun syncRecomSelects(commonGrp: ReviewCommonGrp) {
        val attrGrpList = commonGrp.attrGrpList

        if (!attrGrpList.isNullOrEmpty()) {
            for (attrGrp in attrGrpList) {
                var idx = 0

                for (recomAttr in attrGrp.recomAttrList) {
                    if (recomAttr.isSelected) {
                        commonGrp.selects.put(attrGrp.recomAttrGrpId, idx)
                        commonGrp.recomAttrGrpCd?.let {
                            updateAttr(it, attrGrp.recomAttrGrpId, recomAttr)
                        }
                    } else {
                        // idx advances only on unselected items. For [x selected, y, z selected]
                        // it puts 0 and then 1, and the second put replaces the first.
                        idx++
                    }
                }
            }
        }
    }

    /**
     * Collects selected tags into selects, keyed by their index in tagLists. The index counts
     * every row, including the leading view type 13 row, so the first tag sits at index 1. Only
     * rows of view type 12 hold a ReviewRecomAttrList, and the cast relies on that.
     */
    fun syncTagSelects(reviewTag: ReviewTagSelection) {
        val tagLists = reviewTag.tagLists

        if (!tagLists.isNullOrEmpty()) {
            var idx = 0
            for (tagItem in tagLists) {
                if (tagItem.viewType == 12) {
                    val list = tagItem.item as ReviewRecomAttrList

                    if (list.isSelected)
                        reviewTag.selects.put(idx, list)
                }

                // idx advances for every row, not only tags, so the keys stay equal to positions
                // in tagLists.
                idx++
            }

            // Passing a null id makes updateAttr write into the first entry of the stored group.
            if (reviewTag.recomAttrGrpCd != null) {
                updateAttr(reviewTag.recomAttrGrpCd, null, reviewTag.selects.values)
            }
        }
    }

    /**
     * Builds the rows for a personal group in this order: a title row of view type 15 (or a view
     * type 111 row with no data when showTitle is false), one row per entry, then a closing row of
     * view type 14 holding 11. Entries with iptAttrYn "Y" in any case become input rows of view
     * type 17, seeded with their first recommendation. The others become selection rows of view
     * type 16, or 34 when isSpecialRecom is true. A missing or empty attrGrpList, or a null group
     * code, yields an empty list.
     */
    fun createAndSavePersonalItems(grp: ReviewCommonGrp?,
                                   showTitle: Boolean = true, isSpecialRecom: Boolean =false) : ArrayList<ListItem2>  {
        // Must run before any row is built, because updateAttr and the sync calls below only write
        // into groups already in attrMap.
        saveAttrGroup(grp)
        val list = ArrayList<ListItem2>()

        grp?.run {
            val dataList = attrGrpList
            if (dataList != null && dataList.isNotEmpty()) {
                val recomAttrGrpCd = grp.recomAttrGrpCd ?: return@run

                if(showTitle) {
                    val titleData = PersonalTitleData(grp.title, grp.subTitle)
                    list.add(ListItem2(15, titleData))
                }else{
                    list.add(ListItem2(111, null))
                }

                for (item in dataList) {

                    // Compared with ignoreCase true, so "y" counts too. The other checks use
                    // TextUtils.equals and need an upper-case "Y".
                    if (item.iptAttrYn.equals("Y", true)) {


                        val recoms = item.recomAttrList
                        val recomAttrGrpId = item.recomAttrGrpId
                        // An input entry with no recommendation or no id gets no row, and its
                        // stored entry stays empty.
                        if (recoms.isNotEmpty() && recomAttrGrpId != null) {
                            val inputData = ReviewPersonalInputUiData(recomAttrGrpCd = recomAttrGrpCd,
                                    recomAttrGrpId = recomAttrGrpId
                                    , recomAttrList = recoms[0],
                                    title = item.recomAttrGrpNm,
                                    unitNm = item.iptAttrUnitNm,
                                    minValue = item.iptAttrUnitMinVal,
                                    maxValue = item.iptAttrUnitMaxVal)
                            // Seeds the stored entry with the first recommendation's id and name.
                            // A value already present therefore counts for validation before the
                            // user edits it.
                            updateAttr(recomAttrGrpCd, recomAttrGrpId, inputData)
                            list.add(ListItem2(17, inputData))
                        }

                    } else {
                        val attrState = ReviewRecomAttrState()
                        attrState.title = item.recomAttrGrpNm
                        attrState.recomAttrGrpId = item.recomAttrGrpId
                        attrState.recomAttrGrpCd = grp.recomAttrGrpCd
                        attrState.attrLists = item.recomAttrList

                        // A null count gives 1, and a count that toInt cannot parse, such as
                        // "two", also gives 1; "3" gives 3.
                        val maxSelect = try {
                            item.maxChoiPsblCnt?.toInt() ?: 1
                        } catch (e: Exception) {
                            1
                        }

                        attrState.maxSelectCount = maxSelect
                        // Copies items already marked isSelected into the state's selects and into
                        // attrMap, so preselected choices reach validation.
                        syncPersonalSelects(attrState)
                        list.add(ListItem2(if(isSpecialRecom) 34 else
                            16, attrState))
                    }
                }
                // Added only when the group had entries, and only after all entry rows.
                list.add(ListItem2(14, 11))
            }
        }

        return list
    }

    /**
     * Produces at most one row, of view type 20, holding the whole group. Before adding it, the
     * group's preselected recommendations are synced into attrMap.
     */
    fun createAndSaveRecomItems(grp: ReviewCommonGrp?) : ArrayList<ListItem2>  {
        saveAttrGroup(grp)
        val list = ArrayList<ListItem2>()

        grp?.run {
            if (!attrGrpList.isNullOrEmpty()) {
                syncRecomSelects(grp)
                list.add(ListItem2(20, this))
            }
        }

        return list
    }

    /**
     * Builds a single row of view type 21 holding a ReviewTagSelection whose tagLists come from
     * the group's first entry only. Any stored userRegTag is replaced by the given one, or by a
     * new one when null, so tag text from an earlier call does not carry over.
     */
    fun createAndSaveTagItems(grp: ReviewCommonGrp?, userRegTag: ReviewUserRegTag?) : ArrayList<ListItem2>  {
        saveAttrGroup(grp)
        this.userRegTag = userRegTag ?: ReviewUserRegTag()
        val list = ArrayList<ListItem2>()

        grp?.run {
            if (!attrGrpList.isNullOrEmpty()) {
                val data = ReviewTagSelection(grp.title, grp.recomAttrGrpCd)

                // When the first entry has recommendations, tagLists is a view type 13 row holding
                // userRegTag, followed by one view type 12 row per recommendation. When it has
                // none, the inner let yields null, and the elvis builds a lone view type 13 row
                // holding the selection object itself.
                val tagItems: ArrayList<ListItem2> = attrGrpList?.let {
                    val item = it[0]

                    item.recomAttrList.let { recoms ->
                        if (recoms.isNotEmpty()) {
                            val ret = ArrayList<ListItem2>(recoms.size + 1)
                            ret.add(ListItem2(13, this@ReviewAttrManager.userRegTag))

                            for (recom in recoms) {
                                ret.add(ListItem2(12, recom))
                            }

                            ret
                        } else {
                            null
                        }
                    }
                } ?: ArrayList<ListItem2>(1).apply {
                    add(ListItem2(13, data))
                }

                data.tagLists = tagItems
                //max select count
                val max = try {
                    // The fallback is the number of recommendations in the first entry, or 0 when
                    // there is none. It is used both as the default given to toIntDef and in the
                    // catch.
                    StringUtils.toIntDef(maxSelectCount, attrGrpList?.get(0)?.recomAttrList?.size ?: 0)
                } catch (e: Exception) {
                    attrGrpList?.get(0)?.recomAttrList?.size ?: 0
                }

                data.maxSelectCount = max

                // Runs after tagLists is set, because syncTagSelects reads it.
                syncTagSelects(data)
                list.add(ListItem2(21, data))
            }
        }

        return list
    }

    /**
     * Stores the group under its code only when that code is non-empty; a null group or a missing
     * or empty code leaves attrMap unchanged. Each entry is stored as a copy() whose recomAttrList
     * is then cleared, so the stored group starts with no selection until updateAttr fills it. An
     * earlier group with the same code is replaced.
     */
    fun saveAttrGroup(commonGrp: ReviewCommonGrp?) {
        if (commonGrp != null) {
            val recomAttrGrpCd = commonGrp.recomAttrGrpCd
            if (recomAttrGrpCd != null && recomAttrGrpCd.isNotEmpty()) {
                val attrDataList = commonGrp.attrGrpList?.mapTo(ArrayList<ReviewAttrGrpList>()) {
                    val data = it.copy()
                    data.recomAttrList.clear()
                    data
                } ?: ArrayList<ReviewAttrGrpList>()

                val attrGroup = ReviewAttrGroup(title = commonGrp.title,
                        alertMsg = commonGrp.alertMsg ?: "",
                        recomAttrGrpCd = commonGrp.recomAttrGrpCd ?: "",
                        stdCtgId = commonGrp.stdCtgId,
                        viewType = commonGrp.viewType,
                        mandatory = commonGrp.mandatory,
                        attrGrpList = attrDataList
                )
                attrMap[attrGroup.recomAttrGrpCd] = attrGroup
            }
        }
    }

    /**
     * Returns the alert for the first group in attrMap that breaks its rule, or "" if none does.
     * With null, every key is checked; with a code, only that key is checked. Keys other than
     * "10", "20", "30", "51", "52" and "53" are never checked. When several groups fail, HashMap
     * iteration order decides whose alert is returned.
     */
    fun getAttrGrpMissingMsg(attrGroup: String?): String {
        val data = attrMap

        if (data.keys.isNotEmpty()) {
            var target: String? = attrGroup
            val keys = data.keys.iterator()
            while (keys.hasNext()) {
                val key = keys.next()
                val item = attrMap[key]

                if (attrGroup == null) {
                    target = key
                }

                // For these codes, a mandatory group fails when it has no entries or when any
                // entry has no selection.
                if ((key == "20" && target == "20") || (key == "52" && target == "52")) {
                    item?.run {
                        if (isMandatory) {
                            val list = item.attrGrpList

                            if (list.isNullOrEmpty()) {
                                return alertMsg
                            } else {

                                for (attrGrpList in list) {
                                    val recoms = attrGrpList.recomAttrList
                                    if (recoms.isEmpty()) {
                                        return alertMsg
                                    }
                                }
                            }
                        }
                    }

                } else if ((key == "30" && target == "30") || (key == "53" && target == "53")) {
                    item?.run {
                        if (isMandatory) {
                            val str = userRegTag?.userRegTagNm

                            // an entered text tag satisfies the group
                            if (!str.isNullOrEmpty()) {
                                // Leaves only this run block, so the loop moves to the next key
                                // without checking selections.
                                return@run
                            }

                            val list = item.attrGrpList

                            if (list.isNullOrEmpty()) {
                                return alertMsg
                            } else {
                                for (attrGrpList in list) {
                                    val recoms = attrGrpList.recomAttrList
                                    if (recoms.isEmpty()) {
                                        return alertMsg
                                    }
                                }
                            }
                        }
                    }

                } else if ((key == "10" && target == "10") || (key == "51" && target == "51")) {
                    // For these codes the rule is applied per entry, and it applies even when the
                    // group itself is not mandatory.
                    if (item != null) {
                        for (attrData in item.attrGrpList) {
                            if (TextUtils.equals(attrData.mndtyYn, "Y")) {
                                //필수여부 Y
                                if (attrData.recomAttrList.size == 0) {
                                    //추천속성구분코드 에 속하는 추천속성 리스트가 없거나 빈 경우
                                    return item.alertMsg
                                } else {
                                    if (TextUtils.equals(attrData.iptAttrYn, "Y")) {
                                        //사용자 입력 허용 속성 Y 일 때
                                        if (!StringUtils.isValid(attrData.recomAttrList[0].recomAttrNm)) {
                                            //사용자가 입력한 속성값이 없는 경우
                                            return item.alertMsg
                                        }
                                    }
                                }
                            }

                            // The range check below runs for every input entry with a valid value,
                            // whether the entry is mandatory or not.
                            if (TextUtils.equals(attrData.iptAttrYn, "Y")) {
                                //사용자 입력 허용 속성 Y
                                val recoms = attrData.recomAttrList
                                if (recoms != null && recoms.size > 0) {
                                    val recomNm = recoms[0].recomAttrNm
                                    if (StringUtils.isValid(recomNm)) {
                                        try {
                                            val value = StringUtils.toIntDef(recomNm, 0)
                                            val minValue = if (attrData.iptAttrUnitMinVal != null) Integer.parseInt(attrData.iptAttrUnitMinVal) else -1
                                            val maxValue = if (attrData.iptAttrUnitMaxVal != null) Integer.parseInt(attrData.iptAttrUnitMaxVal) else -1

                                            // Example: with min "1" and max "10", an entered "12"
                                            // returns the range alert and "5" passes. A missing
                                            // bound becomes -1 and turns the check off.
                                            if (minValue == -1 || maxValue == -1 || (value >= minValue && value <= maxValue)) {
                                                continue
                                            }
                                        } catch (e: Exception) {
                                            // A bound that parseInt rejects lands here, so the
                                            // entry counts as valid.
                                            continue
                                        }

                                        //입력허용 수치 범위 내에 값이 아닐 경우
                                        return SsgApplication.getContext().getString(StringResourceIds.product_review_input_attr_alert, attrData.recomAttrGrpNm, attrData.iptAttrUnitMinVal, attrData.iptAttrUnitMaxVal, attrData.iptAttrUnitNm)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return ""
    }

    /**
     * Builds the request body with one object per stored group that has at least one selection.
     * Each object holds stdCtgId, recomAttrGrpCd and attrGrpList. Each entry object holds
     * recomAttrGrpId and a recomAttrList of recomAttrId values, plus recomAttrNm for input
     * entries. Entries and groups without a selection are left out, so an empty array means
     * nothing was chosen. Group order follows HashMap iteration.
     */
    fun getAttrGrpParameter(): JsonArray {
        val data = attrMap
        val jsonArray = JsonArray()

        if (data.keys.isNotEmpty()) {
            for (key in data.keys) {
                val item = attrMap[key]
                item?.run {
                    val attrList = item.attrGrpList

                    if (attrList != null && attrList.size > 0) {
                        val root = JsonObject()
                        root.addProperty("stdCtgId", stdCtgId)
                        root.addProperty("recomAttrGrpCd", recomAttrGrpCd)

                        val attrArray = JsonArray()

                        for (dataList in attrList) {
                            val attrObject = JsonObject()
                            attrObject.addProperty("recomAttrGrpId", dataList.recomAttrGrpId)

                            val recomAttrList = dataList.recomAttrList

                            if (recomAttrList != null && recomAttrList.size > 0) {
                                val recomArray = JsonArray()

                                for (recomValue in recomAttrList) {
                                    val recomObject = JsonObject()
                                    recomObject.addProperty("recomAttrId", recomValue.recomAttrId)

                                    if (TextUtils.equals(dataList.iptAttrYn, "Y")) {
                                        //입력형식일때만 속성명 파라미터 전송
                                        recomObject.addProperty("recomAttrNm", recomValue.recomAttrNm)
                                    }

                                    recomArray.add(recomObject)
                                }

                                // recomArray is always non-empty when this branch runs, so an
                                // entry is added exactly when it has a selection.
                                if (recomArray.size() > 0) {
                                    attrObject.add("recomAttrList", recomArray)
                                    attrArray.add(attrObject)
                                }
                            }
                        }

                        if (attrArray.size() > 0) {
                            root.add("attrGrpList", attrArray)
                            jsonArray.add(root)
                        }
                    }
                }
            }
        }

        return jsonArray
    }

    /**
     * Same result as getAttrGrpMissingMsg(null): the first failing group's alert, or "".
     */
    fun getRequiredMissingMsg(): String {
        var errorMsg: String? = null

        // 필수 속성 보유 독립그룹 검증
        run {
            val msg = getAttrGrpMissingMsg(null)

            if (msg.isNotEmpty()) {
                errorMsg = msg
            }
        }

        return errorMsg ?: ""
    }

    /**
     * Returns the tag text held by userRegTag, or null while userRegTag is unset.
     */
    fun getTxtTagParameter() : String? {
        return userRegTag?.userRegTagNm
    }

    /**
     * True as soon as any stored entry holds a selection. For an input entry, the first
     * recommendation must also have a non-empty name, so a seeded blank input does not count.
     */
    fun isExistInputAttrData(): Boolean {
        val data = attrMap

        if (data.keys.isNotEmpty()) {
            val keys = data.keys.iterator()
            while (keys.hasNext()) {
                val key = keys.next()
                val item = attrMap.get(key)

                val attrList = item?.attrGrpList

                if (attrList != null) {
                    for (attrData in attrList) {
                        val recomList = attrData.recomAttrList

                        if (recomList != null && recomList.isNotEmpty()) {
                            if (TextUtils.equals(attrData.iptAttrYn, "Y")) {
                                if (!attrData.recomAttrList.get(0).recomAttrNm.isNullOrEmpty()) {
                                    return true
                                }
                            } else {
                              return true
                            }
                        }

                    }
                }

            }
        }

        return false
    }

    /**
     * Checks the same text that getTxtTagParameter returns, and is true only when
     * StringUtils.isValid accepts it.
     */
    fun isExistInputTxtData(): Boolean {
        return StringUtils.isValid(userRegTag?.userRegTagNm)
    }

    /**
     * Replaces the selection of one stored entry: the first entry whose recomAttrGrpId equals the
     * given id, or simply the first entry when the id is null or empty. The list is cleared before
     * adding, so each call overwrites rather than appends. An unknown code, a group without
     * entries, or no matching id changes nothing. A null obj, or one of any other type, leaves the
     * entry cleared.
     */
    fun updateAttr(recomAttrGrpCd: String?, recomAttrGrpId: String?, obj: Any?) {
        val attrGroup = attrMap.get(recomAttrGrpCd) ?: return
        val list = attrGroup.attrGrpList?.run {
            if (isNullOrEmpty()) {
                null
            } else {
                this
            }
        }

        list?.run {
            for (group in list) {
                if (recomAttrGrpId.isNullOrEmpty() || group.recomAttrGrpId == recomAttrGrpId) {
                    group.recomAttrList.run {
                        clear()

                        obj?.run {
                            when (obj) {
                                is ReviewRecomAttrList -> {
                                    add(obj)
                                }

                                is Collection<*> -> {
                                    // Callers pass the values of a selects map, which hold only
                                    // ReviewRecomAttrList items.
                                    @Suppress("unchecked_cast")
                                    addAll(obj as Collection<ReviewRecomAttrList>)
                                }
                                is ReviewPersonalInputUiData -> {
                                    //개인화 속성 사용자 입력형식
                                    val recom = ReviewRecomAttrList()
                                    // Copies only the id and name into a fresh item. Later edits
                                    // to the input row reach attrMap only through another
                                    // updateAttr call.
                                    recom.recomAttrId = obj.recomAttrList.recomAttrId
                                    recom.recomAttrNm = obj.recomAttrList.recomAttrNm
                                    add(recom)
                                }
                            }
                        }
                    }

                    // Stops after the first matching entry, so with a null id only the first entry
                    // is written.
                    break
                }
            }
        }
    }

    /**
     * Only copies the name into the existing tag. Before createAndSaveTagItems has set userRegTag,
     * this call has no effect.
     */
    fun updateTxtTag(obj: ReviewUserRegTag) {
        this.userRegTag?.let { it.userRegTagNm = obj.userRegTagNm }
    }
}
