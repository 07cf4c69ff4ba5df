/*
 * Holds the main and sub title texts, and either of them may be null.
 */
package com.minolio.base.data.entity.common.recommendproduct

data class TitleMap (
    val mainTitle : String?,
    val subTitle : String?
)
