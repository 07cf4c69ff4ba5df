/*
 * One menu entry; all seven fields are nullable strings that default to null, so none is required.
 */
package com.minolio.base.data.entity.specialstore

open class MenuItem(

    val dispMenuNm: String? = null,

    val dpageId: String? = null,

    val linkUrl: String? = null,

    val menuType: String? = null,

    val dispCtgId: String? = null,

    val menuId: String? = null,

    val dispCtgLvl: String? = null,

)
