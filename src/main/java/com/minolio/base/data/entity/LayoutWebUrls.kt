/*
 * Groups five nullable LayoutWebUrlItem sections with an optional url string.
 */
package com.minolio.base.data.entity

data class LayoutWebUrls(
    val header: LayoutWebUrlItem?,
    val titlebar: LayoutWebUrlItem?,
    val appbar: LayoutWebUrlItem?,
    val body: LayoutWebUrlItem?,
    val loading: LayoutWebUrlItem?,
    val url: String?,
)
