/*
 * Declares the events that a deal option UI sends to its host: closing option bars, requesting
 * Cmpt options, reporting chosen options and UItem entries, and driving a select box and the
 * keyboard. Any reply to a request reaches the caller only through the listener passed in, because
 * every method returns Unit. The nested adapter gives every method an empty body, so a host can
 * extend it and override only the events it handles.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.deal.DealFrebieList
import com.minolio.feature.product.detail.data.entity.deal.DealUItemList

/**
 * Extends KeyboardEventListener and restates its two keyboard methods below as abstract overrides,
 * so any direct implementer must still supply them.
 */
interface DealOptionCallback : KeyboardEventListener {

    fun onCloseAllOptionBar()

    fun setMainOptionBarSoldOut(b : Boolean)

    /**
     * Both request methods take the same seven nullable arguments and differ only in name, so the
     * implementer decides how each is served; a null listener means the caller hears nothing back.
     */
    fun onRequestDealCmptOption(bRequest: Boolean, itemId: String?, siteNo: String?, salestrNo: String?, frebieInclYn: String?, dispSiteNo: String?, listener: FrebieListResponseListener?)
    fun onRequestDealCmptOptionToFrebie(bRequest: Boolean, itemId: String?, siteNo: String?, salestrNo: String?, frebieInclYn: String?, dispSiteNo: String?, listener: FrebieListResponseListener?)

    fun onSelectedOptionItem(dealSelectBoxOptionItem: DealOptionInfo?, dealUItemList: DealUItemList?, dealFrebieList: DealFrebieList?)
    fun onSelectedUItem(dealSelectBoxOptionItem: DealOptionInfo?, dealFrebieList: DealFrebieList?, isNetworkComplete: Boolean)

    fun onUpdateCmptSelectBox(selectedIndex :Int)
    fun onSelectItem(sellType: String?)
    fun onCloseCmptOptionSelectBox()
    /**
     * dataList is typed Any?, so the implementer must cast it to use it, and nothing here checks
     * that it matches dealOptType.
     */
    fun onSelectBoxTab(bOnlyUpdateOptionList: Boolean, bShowKeyboard: Boolean, selectedIndex: Int, initName :String?, dealOptType: DealOptType?, dataList: Any?, listener: SelectBoxListener?)

    fun onResetCmptOptionSelectBox()
    fun onRemoveCmptOptionSelectBox()
    fun onClearAllUItemList()

    override fun onHideKeyboard()
    override fun onShowKeyboard(position: Int, keyHeight: Int, dealSelectedOptKey: String?)

    /**
     * Open and fully no-op, including the keyboard methods, so a subclass that overrides nothing
     * silently drops every event.
     */
    open class DealOptionCallbackAdapter : DealOptionCallback {
        override fun onCloseAllOptionBar() {}
        override fun setMainOptionBarSoldOut(b: Boolean) {}
        override fun onRequestDealCmptOption(
            bRequest: Boolean,
            itemId: String?,
            siteNo: String?,
            salestrNo: String?,
            frebieInclYn: String?,
            dispSiteNo: String?,
            listener: FrebieListResponseListener?
        ) {}
        override fun onRequestDealCmptOptionToFrebie(
            bRequest: Boolean,
            itemId: String?,
            siteNo: String?,
            salestrNo: String?,
            frebieInclYn: String?,
            dispSiteNo: String?,
            listener: FrebieListResponseListener?
        ) {}
        override fun onSelectedOptionItem(
            dealSelectBoxOptionItem: DealOptionInfo?,
            dealUItemList: DealUItemList?,
            dealFrebieList: DealFrebieList?
        ) {}
        override fun onSelectedUItem(
            dealSelectBoxOptionItem: DealOptionInfo?,
            dealFrebieList: DealFrebieList?,
            isNetworkComplete: Boolean
        ) {}
        override fun onUpdateCmptSelectBox(selectedIndex: Int) {}
        override fun onSelectItem(sellType: String?) {}
        override fun onCloseCmptOptionSelectBox() {}
        override fun onSelectBoxTab(
            bOnlyUpdateOptionList: Boolean,
            bShowKeyboard: Boolean,
            selectedIndex: Int,
            initName: String?,
            dealOptType: DealOptType?,
            dataList: Any?,
            listener: SelectBoxListener?
        ) {}
        override fun onResetCmptOptionSelectBox() {}
        override fun onRemoveCmptOptionSelectBox() {}
        override fun onClearAllUItemList() {}
        override fun onHideKeyboard() {}
        override fun onShowKeyboard(position: Int, keyHeight: Int, dealSelectedOptKey: String?) {}
    }
}
