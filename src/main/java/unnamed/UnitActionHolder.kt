/*
 * Carries the search view model and its request live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

internal class UnitActionHolder(
    val iVM: SearchViewModel,
    val unitAction: MutableLiveData<SearchRequest>
): BaseVideoViewHolder2.CustomProperty()
