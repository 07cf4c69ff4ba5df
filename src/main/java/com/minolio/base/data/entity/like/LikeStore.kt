/*
 * Groups a nullable title, description and mutable Coupon ArrayList; any may be null.
 */
package com.minolio.base.data.entity.like

import com.minolio.base.data.entity.Coupon

data class LikeStore(
    val title: String?,
    val desc: String?,
    val cpnList: ArrayList<Coupon>?
) {
}
