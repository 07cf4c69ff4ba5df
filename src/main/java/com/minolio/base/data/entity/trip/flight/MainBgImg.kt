package com.minolio.base.data.entity.trip.flight

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * values and callers must null-check each one.
 */
data class MainBgImg (
    val cityId: String? =null, //도시ID
    val cityKrnNm: String? =null, //도시이름
    val cityEngNm: String? =null, //도시영문명
    val imgFilePath: String? =null, // 이미지명
    val imgUrl: String? =null, // 이미지 경로
    val rplcTextNm: String? =null,
    val maiTitleNm1: String? =null, //메인타이틀1
    val maiTitleNm2: String? =null, //메인타이틀2
    val cityHomeUrl: String? =null // 도시 홈 URL
)
