package unnamed

import com.minolio.base.domain.entity.CtgList

/**
 * One row of the mall menu's left category list (MenuDataMapper.createLnbData): the category and
 * whether it is the selected one; LeftMenuAdapter.changeSelectedTab moves the selection.
 */
class LeftMenuItemData(
    var isSelected: Boolean,
    val ctgList: CtgList
)
