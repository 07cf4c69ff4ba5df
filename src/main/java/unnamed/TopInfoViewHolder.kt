/*
 * Recycler view holder that inflates the main background layout and hands all binding to a
 * MainBgViewHolder built on the same binding. Each data change passes log data, the advertise
 * item, then the top info, while video errors and completion go to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

class TopInfoViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<MainBgBinding, FlightQuickSearchUiData>(
    MainBgBinding.inflate(parent.getInflater(), parent, false), property
) {
    /**
     * Reads displayMall from bridgeCallback during construction.
     */
    private val topInfoView = MainBgViewHolder(binding, displayMall = bridgeCallback.displayMall)

    init {
        topInfoView.setBridgeCallback(bridgeCallback)
    }

    override fun onDataChanged(quickSearch: FlightQuickSearchUiData, position: Int) {
        topInfoView.setLogData(logData)
        topInfoView.setAdvertiseItem(advAdvertiseItem)
        topInfoView.setData(quickSearch.topInfo)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
