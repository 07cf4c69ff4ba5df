/*
 * Holds a list of ListItem2 entries whose viewType follows the first item passed to setData. When
 * that type is 12, setData and removeItem pad the list with null-content entries up to FIX_SIZE,
 * so the list keeps at least four items.
 */
package unnamed

class PlaceholderList(
    ): ViewItemList() {

    /**
     * 12 이면 FIX_SIZE 까지 빈 항목으로 채운다.
     */
    var viewType : Int = 0
    set(trigger){ field = trigger }
    override fun removeItem(position: Int, callback: ((Int) -> Unit)?) {
        items.removeAt(position)
        if(viewType == 12) fillPlaceholders()
        callback?.invoke(position)
    }
    override fun setData(
        items: ArrayList<ListItem2>,
        callback: (() -> Unit)?
    ) {
        // An empty input keeps the earlier viewType, so a list that was type 12 refills with four
        // placeholders.
        if(items.size>0) viewType=items[0].viewType
        this.items.clear()
        this.items.addAll(items)
        if(viewType == 12) fillPlaceholders()
        callback?.invoke()
    }


    fun fillPlaceholders(){
        for(i in items.size until FIX_SIZE){
            items.add(ListItem2(viewType,null))
        }
    }


    companion object {
        const val FIX_SIZE: Int = 4
    }
}
