package com.minolio.base.data.entity.ssgtv

/**
 * Title of a video-commerce unit: a channel title when chnlTitleNm is given, else an anchor
 * (main) title. All fields may be null.
 */
data class SsgTvTitleUnit(
    val chnlTitleNm: String? = null,
    val maiTitleNm1: String? = null,
    val maiTitleNm2: String? = null,
    val imgFileNm: String? = null,
    val rplcTextNm: String? = null,
)
