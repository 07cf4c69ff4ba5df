/*
 * Pairs a nullable message with a nullable URL.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class PDEmplDiscountInfo(
    val msg: String?,
    val url: String?,
)
