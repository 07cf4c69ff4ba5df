/*
 * Holds a page's title button options and left title options, either possibly null.
 */
package com.minolio.base.data.entity.varialbletemplate

class TPageOptn(
    val titleBtn: TTitleBtn?,
    val titleLeft: TTitleBtn?
) {
}
