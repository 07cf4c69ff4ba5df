/*
 * Turns each repository result into a left/right menu pair and emits it downstream. It uses the
 * converter imported as MenuDataConverter, which is built from the view model's bridgeCallback.
 * Success passes its data, and any other result passes null with the same key and flags. So a
 * failed load still reaches MenuResultCollector, which hides the progress bar.
 */
package com.minolio.base.presentation.variablemenu

import kotlin.Pair
import com.minolio.base.domain.entity.MallMenu
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LeftMenuData
import unnamed.MenuDataMapper as MenuDataConverter
import unnamed.Result5
import unnamed.RightMenuData

class MenuDataMapper(
    private val downstream: FlowCollector<Pair<LeftMenuData?, RightMenuData?>>,
    private val presentationModel: MallMenuViewModel,
    private val cacheKey: String,
    private val needRefresh: Boolean?,
    private val nestedCtgData: String?,
) : FlowCollector<Result5<MallMenu>> {
    override suspend fun emit(value: Result5<MallMenu>) {
        // Non-success results are converted without menu data
        downstream.emit(
            if (value is Result5.Success) {
                // A new converter is created for every emitted result; none is kept between
                // emissions.
                MenuDataConverter(
                    presentationModel.bridgeCallback
                ).toMenuDataPair(
                    cacheKey,
                    value.data,
                    needRefresh,
                    nestedCtgData
                )
            } else {
                MenuDataConverter(
                    presentationModel.bridgeCallback
                ).toMenuDataPair(
                    cacheKey,
                    null,
                    needRefresh,
                    nestedCtgData
                )
            }
        )
    }
}
