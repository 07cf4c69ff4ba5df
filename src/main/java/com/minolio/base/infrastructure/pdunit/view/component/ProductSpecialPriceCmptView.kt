/*
 * A list of special-price items whose width is pinned to a computed value. It is rebuilt with a
 * fresh PUSpecialPriceCmptLayoutManager whenever the current width differs from that value. This
 * happens on every configuration change and before each new data list, while the one adapter is
 * kept throughout.
 */
package com.minolio.base.infrastructure.pdunit.view.component

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.DealCmptItem
import com.minolio.base.infrastructure.pdunit.widget.PUSpecialPriceCmptLayoutManager
import unnamed.SpecialPriceCmptAdapter
import unnamed.getSpecialPriceCmptInnerGap
import unnamed.getSpecialPriceCmptViewWidth

internal class ProductSpecialPriceCmptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created once and reused across layout-manager swaps, so data already set survives a rebuild.
     */
    private var adapter: SpecialPriceCmptAdapter = SpecialPriceCmptAdapter()

    init {
        val layoutManager = getCmptLayoutManager()
        setLayoutManager(layoutManager)

        setAdapter(adapter)
    }

    private fun getCmptLayoutManager(): RecyclerView.LayoutManager {
        return PUSpecialPriceCmptLayoutManager(1).apply {
            // The gap is read again each time, so a rebuilt manager picks up values derived from
            // the current configuration.
            horizontalGap = getSpecialPriceCmptInnerGap(context)
        }
    }

    // Rebuilds the layout manager and resizes the view when its width no longer matches the expected one
    fun adjustToScreenWidth() {
        val specialPriceCmptViewWidth = getSpecialPriceCmptViewWidth(context)
        // Before the first layout the width is 0, which differs from any positive expected width,
        // so the first call always rebuilds and resizes.
        if (width != specialPriceCmptViewWidth) {
            val layoutManager = getCmptLayoutManager()
            setLayoutManager(layoutManager)

            // Requires layout params to exist, which holds only once the view has been added to a
            // parent.
            layoutParams.apply {
                width = specialPriceCmptViewWidth
            }.also {
                // Reassigning the params makes the view request a new layout with the new width.
                layoutParams = it
            }
        }
    }

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        adjustToScreenWidth()
    }

    fun setDataList(dataList: ArrayList<DealCmptItem>) {
        // Width is corrected before the data arrives, so items are laid out at the expected size.
        adjustToScreenWidth()
        adapter.setDataList(dataList)
    }
}
