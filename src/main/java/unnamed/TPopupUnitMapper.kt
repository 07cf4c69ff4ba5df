/*
 * Converts template popup-unit data into a popup-list action. Each banner becomes a MainPopupItem:
 * one that already is a MainPopupItem is reused, and any other is rebuilt through a Parcel round
 * trip. The list is then paired with reacting depths taken from the log data.
 */
package unnamed

import android.os.Parcel
import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.MainPopupItem
import com.minolio.base.data.entity.template.unit.popup.TPopupUnitDiData

/**
 * [TPopupUnitDiData] 에서 템플릿 팝업 리스트 action 을 생성한다.
 * Each banner of banrList becomes one popup of the bottom popup list (a MainPopupItem keeps the
 * banner's fields; its uniqkey comes from the banner image, see MainPopupItem.getUniqkey). The
 * popup's reacting depths are the area depths of [logData] (tarea_cd_old), which
 * BottomPopupFragment puts on its own click logs.
 */
fun getPopupUnitAction(data: TPopupUnitDiData, logData: ReactingLogData?): PopupAction.PopupListAction {
    val popupList = ArrayList<MainPopupItem>()
    data.banrList?.forEach { banner -> popupList.add(banner.toMainPopupItem()) }
    // Without area depths every depth is empty (IReacting's defaults).
    val iReacting = logData?.tarea_cd_old?.toIReacting() ?: object : IReacting {}
    return PopupAction.PopupListAction(popupList, iReacting, logData)
}

/**
 * The banner as a popup item: a MainPopupItem as it is, any other banner copied field by field
 * through its Parcel form (MainPopupItem reads the BannerList part first).
 */
private fun BannerList.toMainPopupItem(): MainPopupItem {
    // The same object goes into the list, not a copy, so later changes to the banner show in the
    // popup.
    if (this is MainPopupItem) return this
    val parcel = Parcel.obtain()
    return try {
        writeToParcel(parcel, 0)
        // Rewinds to the start so that the MainPopupItem constructor reads from the first byte
        // written.
        parcel.setDataPosition(0)
        MainPopupItem(parcel)
    } finally {
        // Runs even when the read throws, so the Parcel is always returned to its pool.
        parcel.recycle()
    }
}
