/*
 * Carries a category header: like and share info, current, prior and sibling categories, button
 * labels, and nullable text and URL fields.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity

import com.minolio.base.data.entity.category.PriorCtgInfo
import com.minolio.base.data.entity.category.ShareInfoUI
import com.minolio.base.data.entity.category.SiblingCtg
import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.base.data.entity.specialstore.CurrentCtg
import java.util.ArrayList

/**
 * No field has a default, so all fourteen values must be passed, even when null.
 */
data class CtgTitleData (
    val clipInfo: LikeInfo?,
    val shareInfo: ShareInfoUI?,
    val priorCtgInfo: PriorCtgInfo?,
    val currDispCtg: CurrentCtg?,
    val siblingCtgList: ArrayList<SiblingCtg>?,
    val priorCtgList: ArrayList<PriorCtgInfo>?,
    val btnList: ArrayList<String>?,
    val title: String?,
    val deliveryInfo: String?,
    val modulePropId: String?,
    val autoTypingUrl: String?,
    val unitType: String?,
    val tareaCd: String?,
    val mainUrl: String?
)
