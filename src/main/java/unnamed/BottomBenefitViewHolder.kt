/*
 * Wraps a row's root view and its benefit component so that taps on the benefit frame act as row
 * taps, and taps on additional info open either a store pick action or a layer info action.
 * setData stores the reacting handler and log data in fields, then gives the list and callback to
 * the benefit view. The callback reads those fields when a tap happens, so it uses whatever
 * setData set last. The item data itself comes from the root view's tag, not from setData. Each
 * time the root is attached to a window, all layer info views are removed from it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.base.infrastructure.pdunit.view.component.ProductBottomBenefitView

class BottomBenefitViewHolder(private val rootView: View) {

    private var reacting: IReacting? = null
    private val benefitView: ProductBottomBenefitView = rootView.findViewById(R.id.rvBottomMark)
    private var logData: ReactingLogData? = null

    init {
        // Forwards the tap to the root view so the row's own click listener handles it.
        benefitView.setOnClickFrameListener {
            rootView.performClick()
        }

        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Clears layer views on every attach, so layers opened before a detach are gone
                // when the row shows again.
                removeAllLayerInfoViews(rootView as ViewGroup)
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }

    /**
     * Does nothing unless the root view's tag is a ProductItemUiData. Null or empty text opens the store
     * pick action; otherwise the text is shown as a layer.
     */
    private val additionalInfoListener = object : BenefitAdapter.AdditionalInfoCallback {
        override fun onClickAdditionalInfo(anchorView: View, layerInfoTxt: String?) {
            if (rootView.tag is ProductItemUiData) {
                if (layerInfoTxt.isNullOrEmpty()) {
                    val uiData = rootView.tag as ProductItemUiData

                    onActionStorePick(
                        uiData,
                        rootView as ViewGroup,
                        anchorView,
                        reacting,
                        logData
                    )

                } else {
                    val uiData = rootView.tag as ProductItemUiData

                    onActionLayerInfo(
                        uiData,
                        rootView as ViewGroup,
                        anchorView,
                        layerInfoTxt,
                        logData
                    )
                }
            }
        }
    }

    /**
     * Stores reacting and logData before binding, so that later info taps pass these values rather
     * than those from an earlier bind.
     */
    fun setData(benefitList: ArrayList<PUBenefit>?, reacting: IReacting?, logData: ReactingLogData?) {
        this.reacting = reacting
        this.logData = logData
        benefitView.setData(benefitList, additionalInfoListener)
    }
}
