/*
 * Models a radio option in a filter list. It observes a FilterManager and keeps its checked state
 * and its child rows in step with the selected filters. onCreate and onDestroy register and
 * unregister it as an observer. A click toggles checked, sends a reaction log, runs accessibility
 * handling and hands the item to the click handler. When the manager calls update, only the
 * matching item stays checked; its children are re-synced or reset, the child area expands or
 * collapses, and its row in the root list is redrawn.
 */
package unnamed

import unnamed.ReactingLogger as ReactingSender

import android.os.Handler
import android.os.Looper
import android.view.View

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

data class RadioItemModel(
    override var type: FilterType2,
    var ssgFilterManager: FilterManager? = null,
    var rootRecyclerViewState: ChildRecyclerState<ListItem>? = null
) : FilterItem2(type),
    GlobalFilterView.FilterItem,
    FilterObserver,
    Refreshable {

    /**
     * 자식 데이터 여부
     */
    var hasChildItems: Boolean = false
        get() {
            // Computed on each read: true only when the child state exists and its list is
            // non-null and non-empty.
            return !childRecyclerViewState?.currentList.isNullOrEmpty()
        }

    override var accessDataType: AccessDataType? = AccessDataType.Radio

    override val dispTxt: String?
        get() = name

    override val layoutId: Int get() = R.layout.list_item_filter_lnb_child_option_radio

    /**
     * 생성 이벤트
     */
    override fun onCreate() {
        // The attachedHolder guard stops repeated onCreate calls from adding the observer twice.
        // onDestroy clears it, so a later onCreate registers again.
        if (!attachedHolder) {
            ssgFilterManager?.addObserver(this)
            attachedHolder = true
        }
    }

    var attachedHolder: Boolean = false

    /**
     * 파괴 이벤트
     */
    override fun onDestroy() {
        ssgFilterManager?.removeObserver(this)
        attachedHolder = false
    }


    fun onItemClicked(view: View) {
        // The new checked value is the opposite of the view's current selection, e.g. a selected
        // view makes checked false.
        checked = view.isSelected.not()

        view.run {
            // 액션 로그 처리

            FilterLogHelper.createFilterReactLogData(
                logData,
                this@RadioItemModel,
                checked
            )?.also {
                // Sent only when createFilterReactLogData returns non-null log data.
                ReactingSender.sendReacting("t00027", it)
            }

            // AccessibilityDelegate 처리
            lnbClickedAccessAction(this, this@RadioItemModel)
        }

        // Runs after logging and accessibility handling; nothing happens when click is null.
        click?.updateFilter(this@RadioItemModel)
    }

    /**
     * filter 와 현재의 Type 이 동일한지 체크
     */
    fun equalsType(filterItem: FilterItem3): Boolean =
        filterItem.type == FilterUnit.SortFilter && filterItem is RadioItemModel

    /**
     * Filter 와 현재 Key, Id가 동일한 LnbItem인지 체크
     */
    fun equalsByItem(filterItem: FilterItem3): Boolean =
        filterItem.id == id &&
                filterItem.key == key


    /**
     * 선택 해제시 자식 복원
     */
    fun restoreChildToDefault() {
        // The first child row, if it is an LnbFilterTabItem, holds the option tabs. Each checked
        // tab is re-initialised at its index with the adapter listener and then unchecked. After
        // that, the tab item's checked flag is cleared and the child state is collapsed.
        childRecyclerViewState?.apply {
            if (!currentList.isNullOrEmpty()) {
                (currentList[0] as? LnbFilterTabItem)?.apply {
                    this.tabViewState?.currentList?.run {
                        filterIsInstance<LnbFilterOptionTabUiData>()
                            .forEachIndexed { index, it ->
                                if (it.checked) {
                                    this@apply.tabViewState?.apply {
                                        adapterDependency?.let { adapterListener ->
                                            it.initTab(adapterListener, index)
                                        }
                                    }
                                    it.checked = false
                                }
                            }
                    }

                    checked = false
                    childRecyclerViewState?.setExpand(false)
                }

                // Option child rows in the same list are also unchecked.
                currentList.filterIsInstance<LnbFilterOptionTabChildUiData>()
                    .forEach { bz ->
                        if (bz.checked) {
                            bz.checked = false
                        }
                    }
            }

            // Runs even when the child list is empty, so the adapter redraws in every case.
            notifyDataSetChanged()
        }
    }

    /**
     * 선택 시 필터 선택 상태에 맞춰 자식 갱신
     */
    fun updateCheckedChild() {
        childRecyclerViewState?.apply {

            if (!currentList.isNullOrEmpty()) {

                // Holds the index of the last checked tab. For example, if tabs 0 and 2 both
                // match, it ends as 2.
                var selectedTabPos: Int? = null

                (currentList[0] as? LnbFilterTabItem)?.apply {

                    this.tabViewState?.currentList?.run {
                        filterIsInstance<LnbFilterOptionTabUiData>()
                            .forEachIndexed { index, it ->

                                val filterChecked =
                                    ssgFilterManager?.getSelectedFilterList(it)
                                        ?.let { filters ->
                                            filters.contains { filter ->
                                                it.id == filter.id ||
                                                        it.id == filter.parentValue
                                            }
                                        }
                                        ?: false

                                // A tab counts as checked when any selected filter's id or
                                // parentValue equals the tab id. It is false when the manager or
                                // its list is null.
                                it.checked = filterChecked

                                if (filterChecked) selectedTabPos = index
                            }

                        // Both tab actions run 300 ms later on the main looper, not right away.
                        val offset: Long = 300

                        val mainHandler = Handler(Looper.getMainLooper())

                        // With no checked tab the tabs are initialised; otherwise the tab at the
                        // recorded index is selected.
                        when (val pos = selectedTabPos) {
                            null -> mainHandler.postDelayed({ this@apply.initTab() }, offset)
                            else -> mainHandler.postDelayed({
                                this@apply.selectTab(
                                    this@apply.childFilterList,
                                    pos
                                )
                            }, offset)
                        }
                    }
                }

            // Each option child row takes its checked value from the manager by type and id, or
            // false when there is no manager.
            currentList.filterIsInstance<LnbFilterOptionTabChildUiData>()
                .forEach { bz ->
                    bz.checked = ssgFilterManager?.isSelectedFilter(
                        bz.type,
                        bz.id
                    ) ?: false
                }
            }
        }
    }

    override fun update(from: FilterOrigin, filterItem: FilterItem3) {
        // Only RadioItemModel items of type SortFilter are handled; every other notification is
        // dropped.
        if (equalsType(filterItem).not()) return

        // Radio behaviour: only the item with the same id and key copies the incoming checked
        // value, and every other observer unchecks.
        checked = when {
            equalsByItem(filterItem) -> filterItem.checked
            else -> false
        }

        when {
            checked -> updateCheckedChild()
            else -> restoreChildToDefault()
        }

        // The child area is open exactly when this item is checked.
        childRecyclerViewState?.setExpand(checked)

        // indexOfFirst returns -1 when no row matches. index is used only when the root state or
        // its list is null.
        val pos = rootRecyclerViewState?.currentList?.run {
            indexOfFirst { it is RadioItemModel && it.id == id }
        } ?: index

        rootRecyclerViewState?.notifyItemChanged(pos)
    }

    override fun refresh() {
        // Do Nothing
    }

    override fun toString(): String {
        return "LnbFilterOptionChildUiData(type=$type, ssgFilterManager=$ssgFilterManager, rootRecyclerViewState=$rootRecyclerViewState)"
    }

}
