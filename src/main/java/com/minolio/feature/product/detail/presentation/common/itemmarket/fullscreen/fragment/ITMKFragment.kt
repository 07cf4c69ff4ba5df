/*
 * Shows a full-screen list layer whose rows come from ITMKPresenter, under a title bar whose two
 * back buttons both close the layer. newInstance puts the display mall and the request parameters
 * into the arguments. onCreate reads the parameters back, and onViewCreated builds the presenter
 * from them and the recycler helper's model. Because mParameters and mPresenter are lateinit, a
 * parameter map must exist before onViewCreated, and the view must exist before loadData runs.
 */
package com.minolio.feature.product.detail.presentation.common.itemmarket.fullscreen.fragment

import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.layer.recycler.RecyclerCustomLayerFragment
import com.minolio.feature.product.detail.presentation.common.itemmarket.fullscreen.presenter.ITMKPresenter

import unnamed.DividerDecoration
import unnamed.DisplayMall
import unnamed.DisplayUtils
import unnamed.FloatingBlackListMarker
import unnamed.BaseDisplayAdapter
import unnamed.ITMKView
import unnamed.ItemMarketAdapter
import unnamed.LayoutIds
import unnamed.RequestParams
import unnamed.ViewIds

class ITMKFragment : RecyclerCustomLayerFragment(), ITMKView, FloatingBlackListMarker {

    lateinit var mTitleView: TextView
    lateinit var mPresenter: ITMKPresenter
    lateinit var mParameters: RequestParams

    override fun getRootLayoutResId(): Int {
        return LayoutIds.pd_fragment_itemmarkets
    }

    override fun getBodyContainerId(): Int {
        return ViewIds.bodyContainer
    }

    /**
     * The presenter's loadInit adds the header and filter rows as well as the first entries, so
     * mPresenter must already have been set by onViewCreated.
     */
    override fun loadData() {
        mPresenter.loadInit()
    }

    override fun getRecyclerAdapter(): BaseDisplayAdapter {
        return ItemMarketAdapter(displayMall)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so mParameters is read
        // back from them.
        (arguments?.getSerializable("itmk_parameters") as? Map<String, Any?>)?.let { mParameters = RequestParams().apply { putAll(it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            mTitleView = findViewById(ViewIds.tvTitle)
            findViewById<View>(ViewIds.btnTitleBack).setOnClickListener { onClose() }
            findViewById<View>(ViewIds.btnBack).setOnClickListener { onClose() }
        }

        // The fragment acts as both the view and the bridge callback. The presenter keeps the same
        // RequestParams object, so its page, sort and filter writes land in mParameters.
        mPresenter = ITMKPresenter(this, recyclerHelper.model, this, mParameters)
        DividerDecoration(context, 1).apply {
            val deco = ShapeDrawable()
            deco.intrinsicHeight = DisplayUtils.dpToPx(context, 8)
            // Colour 0 is fully transparent, so with SRC_IN the 8 dp divider draws as an empty gap
            // between rows.
            deco.setColorFilter(0, PorterDuff.Mode.SRC_IN)
            setDrawable(deco)
        }.let {
            recyclerHelper.addItemDecoration(it)
        }
    }

    override fun setTitle(title: String) {
        mTitleView.text = title
    }


    companion object {
        @JvmStatic
        fun newInstance(displayMall: DisplayMall, parameters: RequestParams): ITMKFragment {
            val fragment = ITMKFragment()
            fragment.arguments = BaseFragment.createBundle(displayMall).apply {
                // A HashMap copy is stored because a Bundle needs a Serializable value; onCreate
                // casts it back to a Map.
                putSerializable("itmk_parameters", HashMap(parameters))
            }
            // mParameters is also kept in the arguments, from which onCreate reads it back.
            fragment.mParameters = parameters
            return fragment
        }
    }
}
