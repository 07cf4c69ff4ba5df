/*
 * Shows one title row that, when tapped, sends a reacting log, runs an optional callback and opens
 * a link through WebLauncher. setData writes the title and its color, stores the MoreLinkUiData on
 * the inner clickable layout's tag, and keeps the listener and callback in fields. handleClick
 * reads the data back from that tag, so taps do nothing until setData has been called. Taps are
 * also ignored when linkUrl is null or empty.
 */
package com.minolio.base.presentation.variabletemplate.holder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.IReacting
import unnamed.LayoutIds
import unnamed.MoreLinkUiData
import unnamed.ReactingLogger
import unnamed.StringUtils4
import unnamed.UnaryCallback
import unnamed.ViewIds2
import unnamed.WebLauncher

class TMoreLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val moreLinkLayout: ConstraintLayout

    @JvmField
    var reactingListener: IReacting? = null

    @JvmField
    var clickCallback: UnaryCallback<in View, Unit>? = null

    init {
        inflate(context, LayoutIds.template_more_link_view, this)
        titleView = findViewById(ViewIds2.tv_title)
        moreLinkLayout = findViewById(ViewIds2.cl_more_link)
        // The clicked view is moreLinkLayout itself, so v.tag is the object setData stored there.
        moreLinkLayout.setOnClickListener { v: View -> handleClick(v) }
    }

    fun setData(
        data: MoreLinkUiData,
        iReacting: IReacting,
        clickCallback: UnaryCallback<in View, Unit>? = null
    ) {
        // #222222 is the fallback handed to toColorIntSafe for the case where mainTitleColorCd
        // cannot be used.
        titleView.setTextColor(
            StringUtils4.toColorIntSafe(
                data.mainTitleColorCd,
                Color.parseColor("#222222")
            )
        )
        titleView.text = data.mainTitle
        moreLinkLayout.tag = data
        this.reactingListener = iReacting
        // The parameter defaults to null, so calling setData without a callback clears any
        // callback set by an earlier bind.
        this.clickCallback = clickCallback
    }

    private fun handleClick(v: View) {
        // The is-check alone already rejects null.
        if (v.tag == null || !(v.tag is MoreLinkUiData)) return

        val moreLinkUiData: MoreLinkUiData = v.tag as MoreLinkUiData
        if (TextUtils.isEmpty(moreLinkUiData.linkUrl)) {
            return
        }

        // Reacting Log
        reactingListener?.let {
            ReactingLogger.sendReactingOld(it.reactingDepth1, it.reactingDepth2, it.reactingDepth3, it.reactingDepth4, it.reactingParam)
        }

        // The order is fixed: log first, then the callback, then the URL load. The callback cannot
        // stop the page from opening.
        if (clickCallback != null) {
            clickCallback?.invoke(v)
        }

        // Web 연결
        WebLauncher.get().loadUrl(moreLinkUiData.linkUrl)
    }
}
