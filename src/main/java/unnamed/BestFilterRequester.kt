package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqBestFilter

interface BestFilterRequester : RemovableTask {
    /**
     * The result may be null instead of a flow, so callers must handle both.
     */
    suspend fun reqBestFilter(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow2<Resource<NewFreqBestFilter>>?

    override fun removeTask()
}
