/*
 * Shows a live broadcast notification item with an alarm button that can cancel the notification.
 * onDataChanged loads the image, sets the title and date text and refreshes the button, while
 * onDataDuplicated refreshes only the button. A click reads the item back from itemView.tag, sends
 * a reacting event and opens a cancelable confirmation dialog. Confirming hands the item and
 * indexInfo to viewModel's onClickSsgLiveNotiCancel. The button's icon, text and enabled or
 * clickable state all come from the item's btnState.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

class LiveNotiViewHolder(parent: ViewGroup, property: HolderProperty) : BaseVideoItemHolder<ItemLiveNotiBinding, SsgLiveNotiUiData>(
    ItemLiveNotiBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        binding.btnAlarm.setRippleBackground()

        binding.btnAlarm.setOnClickListener { view -> onAlarmButtonClick(view) }
    }

    private fun onAlarmButtonClick(view: View) {
        // If the tag is null or holds another type, the click does nothing and no dialog appears.
        val data = itemView.tag
        if (data is SsgLiveNotiUiData) {
            sendReactingOld("알림취소_클릭", data.origin.maiTitleNm1)

            CustomAlertDialog.Builder(itemView.context)
                .setCancelable(true)
                .setMessage("신청하신 쓱라이브 알림을 취소하시겠습니까?")
                .setNegativeButton("닫기")
                .setPositiveButton("알림취소") { dialog, which -> onCancelLiveNotiConfirmed(data, dialog, which) }
                .show()
        }
    }

    private fun onCancelLiveNotiConfirmed(item: SsgLiveNotiUiData, dialogInterface: DialogInterface, which: Int) {
        // An empty apiUrl, a null viewModel or a null indexInfo all end the confirmation without a
        // cancel request.
        if (item.apiUrl.isNotEmpty()) {
            val listener = viewModel
            indexInfo?.let { listener?.onClickSsgLiveNotiCancel(item, it) }
        }
    }

    private fun updateButtonState(item: SsgLiveNotiUiData) {
        // Only a left drawable is set; the other three sides are cleared with 0.
        binding.btnAlarm.setCompoundDrawablesWithIntrinsicBounds(item.btnState.resId , 0, 0, 0)
        binding.btnAlarm.setText(item.btnState.dispTxt)
        // CONFIRMED disables the button outright. Other states keep it enabled, but only
        // CANCELABLE leaves it clickable, so any further state looks active yet ignores taps.
        if (item.btnState == SsgLiveNotiUiData.ButtonState.CONFIRMED) {
            binding.btnAlarm.isEnabled = false
        } else {
            binding.btnAlarm.isEnabled = true
            binding.btnAlarm.isClickable = item.btnState == SsgLiveNotiUiData.ButtonState.CANCELABLE
        }
    }

    override fun onDataChanged(data: SsgLiveNotiUiData, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(data.javaClass, "onDataChanged"),
            200,
            binding.sdvImage,
            data.origin.imgFileNm,
            null
        )

        BindingAdapters.asyncText(binding.tvTitle, data.origin.maiTitleNm1)
        BindingAdapters.asyncText(binding.tvDate, data.origin.subtitlNm1)
        updateButtonState(data)
    }

    override fun onDataDuplicated(data: SsgLiveNotiUiData, position: Int) {
        // The image and text are not reloaded here; only the button reflects the new state.
        updateButtonState(data)
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // 비디오
    //-----------------------------------------------------------------------------------------------------------------------
    override fun onErrorVideo(config: VideoItemConfig) {
        // Both video callbacks only defer to the base class.
        super.onErrorVideo(config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        super.onVideoCompleted(config)
    }
}
