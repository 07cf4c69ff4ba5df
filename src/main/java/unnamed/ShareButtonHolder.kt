/*
 * Drives a share button: its label shows the number of selected items, and a click disables it
 * before running the given callback.
 */
package unnamed

import android.view.View
import com.minolio.base.presentation.common.widget.RippleButton

class ShareButtonHolder(
    rootView: View,
    onClick: () -> Unit
) {
    private val shareButton = rootView.findViewById<RippleButton>(ViewIds2.btnShare)

    // 현재 활성 상태를 반환하고 버튼은 비활성화
    fun isEnabled(): Boolean {
        return shareButton.isEnabled.apply {
            shareButton.isEnabled = false
        }
    }

    fun updateButton(itemCount: Int) {
        shareButton.isSelected = itemCount > 0
        // With itemCount 3 the label gets " (3)" appended; with 0 it shows the plain text and is
        // not selected.
        shareButton.text = shareButton.context.getString(StringResourceIds.talk_share_selected_product_share) + if (itemCount > 0) " ($itemCount)" else ""
    }

    /**
     * This runs after shareButton is set, since Kotlin runs property initializers and init blocks
     * in the order they are written.
     */
    init {
        shareButton.setOnClickListener {
            shareButton.isEnabled = false
            onClick()
        }

        updateButton(0)
    }
}
