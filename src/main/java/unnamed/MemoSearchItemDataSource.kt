/*
 * Results arrive as a Flow of Resource states wrapping GetCommonData of MemoSearchData; removeTask
 * is redeclared without a body, so every implementer defines it.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.memo.MemoSearchData
import kotlinx.coroutines.flow.Flow

/**
 * Memo search of the next items (RemoteMemoSearchItemDataSource), cancelled through removeTask.
 */
interface MemoSearchItemDataSource : CancellableTask {

    suspend fun reqMemoSearchItem(displayMall: DisplayMall, params: RequestParams): Flow<Resource<GetCommonData<MemoSearchData>>>

    override fun removeTask()
}
