package com.minolio.base.data.entity.fido

/**
 * fido 상태 응답
 */
data class WebResponseFidoStatus(
    val reg_yn: String = "",
    val auth_yn: String = ""
)
