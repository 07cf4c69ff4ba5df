/*
 * Requests a mall's category list as a Flow of resources, through a task that can be cancelled.
 */
package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqCtgList
import kotlinx.coroutines.flow.Flow

interface CtgListSource : CancellableTask {
    suspend fun reqCtgList(displayMall: DisplayMall, params: RequestParams): Flow<Resource<NewFreqCtgList>>
    override fun removeTask()
}
