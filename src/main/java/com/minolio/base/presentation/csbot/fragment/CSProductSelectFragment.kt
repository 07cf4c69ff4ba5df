/*
 * Shows a two-column grid of products from either the cart or the history view model, chosen by
 * apiType, and lets the user pick items to hand back through SelectionCallback. Pages arrive from
 * loadData or the load-more listener calling viewModel.loadApi, come back through apiLiveData, and
 * onApiResult appends them to the adapter. Changes to the view model's selectedList drive
 * ShareButtonHolder. Pressing that button passes the selection to the callback and closes the
 * fragment. apiType and the callback are set only in newInstance, before the view model is first
 * read.
 */
package com.minolio.base.presentation.csbot.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableList
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.csbot.fragment.base.CSChildBaseFragment
import com.minolio.base.presentation.csbot.vm.CSAbstractProductSelectViewModel
import com.minolio.base.presentation.csbot.vm.CSCartProductViewModel
import com.minolio.base.presentation.csbot.vm.CSHistoryProductViewModel
import com.minolio.base.presentation.csbot.widget.CSCloseBtn

import kotlin.math.roundToInt

import unnamed.BaseDisplayAdapter
import unnamed.BridgeCallback
import unnamed.DisplayMallProvider
import unnamed.DisplayUtils
import unnamed.GridSpacingItemDecoration3
import unnamed.LayoutIds
import unnamed.ListItem2
import unnamed.EndlessRecyclerOnScrollListener
import unnamed.ProductSelectBinding
import unnamed.ShareButtonHolder
import unnamed.StringResourceIds
import unnamed.ToastManager
import unnamed.ViewIds

class CSProductSelectFragment : CSChildBaseFragment() {
    /**
     * Resolved lazily from the inflated view, so it can only be touched once the view exists, i.e.
     * from onViewCreated onward.
     */
    private val vBinding: ProductSelectBinding by lazy {
        ProductSelectBinding.bind(requireView().findViewById(ViewIds.clRoot))
    }

    private var selectionCallback: SelectionCallback? = null
    /**
     * Assigned in initView. onClose and onFinish read it, so calling either before initView has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var buttonController: ShareButtonHolder

    /**
     * Any value other than "CART" selects the history view model, header title and empty-list
     * text.
     */
    private var apiType: String = "CART"
    // LoadMore 처리
    private val loadMoreListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore() {
            viewModel.loadApi()
        }
    }

    interface SelectionCallback {
        fun onItemSelected(itemList: ArrayList<ItemUnit>)
        fun onExitFragment()
    }
    
    companion object {
        /**
         * Only the display-mall bundle goes into arguments; the callback and apiType are plain
         * fields set on the new instance.
         */
        fun newInstance(apiType: String, callback: SelectionCallback): CSProductSelectFragment {
            return CSProductSelectFragment().apply {
                arguments = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall())
                this.selectionCallback = callback
                this.apiType = apiType
            }
        }
    }

    override fun getRootLayoutResId(): Int {
        return LayoutIds.fragment_csbot_product_select
    }

    /**
     * The exit notification is sent only while the share button reports enabled; the base close
     * always runs afterwards.
     */
    override fun onClose() {
        if (buttonController.isEnabled()) {
            selectionCallback?.onExitFragment()
        }
        super.onClose()
    }

    /**
     * Same rule as onClose for the finish path.
     */
    override fun onFinish() {
        if (buttonController.isEnabled()) {
            selectionCallback?.onExitFragment()
        }
        super.onFinish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list callback registered here calls buttonController, so no selection change may
        // happen before initView assigns it.
        observeViewModel()
        initView()
    }

    /**
     * The factory is chosen on first access, which happens in observeViewModel, so apiType must
     * already hold its final value then. The fragment itself is passed as the BridgeCallback.
     */
    private val viewModel: CSAbstractProductSelectViewModel by viewModels {
        if (apiType == "CART") {
            CartViewModelFactory(this)
        } else {
            HistoryViewModelFactory(this)
        }
    }

    private fun observeViewModel() {
        // 버튼 동기화 처리
        viewModel.selectedList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<ItemUnit>>() {
            
            override fun onItemRangeInserted(
                sender: ObservableList<ItemUnit>?,
                positionStart: Int,
                itemCount: Int
            ) {
                buttonController.updateButton(sender?.size ?: 0)
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ItemUnit>?,
                positionStart: Int,
                itemCount: Int
            ) {
                buttonController.updateButton(sender?.size ?: 0)
            }

            override fun onChanged(sender: ObservableList<ItemUnit>?) {}

            override fun onItemRangeChanged(
                sender: ObservableList<ItemUnit>?,
                positionStart: Int,
                itemCount: Int
            ) {}

            override fun onItemRangeMoved(
                sender: ObservableList<ItemUnit>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {}
        })

        viewModel.apiLiveData.observe(viewLifecycleOwner, ::onApiResult)
    }

    /**
     * result.first is one page of items, appended after the existing ones. For example, a second
     * page of 20 items lands at positions 20 to 39. result.second is handed to the load-more
     * listener.
     */
    private fun onApiResult(result: Pair<List<ListItem2>, Boolean>?) {
        // apiLiveData allows null: there is no page to add then.
        result ?: return
        val adapter = vBinding.rvContent.adapter as BaseDisplayAdapter

        adapter.addItems(result.first)
        // The whole list is rebound rather than only the appended range.
        adapter.notifyDataSetChanged()

        loadMoreListener.setNextAddItemCount(result.second)
    }

    fun initView() {
        vBinding.apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        vBinding.vHeader.apply {
            setTitle(if (apiType == "CART") {
                StringResourceIds.basket
            } else {
                StringResourceIds.talk_vas_history
            })
            addButton(
                CSCloseBtn(context).apply {
                    setOnClickListener { onClose() }
                }
            )
        }

        vBinding.rvContent.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            clipToPadding = false
            clipChildren = false

            // ItemDecoration
            val space = DisplayUtils.dpToPxInFloat(context, 15F).roundToInt()
            addItemDecoration(
                GridSpacingItemDecoration3(
                    space, space,
                    0
                )
            )

            // LayoutManager
            val layoutManager = GridLayoutManager(context, 2)
            // Each item's spanCount is taken out of the 2 columns: 2 fills a row, 1 takes half of
            // it.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return (vBinding.rvContent.adapter as BaseDisplayAdapter).baseItemList[position].spanCount
                }
            }
            this.layoutManager = layoutManager

            val adapter = BaseDisplayAdapter(displayMall)
            adapter.bridgeCallback = this@CSProductSelectFragment
            adapter.videoEventListener = getPresenter5()
            setAdapter(adapter)

            // LoadMore
            addOnScrollListener(loadMoreListener)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 맨 위로 올라와서 더이상 스크롤할 수 없다면 드래그를 활성화한다.
                    draggable = !recyclerView.canScrollVertically(-1)
                }
            })
        }

        // Share action: an empty selection shows a toast for 3000 ms. Otherwise the list goes to
        // the callback and the fragment closes.
        buttonController = ShareButtonHolder(vBinding.root) {
            val selectedList = viewModel.selectedList
            if (selectedList.isEmpty()) {
                ToastManager.getInstance()
                    .showToast(activity, getString(StringResourceIds.talk_share_no_select), 3000L)
            } else {
                selectionCallback?.onItemSelected(selectedList)
                onClose()
            }
        }

        vBinding.tvNoList.apply {
            setText(if (apiType == "CART") {
                StringResourceIds.talk_empty_cart
            } else {
                StringResourceIds.talk_empty_history
            })
        }
    }

    /**
     * Initial load uses the same loadApi call as load-more.
     */
    override fun loadData() {
        viewModel.loadApi()
    }

    inner class CartViewModelFactory(
        val bridgeCallback: BridgeCallback
    ): ViewModelProvider.Factory {

        /**
         * modelClass is ignored; this always builds a cart view model and casts it unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CSCartProductViewModel(bridgeCallback) as T
        }
    }

    inner class HistoryViewModelFactory(
        val bridgeCallback: BridgeCallback
    ): ViewModelProvider.Factory {

        /**
         * modelClass is ignored; this always builds a history view model and casts it unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CSHistoryProductViewModel(bridgeCallback) as T
        }
    }
}
