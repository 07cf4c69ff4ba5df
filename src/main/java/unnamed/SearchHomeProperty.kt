package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Holds the LiveData that unit actions are posted through.
 */
data class SearchHomeProperty(val unitAction: MutableLiveData<SearchEvent>) : BaseVideoViewHolder2.CustomProperty()
