/*
 * Holds one immutable word entry. All three fields are nullable and may be absent.
 */
package com.minolio.feature.search.home.keyin.module.data.entity.unit.realtimeword

data class RealTimeWord(
    val text: String?,
    val unitInx: Int?,
    val modelInfo: String?
)
