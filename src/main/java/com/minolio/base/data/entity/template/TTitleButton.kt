/*
 * Pairs an option type name with its option list, and both may be null.
 */
package com.minolio.base.data.entity.template

import com.minolio.base.data.entity.varialbletemplate.TOptnListItem

class TTitleButton(
    val optnTypeNm: String?,
    val optnList: ArrayList<TOptnListItem>?
)
