/*
 * Wraps a list of holder entries as a single recommendation data item.
 */
package unnamed

import java.util.ArrayList

data class MemoNoteRecommendUiData(
    val list: ArrayList<HolderInfo>,
)
