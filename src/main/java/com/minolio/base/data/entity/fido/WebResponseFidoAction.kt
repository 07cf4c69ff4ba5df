package com.minolio.base.data.entity.fido

/**
 * fido 동작 응답
 */
data class WebResponseFidoAction(
    val type: String
)
