/*
 * Pairs an option type name with its option items, both nullable.
 */
package com.minolio.base.data.entity.varialbletemplate

import java.util.ArrayList

class TTitleBtn(
    val optnTypeNm: String?,
    val optnList: ArrayList<TOptnListItem>?
) {
}
