/*
 * A view holder for a sticky product header. Its init block wires the anchor list adapter, the
 * item spacing and the back, search and cart buttons. After that, setStickyData pushes anchors and
 * live message data into the adapter and the mid layout. setCurPosition and isExist read or update
 * the same adapter. Pause and resume are forwarded only to the live message layout.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.product.detail.presentation.common.livemsg.layout.LiveMsgMidLayout

class ProductStickyViewHolder(
        rootView: View,
        uiHandle: AnchorPageListener,
        iFragmentState: FragmentState
) : BaseAdViewHolder(rootView), BannerBindable {
    val binding : StickyLayoutBinding = StickyLayoutBinding.bind(rootView)
    /**
     * Assigned in init rather than here because it needs the uiHandle constructor argument.
     */
    private val anchorAdapter: ProductStickyAnchorAdapter

    init {
        // Set before the click listeners are attached; the search listener reads displayMall from
        // it when clicked, not at bind time.
        mBridgeCallback = iFragmentState
        binding.liveMsgMidLayout.setiFragmentState(iFragmentState)

        anchorAdapter = ProductStickyAnchorAdapter(uiHandle)
        binding.rvAnchors.apply {
            adapter = anchorAdapter
            // The divider is a 20dp-wide shape tinted transparent, so it only adds a gap between
            // anchors and draws nothing visible.
            addItemDecoration(DividerDecoration(rootView.context, 0).apply {
                setDrawable(ShapeDrawable().apply {
                    intrinsicWidth = DisplayUtils.dpToPx(rootView.context, 20)
                    colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
                })
            })
        }

        // Each button calls sendReactingNew with a fixed code and label first, then performs its
        // action.
        binding.ivBack.setOnClickListener { superView ->
            sendReactingNew("t00060", "뒤로가기", UnitTextInfo("tarea_addt_val", "뒤로가기"))
            uiHandle.onActionClosePage()
        }
        binding.ivSearch.setOnClickListener { superView ->
            sendReactingNew("t00060", "검색_클릭", UnitTextInfo("text", "검색"))
            val mall = mBridgeCallback.displayMall
            SearchNavigator.addSearchHomeFragment(mall)
        }
        binding.vCart.setOnClickListener { superView ->
            sendReactingNew("t00060", "장바구니_클릭", UnitTextInfo("text", "장바구니"))
            loadCartPage()
        }

    }

    /**
     * Reads the back button's measured height, so it is 0 until the layout has been measured.
     */
    val height: Int
        get() = binding.ivBack.height

    val liveMidLayout: LiveMsgMidLayout
        get() = binding.liveMsgMidLayout

    fun isExist(anchor: Int): Boolean {
        return anchorAdapter.isExist(anchor)
    }

    override fun onPauseView() {
        binding.liveMsgMidLayout.onPauseView()
    }

    override fun onResumeView() {
        binding.liveMsgMidLayout.onResumeView()
    }

    fun setCurPosition(position: Int) {
        anchorAdapter.curPosition = position
    }

    /**
     * Stores logData on the holder before handing the same value to the adapter, so both use the
     * same log context.
     */
    fun setStickyData(prodStickyData: StickyData, logData: ReactingLogData?) {
        this.logData = logData

        // 앵커
        anchorAdapter.setAnchorDatas(prodStickyData.anchors, logData)

        binding.liveMsgMidLayout.setMidLiveMsgData(
            prodStickyData.liveInfoListData.liveInfoList,
            prodStickyData.liveInfoListData.siteNo,
            prodStickyData.liveInfoListData.itemId
        )
    }
}
