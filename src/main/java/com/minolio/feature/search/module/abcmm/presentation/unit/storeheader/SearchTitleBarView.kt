/*
 * Custom title bar for a store header that shows a logo image or a text title between the back
 * arrow and the button container, plus buttons and colours taken from StoreHeaderUiData. setData
 * is the single entry point. It sizes the bar, rebuilds the buttons from the underlying
 * StoreHeaderItemDiData, picks logo or title, then applies colours. The logo and title views are
 * built once in init, and afterwards they are only shown, hidden or repositioned. Tapping either
 * one opens the URL stored in its tag.
 */
package com.minolio.feature.search.module.abcmm.presentation.unit.storeheader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.minolio.base.presentation.common.widget.component.button.LikeButton
import com.minolio.base.presentation.titlebar.GlobalTitleBarView
import com.minolio.base.presentation.titlebar.widget.TitleBarCartButton
import com.minolio.feature.search.module.abcmm.data.entity.unit.storeheader.StoreHeaderItemDiData
import com.tool.component.GlobalComponent
import unnamed.ColorRes2
import unnamed.GlideImageLoader
import unnamed.ImageLoadTag
import unnamed.StoreHeaderUiData
import unnamed.WebLauncher as WebNavigator
import unnamed.setRippleBackground
import unnamed.toPx
import kotlin.math.roundToInt

class SearchTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GlobalTitleBarView(context, attrs, defStyleAttr) {

    private val logoView = AppCompatImageView(context)

    // logoView가 없을 때만 노출
    private val titleView = AppCompatTextView(context)

    init {
        // The tag is set to mainUrl in setLogoOrText; a tag that is not a String reaches loadUrl
        // as null.
        logoView.setOnClickListener {
            WebNavigator.get().loadUrl(it.tag as? String)
        }
        // With adjustViewBounds the image keeps its aspect ratio inside a 160dp by 35dp box, so a
        // 400:70 logo ends up 160dp wide and 28dp tall.
        logoView.maxWidth = 160.toPx().roundToInt()
        logoView.maxHeight = 35.toPx().roundToInt()
        logoView.adjustViewBounds = true

        // The logo and title share one slot: between btnArrowBack and lyBtnContainer horizontally
        // and centred vertically in the parent. horizontalBias later picks the position inside
        // that slot.
        logoView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = btnArrowBack.id
            rightToLeft = lyBtnContainer.id
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID

            // Lets the WRAP_CONTENT width be clamped by the constraints, so a wide logo or a long
            // title cannot run over the back arrow or the buttons.
            constrainedWidth = true
        }

        titleView.setOnClickListener {
            WebNavigator.get().loadUrl(it.tag as? String)
        }

        // DIP rather than SP, so the size ignores the system font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // A long title is cut to one line that ends in an ellipsis.
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.maxLines = 1
        titleView.setTextColor(ContextCompat.getColor(context, ColorRes2.gray900))
        titleView.gravity = Gravity.CENTER_VERTICAL

        titleView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = btnArrowBack.id
            rightToLeft = lyBtnContainer.id
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID

            constrainedWidth = true
        }

        addView(logoView)
        addView(titleView)
    }

    /**
     * Clears the buttons and rebuilds them in btnList order; a null list leaves no buttons. SHARE
     * and CLIP are the only entries passed extra data, their share and clip info.
     */
    private fun setButtonList(data: StoreHeaderItemDiData) {
        removeAllButtons()
        removeButton("BACK")

        data.btnList?.forEach {
            when (it) {
                "SEARCH" -> addButton("SEARCH")
                "BACK" -> addButton("BACK")
                "SHARE" -> addButton(it, data.shareInfo)
                "CLIP" -> addButton(it, data.clipInfo)
                else -> addButton(it)
            }
        }
    }

    /**
     * Does nothing when bgColor is transparent, which leaves earlier colours in place. The
     * background tint is applied at once only if the bar is laid out with no layout pending;
     * otherwise it waits for the next layout pass.
     */
    private fun setColor(data: StoreHeaderUiData) {
        if (data.bgColor != Color.TRANSPARENT) {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setBackgroundTintList(ColorStateList.valueOf(data.bgColor))
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removes itself first, so the tint is applied once and not on every later
                        // layout change.
                        v.removeOnLayoutChangeListener(this)
                        setBackgroundTintList(ColorStateList.valueOf(data.bgColor))
                    }
                })
            }

            // The old background is cleared before a ripple based on bgColor is set.
            btnArrowBack.background = null
            btnArrowBack.setRippleBackground(data.bgColor)

            // Tinting the back arrow and the buttons also needs a non-transparent tintColor.
            if (data.tintColor != Color.TRANSPARENT) {
                TextViewCompat.setCompoundDrawableTintList(btnArrowBack, ColorStateList.valueOf(data.tintColor))

                // Only children already in lyBtnContainer are tinted, which is why setData calls
                // this after setButtonList.
                for (idx in 0 until lyBtnContainer.childCount) {
                    val view = lyBtnContainer.getChildAt(idx)
                    when (view) {
                        is GlobalComponent -> {
                            view.setBackgroundColor(data.bgColor)
                            TextViewCompat.setCompoundDrawableTintList(btnArrowBack, ColorStateList.valueOf(data.tintColor))
                        }
                        is LikeButton -> {
                            // Only an exact Color.WHITE tint selects "WHITE"; any other colour,
                            // black for example, selects "CLEAR".
                            view.setButtonTint(
                                if (data.tintColor == Color.WHITE) {
                                    "WHITE"
                                } else {
                                    "CLEAR"
                                }
                            )
                        }
                        is TitleBarCartButton -> {
                            view.setDrawableColor(data.tintColor)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both views start hidden. The logo is shown when logoImgUrl is non-empty; otherwise the title
     * is shown if it is non-empty; with neither, both stay hidden. Alignment applies only to the
     * logo.
     */
    private fun setLogoOrText(data: StoreHeaderUiData) {
        logoView.visibility = View.GONE
        titleView.visibility = View.GONE

        if (data.origin.logoImgUrl.isNullOrEmpty().not()) {
            logoView.visibility = View.VISIBLE
            logoView.tag = data.origin.mainUrl

            (logoView.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // "left" gives bias 0, an 8dp left margin and FIT_START. "right" gives bias 1,
                    // an 8dp right margin and FIT_END. Any other value, null included, centres the
                    // logo with no margins.
                    horizontalBias = when (data.origin.align) {
                        "left" -> 0f
                        "right" -> 1f
                        else -> 0.5f
                    }

                    when (data.origin.align) {
                        "left" -> {
                            this.leftMargin = 8.toPx().roundToInt()
                            this.rightMargin = 0
                        }
                        "right" -> {
                            this.leftMargin = 0
                            this.rightMargin = 8.toPx().roundToInt()
                        }
                        else -> {
                            this.leftMargin = 0
                            this.rightMargin = 0
                        }
                    }
                }.let {
                    // Reassigning the params makes the view request a layout, so the new bias and
                    // margins take effect.
                    logoView.layoutParams = it
                }

            logoView.scaleType = when (data.origin.align) {
                "left" -> ImageView.ScaleType.FIT_START
                "right" -> ImageView.ScaleType.FIT_END
                else -> ImageView.ScaleType.FIT_CENTER
            }

            GlideImageLoader.loadImage(
                ImageLoadTag(
                    SearchTitleBarView::class.java,
                    "setLogoOrText"
                ), 700, logoView, data.origin.logoImgUrl
            )
        } else if (data.origin.title.isNullOrEmpty().not()) {
            titleView.visibility = View.VISIBLE
            titleView.tag = data.origin.mainUrl
            titleView.text = data.origin.title
        }
    }

    /**
     * The view's layoutParams must already be set, for example by adding it to a parent, because
     * the cast throws on null. Store mode fixes the height at 56dp; otherwise the bar wraps its
     * content.
     */
    fun setData(data: StoreHeaderUiData) {
        (layoutParams as ViewGroup.LayoutParams)
            .let {
                it.height = if (data.isStoreMode) {
                    56.toPx().roundToInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }

                layoutParams = it
            }

        // Order matters: setColor runs last so it can tint the buttons that setButtonList has just
        // added.
        setButtonList(data.origin)
        setLogoOrText(data)
        setColor(data)
    }
}
