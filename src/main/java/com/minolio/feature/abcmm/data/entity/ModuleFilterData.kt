/*
 * Holds one filter entry for a module as a single Kotlin data class whose every property is
 * nullable, so any field may be absent. It carries nested filter lists, category id and name
 * fields, color, size and price values, help messages, and on/off image URLs with their sizes.
 * Only recomYn and priorDispCtgId are var, so those two can be reassigned after construction.
 */
package com.minolio.feature.abcmm.data.entity

import java.util.ArrayList

/**
 * The childList and children fields hold this same type, so entries can nest to any depth. The
 * generated equals and hashCode walk through those lists. copy() is shallow, so a copy shares the
 * same ArrayList instances, and changes to a list show in both objects.
 */
data class ModuleFilterData(
    val key: String?,
    val value: String?,
    val name: String?,
    val useYn: String?,
    val attribute: String?,
    val childList: ArrayList<ModuleFilterData>?,
    val displayType: String?,
    val subKey: ArrayList<KeyValue>?,
    val parentValue: String?,
    val noHistory: Boolean?,
    val noneffective: Boolean?,
    val defaultSelect: Boolean?,
    val hasInherit: Boolean?,
    val keepFiltering: Boolean?,
    val searchHeaderKeepFilter: ClientModuleKeepFilterHeaderInfoDiData?,
    val joinSubFilter: Boolean?,

    // 필터 아이템 카운트
    val itemCount: String?,
    var recomYn: String?,
    val dispCtgLvl: String?,
    val dispCtgId: String?,
    val dispCtgNm: String?,
    var priorDispCtgId: String?,
    val siteNo: String?,
    val hasChild: String?,
    val children: ArrayList<ModuleFilterData>?,

    val MctgId: String?,
    val MctgNm: String?,
    val SctgId: String?,
    val SctgNm: String?,
    val DctgId: String?,
    val DctgNm: String?,

    // 색상, 사이즈, 가격 필터
    val colorCd: String?,
    val borderWhite: Boolean?,
    val minPrc: Long?,
    val maxPrc: Long?,
    val sizeCount: Int?,
    val sizeCd: String?,
    val sizeChkYn: String?,
    val mySizeYn: String?,
    val sortWarningMsg: String?,
    val helpMsg1: String?,
    val helpMsg2: String?,
    val frontOnImgUrl: String?,
    val frontOffImgUrl: String?,
    val frontOffImgHeight: String?,
    val frontOffImgWidth: String?,
    val frontOnImgHeight: String?,
    val frontOnImgWidth: String?,
    val detailOnImgUrl: String?,
    val detailOffImgUrl: String?

)
