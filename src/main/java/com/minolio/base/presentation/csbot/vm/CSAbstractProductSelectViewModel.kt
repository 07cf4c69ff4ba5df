/*
 * Base for paged product-selection view models. The untyped loadApi advances a page counter and
 * passes it to the subclass's paged loadApi, whose result is a list of ListItem2 paired with a
 * Boolean. Loading and empty-list LiveData are exposed for subclasses to post to. A check-change
 * listener keeps selectedList in step with the checked products, up to ten. Coroutines launched in
 * this scope run on Dispatchers.Default.
 */
package com.minolio.base.presentation.csbot.vm

import android.widget.CompoundButton
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.base.data.entity.ItemUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.BridgeCallback
import unnamed.CustomAlertDialog
import unnamed.ListItem2
import unnamed.ProductItemUiData
import unnamed.StringResourceIds

abstract class CSAbstractProductSelectViewModel(val bridgeCallback: BridgeCallback)
    : CSAbstractApiViewModel<Pair<ArrayList<ListItem2>, Boolean>>(), CoroutineScope {
    /**
     * Starts at 0, so setting it back to 0 makes the next loadApi request page 1 again.
     */
    var page: Int = 0

    val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    val _noListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val noListLiveData: LiveData<Boolean>
        get() = _noListLiveData

    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    final override fun loadApi(vararg data: Any) {
        // The page is incremented before the call, so the first load asks for page 1. Note that
        // data is spread into the individual arguments.
        loadApi(++page, *data)
    }

    abstract fun loadApi(page: Int, vararg data: Any)

    /**
     * Observable so bound views react to changes; it holds the ItemUnit of each checked product.
     */
    val selectedList = ObservableArrayList<ItemUnit>()
    /**
     * 상품 선택, 해제 시 동작
     */
    val checkChangeListener: CompoundButton.OnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Checking an eleventh item shows the limit alert and unchecks the button. That
            // uncheck calls this listener again with isChecked false, and the remove is a no-op
            // because the item was never added, so the size stays at 10.
            if (isChecked && selectedList.size == 10) {
                // 최대 선택 수
                CustomAlertDialog.Builder(bridgeCallback.fragmentActivity).setMessage(
                    String.format(
                        bridgeCallback.fragmentActivity.getString(StringResourceIds.talk_share_product_max_count_message),
                        10
                    )
                ).setPositiveButton(StringResourceIds.ok).show()
                buttonView?.isChecked = false
            } else {
                (buttonView?.tag as? ProductItemUiData)?.let { item ->
                    if (isChecked) {
                        selectedList.add(item.itemUnit)
                    } else {
                        selectedList.remove(item.itemUnit)
                    }
                }
            }
        }
    }




}
