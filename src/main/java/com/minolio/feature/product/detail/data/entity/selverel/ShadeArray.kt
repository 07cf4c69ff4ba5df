/*
 * Holds histogram strings, a pixel total, intensity, shine, an integer effect and two blend
 * gradient offsets, all nullable and mutable.
 */
package com.minolio.feature.product.detail.data.entity.selverel

/**
 * Callers must pass totalpixels and both blend offsets, even as null, because only the other
 * fields have defaults.
 */
data class ShadeArray (

    var histogram_r: String? = null,
    var histogram_g: String? = null,
    var histogram_b: String? = null,
    var histogram_c: String? = null,
    var totalpixels: String?,
    var intensity: Float? = 0.0f,
    var shine: Float? = 0.0f,
    var effect: Int? = 0,
    var blendGradientTopOffset: Float?,
    var blendGradientBottomOffset: Float?,

)
