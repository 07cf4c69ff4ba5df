/*
 * removeTask is redeclared from CancellableTask without a body, so every implementer must define
 * it; results arrive as a Flow of Resource states.
 */
package unnamed

import com.minolio.base.data.entity.memo.AutoKeywordResult
import kotlinx.coroutines.flow.Flow

/**
 * Memo keyword auto-completion (MemoAutoCompleteDataSource), cancelled through removeTask.
 */
interface MemoAutoCompleteDataSource2 : CancellableTask {

    suspend fun reqMemoAutoComplete(displayMall: DisplayMall, params: RequestParams): Flow<Resource<AutoKeywordResult>>

    override fun removeTask()
}
