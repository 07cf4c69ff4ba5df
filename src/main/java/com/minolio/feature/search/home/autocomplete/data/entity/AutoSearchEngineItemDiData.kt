/*
 * One suggestion entry mapped by Gson. SerializedName binds the lowercase JSON keys banrurl,
 * linkname and linkurl, and every field may be null.
 */
package com.minolio.feature.search.home.autocomplete.data.entity

import com.google.gson.annotations.SerializedName

data class AutoSearchEngineItemDiData(
        @SerializedName("banrurl")
        val banrUrl: String?,
        val keyword: String?,
        @SerializedName("linkname")
        val linkName: String?,
        @SerializedName("linkurl")
        val linkUrl: String?,
        val highlight: String?)
