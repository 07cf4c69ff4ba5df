/*
 * A header select box in the deal option bar. It shows the chosen composite product (CMPT) or the
 * chosen option of that product (CMPT_OPTION), and a placeholder label when nothing is chosen.
 * bindData stores the collaborators and the placeholder. applySelectedIndex then derives the
 * label, rebuilds the item list, tags the name view and refreshes the background. clickOptionName
 * reads those tags back and hands them to the DealOptionCallback, which reports a pick through
 * onSelectedSelectBox. That method reapplies the index and then clears, resets or requests option
 * data through the callback, depending on sold-out state and itemSellTypeCd.
 */
package com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR

import com.minolio.feature.product.detail.data.entity.deal.DealUItemList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import unnamed.DealOptHeaderTextSelectBoxBinding
import unnamed.DealOptType
import unnamed.DealOptionCallback
import unnamed.DealOptionManager
import unnamed.DealOptionInfo
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.LiveOptionView
import unnamed.SelectBoxItem
import unnamed.SelectBoxListener
import unnamed.StringResources
import unnamed.StringUtils2
import unnamed.ViewUtils
import unnamed.ViewIds
import unnamed.getDefaultDtlInfo

/**
 * Also serves as the SelectBoxListener it passes to the callback, so picks made in the opened list
 * come back to this view.
 */
class DealOptHeaderTextSelectBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SelectBoxListener {

    /**
     * The one-argument path inflates the layout but leaves the lateinit fields unset. This
     * constructor fills them through bindData before applySelectedIndex, which reads dealOptType,
     * dealStockAction and initName and would throw if it ran first.
     */
    constructor(
        context: Context,
        dealStockAction: DealOptionManager,
        dealOptType: DealOptType,
        listener: DealOptionCallback,
        helper: LiveOptionView,
        dealSelectBoxOptionItem: DealOptionInfo? = null
    ) : this(context) {
        // Binds this view to the layout's vm variable, which the layout expressions refer to.
        binding.setVariable(BR.vm, this)
        bindData(
            dealStockAction,
            dealOptType,
            listener,
            helper,
            dealSelectBoxOptionItem
        )
        // Starts unselected, with placeholder text, a full item list and the placeholder
        // background.
        applySelectedIndex(-1)
    }

    /**
     * Supplies the composite-product map through stockService, plus the index lookups that turn
     * selectedIdx into items.
     */
    private lateinit var dealStockAction: DealOptionManager
    lateinit var dealOptType: DealOptType
        private set

    private lateinit var onDealOptHeaderListener: DealOptionCallback

    private lateinit var optBarViewHelper: LiveOptionView

    /**
     * For CMPT_OPTION, this is the composite item whose uitemList and frebie list feed this box.
     */
    var dealSelectBoxOptionItem: DealOptionInfo? = null
        private set

    /**
     * Inflated and attached while the primary constructor runs, before the init block and any
     * secondary constructor body, so every constructor can use binding.
     */
    private val binding: DealOptHeaderTextSelectBoxBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this.context), LayoutIds.layout_deal_opt_header_text_select_box, this, true
    )

    private lateinit var optionTxt: String

    lateinit var initName: String
        private set

    /**
     * A value of -1 means nothing is chosen. The init block sets it, so the declared 0 never
     * appears as a selection.
     */
    var selectedIdx: Int = 0
        private set

    /**
     * Rebuilt from scratch on each applySelectedIndex call and handed to the callback through a
     * view tag.
     */
    lateinit var selectBoxDataList: ArrayList<SelectBoxItem>
        private set

    init {
        selectedIdx = -1
    }

    fun getSpaceTop(): View {
        return binding.spaceTop
    }

    /**
     * Requires bindData to have run. Example: for CMPT with index 2, optionTxt becomes the
     * cmptOptionName of the entry that getDealSelectBoxOptionItemFromIndex returns for 2, or "" if
     * that entry is null. With index -1, optionTxt becomes initName.
     */
    fun applySelectedIndex(index: Int) {
        selectedIdx = index
        selectBoxDataList = ArrayList()
        if (selectedIdx < 0) {
            optionTxt = initName
        } else {
            if (dealOptType == DealOptType.CMPT) {
                val list: LinkedHashMap<String, DealOptionInfo> =
                    dealStockAction.stockService.dealCmptMap
                val item = dealStockAction.getDealSelectBoxOptionItemFromIndex(list, selectedIdx)
                optionTxt = item?.cmptOptionName ?: ""
            } else if (dealOptType == DealOptType.CMPT_OPTION) {
                // If dealSelectBoxOptionItem or its frebie list is null, a null list is passed to
                // getDealUItemListFromIndex.
                val list: ArrayList<DealUItemList>? =
                    dealSelectBoxOptionItem?.dealItemOptionFrebieList?.uitemList
                val dealUItem = dealStockAction.getDealUItemListFromIndex(list, selectedIdx)
                val item = dealStockAction.getBaseDealSelectBoxItem(
                    context,
                    dealStockAction,
                    dealOptType,
                    dealSelectBoxOptionItem,
                    dealUItem
                )
                optionTxt = item?.selectBoxItemName ?: ""
            }
        }

        // The item list is built the same way whatever the selection, so the opened list always
        // offers every choice.
        if (dealOptType == DealOptType.CMPT) {
            val list = dealStockAction.stockService.dealCmptMap
            for (key in list.keys) {
                val selectBoxItem = dealStockAction.getBaseDealSelectBoxItem(
                    context,
                    dealStockAction,
                    dealOptType,
                    list[key],
                    null
                )
                selectBoxDataList.add(selectBoxItem)
            }
        } else if (dealOptType == DealOptType.CMPT_OPTION) {
            val list: ArrayList<DealUItemList>? =
                dealSelectBoxOptionItem?.dealItemOptionFrebieList?.uitemList
            if (list != null) {
                for (dealUItem in list) {
                    // Entries whose uitemId is "00000" are not offered as choices.
                    if (dealUItem.uitemId != "00000") {
                        val selectBoxItem = dealStockAction.getBaseDealSelectBoxItem(
                            context,
                            dealStockAction,
                            dealOptType,
                            dealSelectBoxOptionItem,
                            dealUItem
                        )
                        selectBoxDataList.add(selectBoxItem)
                    }
                }
            }
        }

        // Screen readers announce the same text that is shown.
        binding.rootView.contentDescription = optionTxt

        binding.name.text = optionTxt
        // These tags carry state to clickOptionName, which casts them back. The String and
        // DealOptType casts there fail if the tags are missing.
        binding.name.setTag(ViewIds.deal_selectbox_init_name, initName)
        binding.name.setTag(ViewIds.deal_selectbox_type, dealOptType)
        binding.name.setTag(ViewIds.deal_selectbox_data, selectBoxDataList)

        updateView()
    }

    /**
     * Reports a click with fixed codes. actionCD serves as the unit text and, with a suffix
     * appended, as the final label.
     */
    private fun sendTrackingEvent(actionCD: String) {
        optBarViewHelper.sendReacting(
            "t00060",
            "00004_000000045",
            getDefaultDtlInfo(unitTextValue = actionCD),
            null,
            String.format("%s_클릭", actionCD)
        )
    }

    /**
     * Only CMPT and CMPT_OPTION assign initName. "%s".format returns the resource string
     * unchanged.
     */
    fun bindData(
        dealStockAction: DealOptionManager,
        dealOptType: DealOptType,
        listener: DealOptionCallback,
        helper: LiveOptionView,
        dealSelectBoxOptionItem: DealOptionInfo?
    ) {
        this.dealStockAction = dealStockAction
        this.dealOptType = dealOptType
        this.onDealOptHeaderListener = listener
        this.dealSelectBoxOptionItem = dealSelectBoxOptionItem
        this.optBarViewHelper = helper

        if (dealOptType == DealOptType.CMPT) {
            initName = "%s".format(context.getString(StringResources.deal_prod_select))
        } else if (dealOptType == DealOptType.CMPT_OPTION) {
            initName = "%s".format(context.getString(StringResources.deal_option_select))
        }
    }

    /**
     * Expects the name view tagged by applySelectedIndex. For CMPT_OPTION, if the parent composite
     * item is sold out or has stopped selling, a toast is shown and neither tracking nor the
     * callback runs.
     */
    fun clickOptionName(view: View) {
        // CMPT_OPTION 일 경우 품절 여부에 따른 옵션 여부 별 다른 처리가 필요.
        if (view.getTag(ViewIds.deal_selectbox_type) == DealOptType.CMPT_OPTION) {
            val dealCmpt = dealSelectBoxOptionItem?.dealCmptItemList
            // A null dealCmpt counts as available, so the list still opens.
            if (dealCmpt == null || !"Y".equals(dealCmpt.soldOutYn) && !"Y".equals(dealCmpt.stoppedSellingYn)) {
                // Do Nothing..
            } else {
                ViewUtils.showPDToastNormal(context.getString(StringResources.uitem_soldout))
                return
            }
        }

        if (dealOptType == DealOptType.CMPT) {
            sendTrackingEvent("상품_상세레이어")
        } else if (dealOptType == DealOptType.CMPT_OPTION) {
            sendTrackingEvent("옵션_상세레이어")
        }

        // Passes the current selection and, from the tags, the placeholder, type and item list,
        // plus this view as the listener for the pick.
        onDealOptHeaderListener.onSelectBoxTab(
            false,
            false,
            selectedIdx,
            view.getTag(ViewIds.deal_selectbox_init_name) as String,
            view.getTag(ViewIds.deal_selectbox_type) as DealOptType,
            view.getTag(ViewIds.deal_selectbox_data),
            this
        )
    }

    /**
     * Picks from the opened list arrive here with isTmpSelected set to true.
     */
    override fun onSelectedSelectBox(index: Int) {
        onSelectedSelectBox(index, true)
    }

    /**
     * With isTmpSelected false, the CMPT paths also close the option box. Example: index -1 on a
     * CMPT box removes the option box, clears the sold-out flag and clears all uitems. For
     * CMPT_OPTION, a negative index does nothing further.
     */
    fun onSelectedSelectBox(index: Int, isTmpSelected: Boolean) {
        applySelectedIndex(index)

        if (selectedIdx < 0) {
            if (dealOptType == DealOptType.CMPT) {
                onDealOptHeaderListener.onRemoveCmptOptionSelectBox()
                onDealOptHeaderListener.setMainOptionBarSoldOut(false)
                if (index < 0) {
                    onDealOptHeaderListener.onClearAllUItemList()
                }
            }
            return
        }

        // Resolves the picked composite item. If it has no dealCmptItemList, nothing further is
        // sent.
        if (dealOptType == DealOptType.CMPT) {
            val list: LinkedHashMap<String, DealOptionInfo> = dealStockAction.stockService.dealCmptMap
            val dealSelectBox = dealStockAction.getDealSelectBoxOptionItemFromIndex(list, selectedIdx)
            val dealCmpt = dealSelectBox.dealCmptItemList
            if (dealCmpt == null) {
                return
            }

            // 선택된 조합형 상품이 품절 또는 판매중지 상태라면 선택 상태를 초기화.
            if ("Y" == dealCmpt.soldOutYn || "Y" == dealCmpt.stoppedSellingYn) {
                // A sold-out or stopped pick closes and removes the option box, flags the main bar
                // as sold out and returns the selection to the placeholder.
                onDealOptHeaderListener.onCloseCmptOptionSelectBox()

                onDealOptHeaderListener.onRemoveCmptOptionSelectBox()
                onDealOptHeaderListener.setMainOptionBarSoldOut(true)

                applySelectedIndex(-1)
                return
            }

            // The deal's own display site, sent with both option requests below.
            val dispSiteNo = dealStockAction.stockService.dealInfo.item.dispSiteNo
            val itemSellTypeCd = dealCmpt.itemSellTypeCd

            // When itemSellTypeCd is "20", the option box is reset and option data is requested
            // with no callback. The first argument is true when no option list is cached yet.
            if ("20" == itemSellTypeCd) {
                onDealOptHeaderListener.onResetCmptOptionSelectBox()

                onDealOptHeaderListener.onRequestDealCmptOption(
                    dealSelectBox.dealItemOptionFrebieList == null,
                    dealCmpt.itemId,
                    dealCmpt.siteNo,
                    dealCmpt.salestrNo,
                    dealCmpt.frebieInclYn,
                    dispSiteNo,
                    null
                )

                onDealOptHeaderListener.setMainOptionBarSoldOut(false)

                if (!isTmpSelected) onDealOptHeaderListener.onCloseCmptOptionSelectBox()
            } else {
                // Other sell types drop the option box. For a list pick, options are then fetched
                // in a coroutine whose callback caches the result on dealSelectBox and reports it
                // with the last flag true.
                onDealOptHeaderListener.onRemoveCmptOptionSelectBox()

                if (!isTmpSelected) onDealOptHeaderListener.onCloseCmptOptionSelectBox()

                val fChange = dealSelectBox.dealItemOptionFrebieList == null
                if (isTmpSelected) {
                    // Dispatchers.Main posts the block, so on the main thread the onSelectedUItem
                    // call below runs first, with the previously cached frebie list and the flag
                    // false.
                    val frebieOptJob: CoroutineScope = CoroutineScope(Dispatchers.Main)
                    frebieOptJob.async {
                        onDealOptHeaderListener.onRequestDealCmptOption(fChange,
                                                                        dealCmpt.itemId,
                                                                        dealCmpt.siteNo,
                                                                        dealCmpt.salestrNo,
                                                                        dealCmpt.frebieInclYn,
                                                                        dispSiteNo,
                                                                        { dealItemOptionFrebieList ->
                                                                            if (isTmpSelected && dealItemOptionFrebieList != null) {
                                                                                dealSelectBox.dealItemOptionFrebieList =
                                                                                    dealItemOptionFrebieList
                                                                                val frebieListNew =
                                                                                    dealStockAction.getDealFrebieListFromIndex(
                                                                                        dealItemOptionFrebieList.frebieList
                                                                                    )
                                                                                onDealOptHeaderListener.onSelectedUItem(
                                                                                    dealSelectBox,
                                                                                    frebieListNew,
                                                                                    true
                                                                                )
                                                                            }
                                                                        })
                    }.start()

                    val frebieList = dealSelectBox.dealItemOptionFrebieList
                    onDealOptHeaderListener.onSelectedUItem(
                        dealSelectBox,
                        dealStockAction.getDealFrebieListFromIndex(frebieList?.frebieList),
                        false
                    )
                }

                onDealOptHeaderListener.setMainOptionBarSoldOut(false)
            }

            // Only list picks report the sell type code.
            if (isTmpSelected) {
                onDealOptHeaderListener.onSelectItem(itemSellTypeCd)
            }
        } else if (dealOptType == DealOptType.CMPT_OPTION) {
            // Looks up the chosen uitem and the parent item's frebie list. Only list picks forward
            // them.
            val list: ArrayList<DealUItemList>? =
                dealSelectBoxOptionItem?.dealItemOptionFrebieList?.uitemList
            val uItem = dealStockAction.getDealUItemListFromIndex(list, selectedIdx)
            val frebieList = dealSelectBoxOptionItem?.dealItemOptionFrebieList?.frebieList
            val frebie = dealStockAction.getDealFrebieListFromIndex(frebieList)

            if (isTmpSelected) {
                onDealOptHeaderListener.onSelectedOptionItem(
                    dealSelectBoxOptionItem,
                    uItem,
                    frebie
                )
            }

            onDealOptHeaderListener.setMainOptionBarSoldOut(false)
        }
    }

    fun updateView() {
        // Only exactly -1 shows the placeholder background. Any other value, including other
        // negatives, shows the selected background.
        if (selectedIdx == -1) {
            binding.name.setBackgroundResource(DrawableIds.shape_pd_search_box_pd)
        } else {
            binding.name.setBackgroundResource(DrawableIds.shape_pd_search_box)
        }
    }
}
