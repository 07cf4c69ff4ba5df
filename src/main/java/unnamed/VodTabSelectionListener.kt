/*
 * Callbacks for tab choices: a category tab, or a sub tab by index with its data (both with index
 * info), and an outer sub tab by its id.
 */
package unnamed

import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabItemDiData

interface VodTabSelectionListener {

    fun onCtgListSelected(cmmTabUiData: TabUiData<DispCtgList>, indexInfo: HolderInfo.IndexInfo)
    fun onSubTabSelected(index: Int, data: SsgTvSubTabItemDiData, indexInfo: HolderInfo.IndexInfo)
    fun onSubTabSelectedOuter(dispVodcBrocId: String)
}
