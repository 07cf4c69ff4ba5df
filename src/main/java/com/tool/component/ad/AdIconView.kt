/*
 * A small ad-label button that, when clicked, asks its container to show an ad info layer for the
 * text stored with setData. Style attributes read in init choose the label's corner shape,
 * background tint, padding and layer gap. The container and parentKind are resolved once the view
 * is attached: if the parent is an AdHostContainer, parentKind becomes Idle and the grandparent is
 * used; otherwise it is Busy and the parent is used. Whenever the view is attached or the
 * configuration changes, any open info layers in that container are removed on a posted runnable.
 * A click does nothing until both a container and a String tag are present.
 */
package com.tool.component.ad

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import unnamed.AdHostContainer
import unnamed.BackgroundShade
import unnamed.CornerType
import unnamed.DimenRes2
import unnamed.DisplayMallProvider
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.StringResourceIds
import unnamed.Status2
import unnamed.StyleableAttrs
import unnamed.ViewIds2
import unnamed.onClickAdIcon
import unnamed.removeAdInfoLayerTagData
import unnamed.removeAdInfoLayerView

class AdIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 광고 정보 레이어를 띄울 컨테이너.
     * 부모가 AdHostContainer 이면 그 부모의 부모, 아니면 부모를 사용한다.
     */
    var layerContainer: ViewGroup? = null
    /**
     * Horizontal gap passed to onClickAdIcon; stays 0 unless the style attribute or setLayerHGap
     * sets it.
     */
    private var layerHGap: Int = 0

    var parentKind: Status2 = Status2.Busy

    private val adIconText: TextView
    /**
     * Declared before init, so it is already set when readStyleAttrs reaches paddingFor.
     */
    private val defaultPadding = context.resources.getDimensionPixelSize(DimenRes2.aiv_button_default_padding)

    init {
        inflate(context, LayoutIds.view_ad_icon, this)
        adIconText = findViewById(ViewIds2.tvAdIcon)

        // Must run after adIconText is assigned, because setCornerType and setBgColor both change
        // that TextView.
        readStyleAttrs(context, attrs)

        if (ViewCompat.isAttachedToWindow(this)) {
            parentKind = if (parent is AdHostContainer) Status2.Idle else Status2.Busy
            layerContainer = if (parentKind == Status2.Idle) parent.parent as? ViewGroup else parent as? ViewGroup
        } else {
            // The same view is passed as both host and icon, so the listener unregisters itself
            // from this view on its first attach.
            addOnAttachStateChangeListener(AttachStateListener(this, this))
        }

        // A click goes through the companion's onAdIconClick, which reads layerContainer, the data
        // tag, parentKind and layerHGap at click time.
        setOnClickListener { onAdIconClick(this, it) }

        contentDescription = context.getString(StringResourceIds.accessibility_ad)
    }

    /**
     * For example, true gives defaultPadding pixels and false gives 0 for that side.
     */
    private fun paddingFor(on: Boolean) = if (on) defaultPadding else 0

    private fun readStyleAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AdIconView)

        // Attribute values 0, 1 and 2 pick a shape; a missing attribute (-1) or any other value
        // gives null and falls through to the site check. For example, no attribute and a siteNo
        // equal to the literal below gives RADIUS, and any other siteNo, including null, gives
        // RECT.
        val cornerType = when (typedArray.getInteger(StyleableAttrs.AdIconView_aiv_cornerType, -1)) {
            0 -> CornerType.RECT
            1 -> CornerType.OVAL
            2 -> CornerType.RADIUS
            else -> null
        } ?: if (TextUtils.equals(DisplayMallProvider.getPackageMall().siteNo, "7018")) {
            CornerType.RADIUS
        } else {
            CornerType.RECT
        }

        setCornerType(cornerType)

        setBgColor(
            when (typedArray.getInteger(StyleableAttrs.AdIconView_aiv_bgColor, 0)) {
                1 -> BackgroundShade.SOFT_BLACK
                else -> BackgroundShade.DEEP_BLACK
            }
        )

        // When aiv_padding is present it sets all four sides and the per-side attributes are
        // ignored; each side left unset defaults to no padding.
        if (typedArray.hasValue(StyleableAttrs.AdIconView_aiv_padding)) {
            setButtonPadding(typedArray.getBoolean(StyleableAttrs.AdIconView_aiv_padding, false))
        } else {
            val paddingLeft = typedArray.getBoolean(StyleableAttrs.AdIconView_aiv_paddingLeft, false)
            val paddingRight = typedArray.getBoolean(StyleableAttrs.AdIconView_aiv_paddingRight, false)
            val paddingTop = typedArray.getBoolean(StyleableAttrs.AdIconView_aiv_paddingTop, false)
            val paddingBottom = typedArray.getBoolean(StyleableAttrs.AdIconView_aiv_paddingBottom, false)
            setButtonPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        // Checked with hasValue so that a missing attribute keeps the current gap instead of
        // resetting it to 0.
        if (typedArray.hasValue(StyleableAttrs.AdIconView_aiv_layer_h_gap)) {
            layerHGap = typedArray.getDimensionPixelSize(StyleableAttrs.AdIconView_aiv_layer_h_gap, 0)
        }

        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        typedArray.recycle()
    }

    /**
     * onAttachedToWindow or onConfigurationChanged 이벤트발생시 광고 정보 레이어 제거
     */
    private fun clearLayersLater() {
        // A local copy lets the posted lambda keep a non-null container even if layerContainer
        // changes before it runs; while the container is still null nothing is cleared.
        val container = layerContainer
        if (container != null) {
            // Removal is queued on the container's message queue rather than done during the
            // attach or configuration callback.
            container.post { clearAdLayers(container) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clearLayersLater()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        clearLayersLater()
    }

    /**
     * The tint goes on the label's background, so it colours whichever shape setCornerType has
     * set.
     */
    fun setBgColor(bgColor: BackgroundShade) {
        ViewCompat.setBackgroundTintList(
            adIconText,
            ColorStateList.valueOf(ResourcesCompat.getColor(resources, bgColor.bgColorResId, null))
        )
    }

    fun setButtonPadding(allPaddingOn: Boolean) {
        setButtonPadding(allPaddingOn, allPaddingOn, allPaddingOn, allPaddingOn)
    }

    /**
     * Padding is applied to this LinearLayout, not to the label; each true side gets
     * defaultPadding and each false side gets 0.
     */
    fun setButtonPadding(leftPaddingOn: Boolean, topPaddingOn: Boolean, rightPaddingOn: Boolean, bottomPaddingOn: Boolean) {
        setPadding(
            paddingFor(leftPaddingOn),
            paddingFor(topPaddingOn),
            paddingFor(rightPaddingOn),
            paddingFor(bottomPaddingOn)
        )
    }

    /**
     * The when covers every CornerType, so each shape maps to exactly one drawable.
     */
    fun setCornerType(cornerType: CornerType) {
        val backgroundRes = when (cornerType) {
            CornerType.RECT -> DrawableIds2.shape_ad_icon_bg_rect
            CornerType.OVAL -> DrawableIds2.shape_ad_icon_bg_oval
            CornerType.RADIUS -> DrawableIds2.shape_ad_icon_bg_radius
        }
        adIconText.setBackgroundResource(backgroundRes)
    }

    /**
     * Stored as a view tag; passing null removes the text, and clicks then do nothing.
     */
    fun setData(dispTxt: String?) {
        setTag(ViewIds2.data, dispTxt)
    }

    fun setLayerHGap(layerHGap: Int) {
        this.layerHGap = layerHGap
    }

    companion object {
        fun onAdIconClick(iconView: AdIconView, v: View) {
            // The is check also excludes null, so only a String tag is forwarded together with
            // parentKind and layerHGap.
            val container = iconView.layerContainer ?: return
            val data = iconView.getTag(ViewIds2.data)
            if (data != null && data is String) {
                container.onClickAdIcon(iconView, data, iconView.parentKind, iconView.layerHGap)
            }
        }

        /**
         * Removes the layer view first and then the tag data kept on the container.
         */
        fun clearAdLayers(container: ViewGroup) {
            container.removeAdInfoLayerView()
            container.removeAdInfoLayerTagData()
        }
    }
}
