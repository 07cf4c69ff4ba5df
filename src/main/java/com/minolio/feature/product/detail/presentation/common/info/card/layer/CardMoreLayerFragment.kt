/*
 * Shows a layer popup that lists card benefits through a vertical RecyclerView. newInstance stores
 * the popup data and the holder property on the fragment. The view model is built from displayMall
 * and layerInfo. onViewCreated sets up the title bar, close handling and adapter, then observes
 * the view model's title and card list. loadData asks the view model to fetch data, and the
 * observers push the results into the title bar and adapter.
 */
package com.minolio.feature.product.detail.presentation.common.info.card.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.layer.BaseLayerFragment
import com.minolio.base.presentation.titlebar.GlobalTitleBarView
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot
import unnamed.ButtonClickListener
import unnamed.FloatingBlackListMarker
import unnamed.FooterViewHolder
import unnamed.InfoViewHolder
import unnamed.LayoutIds
import unnamed.ListItem2
import unnamed.AbstractReactingViewHolder
import unnamed.PropertyAdapter
import unnamed.ViewIds

/**
 * 전체 카드혜택내역 레이어 팝업
 */
internal class CardMoreLayerFragment : BaseLayerFragment(),
    FloatingBlackListMarker {

    /** 레이어 팝업 정보 */
    private var layerInfo: PrdLayerInfoRoot? = null

    /**
     * Supplies the adapter. When it is null, the list is never set up.
     */
    private var property: AbstractReactingViewHolder.HolderProperty? = null

    /**
     * 타이틀 바 뷰
     */
    private var titleBar: GlobalTitleBarView? = null

    /**
     * Created lazily through createViewModelFactory, so layerInfo must already be assigned before
     * first access.
     */
    private val viewModel: CardMoreViewModel by viewModels { createViewModelFactory() }
    private var adapter: PropertyAdapter<ListItem2>? = null

    companion object {

        @JvmStatic
        fun newInstance(layerPop: PrdLayerInfoRoot, property: AbstractReactingViewHolder.HolderProperty): CardMoreLayerFragment {
            val fragment = CardMoreLayerFragment()
            fragment.layerInfo = layerPop
            fragment.property = property
            // The arguments bundle is built from the display mall reached through
            // property.bridgeCallback.
            fragment.arguments = BaseFragment.createBundle(property.bridgeCallback.displayMall)
            return fragment
        }
    }

    /**
     * The body container is the same RecyclerView that initView configures.
     */
    override fun getBodyContainerId(): Int {
        return ViewIds.rvContent
    }

    /**
     * No extra view is placed above the body.
     */
    override fun getAboveView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return null
    }

    override fun getRootLayoutResId(): Int {
        return LayoutIds.pd_fragment_card_layer
    }

    override fun getContainerView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return null
    }

    /**
     * Works only after the fragment has a view, because view?.apply skips everything when it is
     * null.
     */
    fun initView() {
        view?.apply {
            // Title Bar
            titleBar = findViewById<GlobalTitleBarView>(ViewIds.vTitleBar).apply {

                // X 버튼 추가
                addButton("X")
                // BACK and X both close the layer. Other button types are ignored.
                addCallback(object : ButtonClickListener {
                    override fun onClickButton(buttonType: String, data: Any?) {
                        when (buttonType) {
                            "BACK", "X" -> {
                                this@CardMoreLayerFragment.onClose()
                            }

                            else -> {

                            }
                        }
                    }
                })
            }
            // 뒤로 가기 버튼
            findViewById<View>(ViewIds.btnBack)
                .setOnClickListener { onClose() }

            // If property is null, the adapter stays null and any later card data is dropped by
            // setCardDataList.
            property?.let { property ->
                findViewById<RecyclerView>(ViewIds.rvContent).let { recyclerView ->

                    recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // Turning off clipping lets children draw outside their bounds and into the
                    // padding area.
                    recyclerView.clipChildren = false
                    recyclerView.clipToPadding = false
                    recyclerView.adapter = PropertyAdapter<ListItem2>(property).apply {
                        // ListItemModel 들에 대한 mapping 정도
                        setAuto(0, InfoViewHolder::class.java)
                        // Integer keys 0 and 1 pair the info holder and the footer holder with the
                        // adapter.
                        setAuto(1, FooterViewHolder::class.java)
                    }.also {
                        // Keeps a reference so setCardDataList can replace the list later.
                        this@CardMoreLayerFragment.adapter = it
                    }
                }
            }

        }
    }

    /**
     * 데이터를 로드 한다
     */
    override fun loadData() {
        // Results come back through the title and cardDatas LiveData observed in observeViewModel.
        viewModel.loadData()
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
     */
    private fun observeViewModel() {

        // title
        viewModel.title.observe(viewLifecycleOwner) { title ->
            setTitle(title)
        }

        // card data list
        viewModel.cardDatas.observe(viewLifecycleOwner) { cardDatas ->
            setCardDataList(cardDatas)
        }
    }

    private fun setCardDataList(dataList: ArrayList<ListItem2>) {
        // Has no effect if the adapter was never created.
        adapter?.setData(dataList)
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first so titleBar and adapter exist before any observed values are
        // applied.
        initView()
        observeViewModel()
    }

    /**
     * sets the title
     */
    private fun setTitle(title: String?) {
        titleBar?.setTitle(title)
    }


    /**
     * ViewModel Factory 생성
     */
    fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Always returns a CardMoreViewModel, whatever modelClass is requested, using an
                // unchecked cast.
                return CardMoreViewModel(displayMall, layerInfo) as T
            }
        }
    }
}
