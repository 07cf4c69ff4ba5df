/*
 * Pairs a list item's type and payload; viewType exposes the enum's ordinal.
 */
package unnamed

data class BasePbItem(val _viewType: BasketItemType,
                      val data:Any? =null){
    val viewType
        get() = _viewType.ordinal

    var logData: ReactingLogData?=null
}
