/*
 * Shows a result info item's display text in one text view and passes video error and completion
 * events to a shared helper.
 */
package unnamed

import android.view.ViewGroup

/**
 * 검색결과 정보
 */
class ResultInfoViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<ResultInfoBinding, ResultInfoUnitUiData>(
        vBinding = ResultInfoBinding.inflate(parent.getInflater(), parent, false),
        property = property) {

    override fun onDataChanged(data: ResultInfoUnitUiData, position: Int) = with(binding) {
        tvResultInfo.text = data.dispTxt
    }
    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.handleErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }
}
