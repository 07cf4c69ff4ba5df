@file:JvmName("PopupKeyUtils")

package unnamed

import com.minolio.base.data.entity.MainPopupItem

/**
 * 팝업 List중 popupKey에 매칭되는 아이템들은 제외시킨다.
 */
@JvmOverloads
fun checkPopupKey(
    popupItems: ArrayList<MainPopupItem>?,
    popupKey: String? = AppPreferences2.getPromotionPopupKey()
): ArrayList<MainPopupItem>? {
    // A null or empty list yields null rather than an empty list.
    if (popupItems.isNullOrEmpty()) {
        return null
    }

    var popupList: ArrayList<MainPopupItem> = popupItems
    // If the key is blank, the original list is returned unchanged, not a copy.
    if (!popupKey.isNullOrBlank()) {
        // 이벤트팝업 키를 구분자로 리스트아이템으로 만들고
        val eventPopupKeys = popupKey.split(KEY_SEPARATOR.toRegex()).toSet()

        // 팝업 리스트에서 이벤트팝업 키로 가지고 있는 팝업은 제외시킨다.
        popupList = ArrayList(popupItems
            .filterNot { item -> eventPopupKeys.contains(item.uniqkey) })
    }

    return popupList
}

/**
 * 팝업 리스트에서 저장할 팝업 uniqKey 를 뽑아낸다.
 */
fun getSavePopupKey(
    popupItems: ArrayList<MainPopupItem>?,
    popupKey : String? = AppPreferences2.getPromotionPopupKey()
): String? {
    if (popupItems.isNullOrEmpty()) {
        return null
    }

    // 이벤트팝업 Key Set을 만들고
    val eventPopupKeys = if (popupKey.isNullOrBlank()) {
        // With no stored key, the result holds only the keys of the current popups.
        mutableSetOf()
    } else {
        popupKey.split(KEY_SEPARATOR).toMutableSet()
    }

    // 팝업 리스트에서 추출한 uniqKey를 추가해서
    eventPopupKeys.addAll(popupItems.map { item -> item.uniqkey })

    // 구분자로 연결해서 반환한다.
    return eventPopupKeys.joinToString(KEY_SEPARATOR)
}

const val KEY_SEPARATOR = ":"
