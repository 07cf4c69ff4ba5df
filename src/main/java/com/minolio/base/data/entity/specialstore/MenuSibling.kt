/*
 * Menu entry that adds a nullable selected string and passes its other values, plus null, to
 * MenuItem.
 */
package com.minolio.base.data.entity.specialstore

class MenuSibling(val selected: String?, dispMenuNm: String?, dpageId: String?, linkUrl: String?
                  , menuType: String?, dispCtgId: String?, menuId: String?) : MenuItem(dispMenuNm, dpageId, linkUrl, menuType, dispCtgId, menuId, null)
