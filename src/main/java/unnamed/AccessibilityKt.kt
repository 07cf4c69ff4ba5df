/*
 * Turns filter items into spoken text and applies it to views as content descriptions, node info
 * or announcements. buildDescription picks the label from a FilterItem2, and composeDescription
 * adds a state prefix for CheckBox and Radio types. The click handlers wait 300 ms on the main
 * looper, move accessibility focus to the view, and announce only when the item is not checked or
 * selected. The delegates installed here clear the node's selected flag, so state is spoken only
 * through the description text.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

import com.minolio.base.SsgApplication

/**
 * Category items use textName with every ">" replaced; other items use name. Either may be null
 * before composeDescription runs.
 */
private fun buildDescription(data: FilterItem2, isChecked: Boolean?): String = when (data) {
    is FilterCategoryItem -> data.textName?.replace(">", "_다음_")
    else -> data.name
}.composeDescription(data.accessDataType, isChecked)

private fun String?.composeDescription(type: AccessDataType?, isChecked: Boolean?): String =
    when {
        // Only CheckBox and Radio get a prefix: changedText when isChecked is true, defaultText
        // when it is false or null. For example, Radio with isChecked null gives defaultText
        // followed by the label.
        type != null && (type == AccessDataType.CheckBox || type == AccessDataType.Radio) ->
            (if (isChecked == true) type.changedText else type.defaultText) + this
        // Any other type, or no type, passes the text through unchanged, and null becomes an empty
        // string.
        this == null -> ""
        else -> this
    }

private fun View.performClickAndAnnounce(data: FilterItem2) {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    // data.checked is read when the delayed runnable runs, not when the click is posted. A checked
    // item only gets focus.
    if (!data.checked) {
        sendAnnouncement(buildDescription(data, data.checked))
    }
}

private fun View.performRadioClickAndAnnounce(isSelected: Boolean, data: FilterItem2) {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    if (!isSelected) {
        sendAnnouncement(buildDescription(data, isSelected))
    }
}

/**
 * Uses the activity context held by SsgApplication. Nothing is sent while accessibility is
 * disabled.
 */
private fun sendAnnouncement(msg: String?) {
    val manager =
        SsgApplication.sActivityContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (manager.isEnabled) {
        val event = AccessibilityEvent.obtain()
        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.className = SsgApplication.sActivityContext.javaClass.name
        event.packageName = SsgApplication.sActivityContext.packageName
        event.text.add(msg)
        manager.sendAccessibilityEvent(event)
    }
}

private fun View.installUnselectableDelegate() {
    // Clearing first means any delegate set earlier is fully replaced, not stacked.
    accessibilityDelegate = null
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isSelected = false //selected 사용 X
        }
    }
}


fun initAccessView(view: View) {
    view.installUnselectableDelegate()
}

fun lnbClickedAccessAction(view: View, data: FilterItem2) {
    // The view and data are captured now but used 300 ms later, so the state seen is the state at
    // that moment.
    Handler(Looper.getMainLooper()).postDelayed({ view.performClickAndAnnounce(data) }, 300L)
}

fun lnbClickedAccessActionRadio(view: View, data: FilterItem2, isSelected: Boolean) {
    Handler(Looper.getMainLooper()).postDelayed(
        { view.performRadioClickAndAnnounce(isSelected, data) }, 300L
    )
}

fun setAccessibility(
    view: View,
    name: String?,
    type: AccessDataType? = null,
    isChecked: Boolean? = null
) {
    // For example, name "A" with no type gives "A". A null name with no type gives "".
    AccessibilityUtils.setContentDescription(view, name.composeDescription(type, isChecked))
}

fun setAccessibilityLnbFilterAsSelected(view: View, data: FilterItem2) {
    // The node reads the current state; the view keeps the description of the toggled state.
    view.accessibilityDelegate = null
    // Both texts are rebuilt from view.isSelected each time node info is built, so they follow the
    // current selection without being reinstalled.
    view.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val selectedState = buildDescription(data, view.isSelected)
            val unselectedState = buildDescription(data, !view.isSelected)
            info.isSelected = false //selected 사용 X
            info.contentDescription = selectedState
            view.contentDescription = unselectedState
        }
    }
}

/**
 * 내사이즈만 보기 필터
 */
fun lnbClickedAccessAction(view: View, data: SizeFilterItem) {
    // Unlike the FilterItem2 overload, this runs at once and moves no focus. The gate uses
    // data.checked, while the prefix uses mySizeChecked.
    if (!data.checked) {
        val des = "내 사이즈만 보기".composeDescription(AccessDataType.CheckBox, data.mySizeChecked)
        sendAnnouncement(des)
    }
}

fun setAccessibilityLnbFilterAsSelected(view: View, data: SizeFilterItem) {
    view.accessibilityDelegate = null
    // Works like the FilterItem2 version, but state comes from data.mySizeChecked instead of
    // view.isSelected.
    view.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val selectedState =
                "내 사이즈만 보기".composeDescription(AccessDataType.CheckBox, data.mySizeChecked)
            val unselectedState =
                "내 사이즈만 보기".composeDescription(AccessDataType.CheckBox, !data.mySizeChecked)
            info.isSelected = false //selected 사용 X
            info.contentDescription = selectedState
            view.contentDescription = unselectedState
        }
    }
}
