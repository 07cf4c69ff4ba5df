/*
 * Mutable holder pairing a keyword with its replacement, both starting as null.
 */
package com.minolio.feature.search_old.data.entity

class RecomQRData {
    var keyword: String? = null
    var replacedKeyword: String? = null
}
