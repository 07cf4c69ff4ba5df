package unnamed

import com.minolio.base.data.entity.DispCtgList

/**
 * Data of the plan shop category filter row (FilterViewHolder3): the categories and the selected
 * position, which the holder writes back when the user picks another category.
 */
class PlanCtgArgs(
    val dispCtgLists: ArrayList<DispCtgList>,
    var selectedPos: Int
)
