/*
 * Groups two title-bar button definitions, either of which may be absent.
 */
package com.minolio.base.data.entity.template

data class TPageOption(
    val titleBtn: TTitleButton?,
    val titleLeft: TTitleButton?,
)
