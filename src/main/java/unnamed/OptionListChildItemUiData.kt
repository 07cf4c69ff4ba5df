package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class OptionListChildItemUiData(
    override var type: CommonOptionType,
    val origin: ModuleFilterData
) : BaseListItem(type) {
    /**
     * Set after construction, so it is outside the data class equality.
     */
    var helpMsg: String? = null
}
