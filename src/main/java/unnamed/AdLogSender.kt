/*
 * Sends ad-tracking logs through ReactLogSender for four holder types. Each overload takes the
 * holder's ad object, stamps it with the mall's site number and the current time in milliseconds,
 * and passes it to sendLog as an AdvertiseTrackingTask. A null holder or a missing ad sends
 * nothing.
 */
package unnamed

import com.minolio.base.data.entity.MainPopupItem

internal fun ReactLogSender.sendLogForAd(baseItem: ListItem2?, displayMall: DisplayMall) {
    if (baseItem != null) {
        baseItem.advertise?.let { advertise ->
            advertise.siteno = displayMall.siteNo
            // The holder's ad field is cleared before sending, so a later call on the same holder
            // finds no ad and each ad is logged only once.
            baseItem.advertise = null
            advertise.ts = "${System.currentTimeMillis()}"
            // The area id stays null when the holder has no log data.
            advertise.areaid = baseItem.logData?.tarea_cd
            sendLog(AdvertiseTrackingTask(advertise))
        }
    }
}

internal fun ReactLogSender.sendLogForAd(holderInfo: HolderInfo?, displayMall: DisplayMall) {
    if (holderInfo != null) {
        holderInfo.advertiseItem?.let { advertiseItem ->
            advertiseItem.siteno = displayMall.siteNo
            holderInfo.advertiseItem = null
            advertiseItem.ts = "${System.currentTimeMillis()}"
            advertiseItem.areaid = holderInfo.logData?.tarea_cd
            sendLog(AdvertiseTrackingTask(advertiseItem))
        }
    }
}

internal fun ReactLogSender.sendLogForAd(holderInfo: ScHolderInfo?, displayMall: DisplayMall) {
    if (holderInfo != null) {
        holderInfo.advertiseItem?.let { advertiseItem ->
            advertiseItem.siteno = displayMall.siteNo
            holderInfo.advertiseItem = null
            advertiseItem.ts = "${System.currentTimeMillis()}"
            advertiseItem.areaid = holderInfo.logData?.tarea_cd
            sendLog(AdvertiseTrackingTask(advertiseItem))
        }
    }
}

internal fun ReactLogSender.sendLogForAd(data: MainPopupItem?, displayMall: DisplayMall) {
    if (data != null) {
        data.adItem?.let {
            it.siteno = displayMall.siteNo
            data.setAdItem(null)
            // Popup ads get no area id, unlike the other three overloads.
            it.ts = "${System.currentTimeMillis()}"

            sendLog(AdvertiseTrackingTask(it))
        }
    }
}
