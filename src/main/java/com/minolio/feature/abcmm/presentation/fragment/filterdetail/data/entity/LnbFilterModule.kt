/*
 * Holds a generic item list with optional react info and brand URL, each defaulting to null.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity

import com.minolio.feature.abcmm.data.entity.RootReactInfo
import java.util.ArrayList

/**
 * As a plain class, not a data class, two instances compare equal only by reference.
 */
class LnbFilterModule<T>(
    val dataList: ArrayList<T>? = null,
    val react: RootReactInfo? = null,
    val brandUrl: String? = null,
)
