/*
 * Wraps a nullable list of TCouponUnitContentDiData coupon entries as a template area item.
 */
package com.minolio.base.data.entity.template.unit.coupon

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TCouponUnitDiData (
    val couponList: ArrayList<TCouponUnitContentDiData>?
) : BaseTemplateAreaItem(){}
