/*
 * Recursive menu node that holds child MenuTree nodes and is also exposed as a TabItem.
 */
package com.minolio.base.data.entity.specialstore

import unnamed.TabItem

class MenuTree(val subDispCtgList: List<MenuTree>?, dispMenuNm: String?, dpageId: String?, linkUrl: String?
               , menuType: String?, dispCtgId: String?, menuId: String?) : MenuItem(dispMenuNm, dpageId, linkUrl, menuType, dispCtgId, menuId, null), TabItem {

    /**
     * A null menuId or dispMenuNm becomes an empty string, so both tab properties stay non-null.
     */
    override val tabItemId: String
        get() = menuId ?: ""

    override val tabItemNm: String
        get() = dispMenuNm ?: ""
}
