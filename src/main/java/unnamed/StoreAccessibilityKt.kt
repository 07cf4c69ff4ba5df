/*
 * Makes views behave as tabs for screen readers, acting only while touch exploration is on. The
 * view helper installs a delegate that reports the view as a selected or unselected collection
 * item with a role description, strips its click action and announces clicks as selections.
 * Position, selection and text come from lambdas called on every node info build, so they track
 * current state.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView

fun View.isStoreEnabledAccessibility(): Boolean {
    // A missing service counts as disabled; the check runs only at install time, so enabling touch
    // exploration later installs nothing.
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return manager?.isTouchExplorationEnabled ?: false
}

fun RecyclerView.setStoreAccessibilityDelegateAsTab() {
    if (isStoreEnabledAccessibility()) {
        setAccessibilityDelegateCompat(CollectionAccessibilityDelegate(this))
    }
}

@JvmOverloads
fun View.setStoreAccessibilityTab(isSelected: () -> Boolean, getPosition: () -> Int, getText: () -> String, roleDescription: String? = null) {
    if (isStoreEnabledAccessibility()) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    // Announce a click on the tab as a selection
                    sendAccessibilityEvent(host, AccessibilityEvent.TYPE_VIEW_SELECTED)
                }

            }

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // One row at column getPosition(), with spans of one, not a heading.
                info.setCollectionItemInfo(
                    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                        0, 1, getPosition(), 1, false, isSelected()
                    )
                )
                info.isClickable = false
                info.isSelected = isSelected()
                info.contentDescription = getText()
                info.roleDescription = getRoleDescription(roleDescription)
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)

                // Also sets the view's own description: text "Sale" with no role gives "Sale, "
                // plus the accessibility_tab string.
                host.contentDescription = getText() + ", " + getRoleDescription(roleDescription)
            }

            fun getRoleDescription(roleDescription: String? = null): String {
                // A null or empty role falls back to the string resource.
                return if (roleDescription.isNullOrEmpty()) context.resources.getString(R.string.accessibility_tab) else roleDescription
            }

        })
    }
}
