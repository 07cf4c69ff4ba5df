/*
 * Wraps the repository result flow so that each collect call collects the upstream flow again
 * through a new MenuDataMapper. The mapper turns every result into a left/right menu pair and
 * hands it to the collector given here. The key, refresh flag and nested category data are fixed
 * at construction and passed unchanged to each mapper.
 */
package com.minolio.base.presentation.variablemenu

import kotlin.Pair
import com.minolio.base.domain.entity.MallMenu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LeftMenuData
import unnamed.Result5
import unnamed.RightMenuData

/** Maps each repository result of the upstream flow to a left/right menu data pair. */
class MenuDataFlow(
    private val upstream: Flow<Result5<MallMenu>>,
    private val presentationModel: MallMenuViewModel,
    private val cacheKey: String,
    private val needRefresh: Boolean?,
    private val nestedCtgData: String?
) : Flow<Pair<LeftMenuData?, RightMenuData?>> {
    override suspend fun collect(collector: FlowCollector<Pair<LeftMenuData?, RightMenuData?>>) {
        upstream
            .collect(MenuDataMapper(
                downstream = collector,
                presentationModel = presentationModel,
                cacheKey = cacheKey,
                needRefresh = needRefresh,
                nestedCtgData = nestedCtgData
            ))
    }
}
