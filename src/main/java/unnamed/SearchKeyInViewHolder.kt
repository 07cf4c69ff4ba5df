/*
 * A key-in row bound to SearchKeyInUiData: each bind sets the keyword text, and a tap posts a
 * search action to the LiveData of the view model that came in as the custom property.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

/**
 * The binding is inflated without attaching it to parent, as RecyclerView requires for item views.
 */
class SearchKeyInViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<SearchKeyinBinding, SearchKeyInUiData>(
        vBinding = SearchKeyinBinding.inflate(parent.getInflater(), parent, false),
        property = property
    ) {

        /**
         * Null when the view model passed as customProperty is not a UnitActionViewModel; clicks
         * then do nothing.
         */
        private val unitAction: MutableLiveData<UnitActionData2>? =
            (property.customProperty as? UnitActionViewModel)?.unitAction

        /**
         * The posted Search action carries no keyword and no position.
         */
        init {
            // The listener is set once here, so rebinding in onDataChanged only swaps the text.
            binding.tvKeyIn.setOnClickListener { unitAction?.value = UnitActionData2.Search }
        }

        override fun onDataChanged(data: SearchKeyInUiData, position: Int) {
        binding.tvKeyIn.text = data.keyword
    }
}
