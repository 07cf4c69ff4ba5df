/*
 * Lets implementers expose a mutable, nullable SparseArray of Parcelable scroll state.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray

interface ScrollStateHolder {
    var scrollState: SparseArray<Parcelable>?
}
