/*
 * Groups a category module's generic item list with optional link URLs, a paging flag, react info,
 * a replacement keyword and a CtgTitleData header.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity

import com.minolio.feature.abcmm.data.entity.RootReactInfo
import java.util.ArrayList

/**
 * Every field has a default, so CategoryModule<T>() gives all nulls and hasNext false.
 */
data class CategoryModule<T>(
    val dataList: ArrayList<T>? = null,
    val targetList: ArrayList<String>? = null,
    val directUrl: String? = null,
    val moreUrl: String? = null,
    val filteringUrl: String? = null,
    val brandUrl: String? = null,
    val hasNext: Boolean = false,
    val react: RootReactInfo? = null,
    val replaceKeyword: String? = null,
    val ctgHeader: CtgTitleData? = null
)
