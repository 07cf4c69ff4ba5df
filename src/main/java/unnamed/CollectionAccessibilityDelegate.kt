/*
 * Extends the RecyclerView's default accessibility node info so that accessibility services see it
 * as a one-column list.
 */
package unnamed

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

class CollectionAccessibilityDelegate(val rv: RecyclerView) : RecyclerViewAccessibilityDelegate(rv) {

	override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
		super.onInitializeAccessibilityNodeInfo(host, info)

		val adapter = rv.adapter
		// The row count comes from the adapter's item count, or 0 when no adapter is set; the
		// collection is flat and allows single selection.
		AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
			1, adapter?.itemCount ?: 0, false,
			AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
		).apply {
			info.setCollectionInfo(this)
		}
	}
}
