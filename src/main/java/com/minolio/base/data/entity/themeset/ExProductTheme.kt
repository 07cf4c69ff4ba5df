/*
 * Applies UiOption and IconOption styling to label-like widgets. For LabelComponent it forwards
 * values to the component's own setters. For AppCompatTextView and GlobalComponent it builds a
 * GradientDrawable background, sets text color, size and horizontal padding, then attaches a
 * compound icon, in that order. Sizes, radii and paddings are picked per UiState case
 * (UiStateHidden, UiStateLoading, UiStateEmpty). Icons come either from a URL, delivered later in
 * a FrescoImageLoader callback, or from a resource id; a missing option clears the compound
 * drawables.
 */
package com.minolio.base.data.entity.themeset

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.tool.component.GlobalComponent
import com.tool.component.LabelComponent
import kotlin.math.roundToInt
import unnamed.DimenRes
import unnamed.DisplayUtils
import unnamed.CornerType
import unnamed.FrescoImageLoader
import unnamed.IconSize
import unnamed.ImageLoadTag
import unnamed.ToggleState
import unnamed.UiState2 as UiState
import unnamed.toColorIntSafe
import unnamed.toRippleDrawable

/**
 * Size, corner type and background type are assigned only when they differ from the component's
 * current value, while both colors are set on every call.
 */
fun UiOption.setTheme(component: LabelComponent) {
    this.let {
        if (component.size != it.size)
            component.size = it.size

        if (component.cornerType != it.rectStyle)
            component.cornerType = it.rectStyle

        if (component.backgroundType != it.background)
            component.backgroundType = it.background

        component.setBackgroundColor(it.mainColor)
        component.setTextColor(it.textColor)
    }
}

/**
 * A null or empty option clears both icon slots. A non-empty iconUrl takes precedence over
 * iconResId. The tint step runs separately afterwards, so tint is cleared or applied even when no
 * icon is set.
 */
fun IconOption?.setTheme(component: LabelComponent) {
    if (this == null || this.isEmpty()) {
        component.setCompoundDrawables(null, null)
    } else {
        if (!iconUrl.isNullOrEmpty()) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(IconOption::class.java, "setData"),
                700,
                iconUrl,
                component
            ) { drawable ->
                    if (iconDirection == IconOption.IconDirection.RIGHT)
                        // RIGHT puts the drawable in the second argument and any other direction
                        // in the first; the URL case passes drawables and the resource case passes
                        // ids, with 0 for the empty slot.
                        component.setCompoundDrawables(null, drawable)
                    else
                        component.setCompoundDrawables(drawable, null)
            }
        } else {
            if (iconDirection == IconOption.IconDirection.RIGHT)
                component.setCompoundDrawables(0, this.iconResId)
            else
                component.setCompoundDrawables(this.iconResId, 0)
        }
    }

    // The null check comes first, so iconTintColor is only read on a non-null option; an empty
    // tint string clears the tint list instead of parsing a color.
    if (this == null || iconTintColor.isNullOrEmpty()) {
        component.setCompoundDrawableTintList(null)
    } else {
        component.setCompoundDrawableTintList(
            ColorStateList.valueOf(
                this.iconTintColor.toColorIntSafe()
            )
        )
    }
}

/**
 * @param forceTextSize dp단위
 * @param forceHPadding dp단위
 */
internal fun AppCompatTextView.setTheme(
    uiOption: UiOption?,
    iconOption: IconOption?,
    isBgRipple: Boolean,
    forceTextSize: Float?,
    forceHPadding: Int?
) {
    // With a null uiOption the background and text steps do nothing, and the icon step falls back
    // to UiStateLoading sizing. The force values are in dp and override the per-size defaults.
    setAppCompatTextViewBackground(uiOption, isBgRipple)
    setAppCompatTextViewText(uiOption, forceTextSize, forceHPadding)
    setAppCompatTextViewIcon(uiOption?.size ?: UiState.UiStateLoading, iconOption)
}

internal fun GlobalComponent.setTheme(
    uiOption: UiOption?,
    iconOption: IconOption?,
    isBgRipple: Boolean
) {
    // No forced text size or padding is passed here, so the per-size defaults in
    // setAppCompatTextViewText apply.
    setAppCompatTextViewBackground(uiOption, isBgRipple)
    setAppCompatTextViewText(uiOption)

    // The text-size when has no else branch, so these three states are the only UiState values;
    // the else branch here is therefore reached only for a null uiOption and gives the same medium
    // height and XXS icon as UiStateLoading.
    val (newLayoutHeight, iconSize) = when (uiOption?.size) {
        UiState.UiStateHidden -> {
            resources.getDimensionPixelSize(DimenRes.lc_size_s) to IconSize.XXS
        }
        UiState.UiStateLoading -> {
            resources.getDimensionPixelSize(DimenRes.lc_size_m) to IconSize.XXS
        }
        UiState.UiStateEmpty -> {
            resources.getDimensionPixelSize(DimenRes.lc_size_l) to IconSize.XS
        }
        else -> {
            resources.getDimensionPixelSize(DimenRes.lc_size_m) to IconSize.XXS
        }
    }

    // Only the height changes. Assigning the params back through the view's setter makes the view
    // request a new layout, which changing the field alone would not do.
    layoutParams.apply {
        height = newLayoutHeight
        layoutParams = this
    }

    // The IconSize chosen above travels with the icon so the resource branch can store it on the
    // component.
    setGlobalComponentIcon(uiOption?.size ?: UiState.UiStateLoading, iconSize, iconOption)
}

/**
 * @param isRipple true 경우 기본 리플이 적용된 drawable을 제공 false는 단색으로 표현
 */
private fun AppCompatTextView.setAppCompatTextViewBackground(
    uiOption: UiOption?,
    isRipple: Boolean? = true
) {
    // A null uiOption leaves the current background untouched.
    uiOption?.let {
        uiOption.apply {
            GradientDrawable().apply {
                // Starts as the plain gradient and is replaced by a ripple wrapper only when
                // isRipple is true.
                var foregroundDrawable: Drawable = this

                // 배경 색상 처리
                ColorStateList.valueOf(mainColor).also { strokeColorStateList ->
                    if (background == ToggleState.On) {
                        // ToggleState.On gives a filled shape with no stroke. Otherwise the fill
                        // is white with a 1dp stroke in mainColor, rounded to pixels; for example,
                        // at density 2.75 the stroke is 2.75, rounded to 3px.
                        setColor(strokeColorStateList)
                        setStroke(0, Color.TRANSPARENT)
                    } else {
                        setColor(Color.WHITE)
                        setStroke(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
                            ).roundToInt(), strokeColorStateList
                        )
                    }
                }

                // 모서리 둥근 처리 (사각, 둥근 사각)
                if (rectStyle == CornerType.RECT) {
                    // RECT gives sharp corners. RADIUS uses the lc_radius dimension. Any other
                    // corner type uses half the matching height dimension for fully rounded ends;
                    // for example, a 24px height gives a 12f radius.
                    cornerRadius = 0f
                } else {
                    when (size) {
                        UiState.UiStateHidden -> {
                            cornerRadius = if (rectStyle == CornerType.RADIUS)
                                resources.getDimensionPixelSize(DimenRes.lc_radius_s).toFloat()
                            else
                                (resources.getDimensionPixelSize(DimenRes.lc_size_s) / 2f)
                        }
                        UiState.UiStateLoading -> {
                            cornerRadius = if (rectStyle == CornerType.RADIUS)
                                resources.getDimensionPixelSize(DimenRes.lc_radius_m).toFloat()
                            else
                                (resources.getDimensionPixelSize(DimenRes.lc_size_m) / 2f)
                        }
                        UiState.UiStateEmpty -> {
                            cornerRadius = if (rectStyle == CornerType.RADIUS)
                                resources.getDimensionPixelSize(DimenRes.lc_radius_m).toFloat()
                            else
                                (resources.getDimensionPixelSize(DimenRes.lc_size_l) / 2f)
                        }
                    }
                }

                // isRipple is nullable and only an explicit true wraps the drawable; if
                // toRippleDrawable returns null, the plain gradient is kept.
                if (isRipple == true) {
                    foregroundDrawable = foregroundDrawable.toRippleDrawable(context) ?: foregroundDrawable
                }

                // The label is needed because, inside these nested scopes, a bare background
                // resolves to UiOption.background rather than the view's background.
                this@setAppCompatTextViewBackground.background = foregroundDrawable
            }
        }
    }
}

private fun AppCompatTextView.setAppCompatTextViewText(
    uiOption: UiOption?,
    forceSize: Float? = null,
    forceHPadding: Int? = null
) {
    uiOption?.let {
        setTextColor(ColorStateList.valueOf(uiOption.textColor))

        // Default sizes are 11, 12 and 13 dp for Hidden, Loading and Empty; a non-null forceSize
        // is used as-is in dp.
        val textSize = forceSize ?: when (uiOption.size) {
            UiState.UiStateHidden -> 11f
            UiState.UiStateLoading -> 12f
            UiState.UiStateEmpty -> 13f
        }
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)

        // Padding defaults to 6dp for Hidden and Loading and 8dp for Empty, converted to pixels.
        // For example, forceHPadding 10 gives 10dp on each side.
        val hPadding = DisplayUtils.dpToPx(context, forceHPadding ?: when (uiOption.size) {
            UiState.UiStateHidden, UiState.UiStateLoading -> 6
            UiState.UiStateEmpty -> 8
        })
        // Top and bottom padding are set to 0, replacing any vertical padding the view had.
        setPadding(hPadding, 0, hPadding, 0)
    }
}

/**
 * A null iconOption reaches the trailing elvis and clears all four compound drawables. Otherwise
 * the let block returns Unit, so the elvis does not run.
 */
private fun AppCompatTextView.setAppCompatTextViewIcon(uiOptionSize: UiState, iconOption: IconOption?) {
    iconOption?.let {
        if (iconOption.iconTintColor.isNullOrEmpty()) {
            TextViewCompat.setCompoundDrawableTintList(this, null)
        } else {
            TextViewCompat.setCompoundDrawableTintList(
                this, ColorStateList.valueOf(
                    iconOption.iconTintColor.toColorIntSafe()
                )
            )
        }

        // URL icons are placed with their intrinsic bounds when the loader callback runs; the
        // padding below is computed right after the load is started.
        if (!iconOption.iconUrl.isNullOrEmpty()) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(IconOption::class.java, "setAppCompatTextViewIcon"),
                700,
                iconOption.iconUrl,
                this
            ) {
                    if (iconOption.iconDirection == IconOption.IconDirection.RIGHT)
                        setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                    else
                        setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }

            // 텍스트 없이 아이콘만 있으면 간격 없음
            val textCount = text
            val compoundDrawables = this.compoundDrawables
            var hasDrawable = false
            // Drawables are only checked when the view has no text. hasDrawable is true only for
            // an icon without text, which gets zero padding; every other case uses the
            // size-specific padding dimension.
            if (textCount.isNullOrEmpty()) {
                for (drawable in compoundDrawables) {
                    if (drawable != null) {
                        hasDrawable = true
                        break
                    }
                }
            }

            compoundDrawablePadding = if (hasDrawable) 0 else when (uiOptionSize) {
                UiState.UiStateHidden -> {
                    resources.getDimensionPixelSize(DimenRes.lc_compound_drawable_padding_s)
                }
                UiState.UiStateLoading -> {
                    resources.getDimensionPixelSize(DimenRes.lc_compound_drawable_padding_m)
                }
                UiState.UiStateEmpty -> {
                    resources.getDimensionPixelSize(DimenRes.lc_compound_drawable_padding_l)
                }
            }
        } else if (iconOption.iconResId != 0) {
            // For example, UiStateLoading gives 14dp, which is 42px at density 3.
            val iconSizeDp = when (uiOptionSize) {
                UiState.UiStateHidden -> 12f
                UiState.UiStateLoading -> 14f
                UiState.UiStateEmpty -> 16f
            }

            val iconSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                iconSizeDp,
                this.context.resources.displayMetrics
            ).roundToInt()

            // setCompoundDrawables uses the drawable's current bounds, so the bounds set in
            // getComponentDrawable decide the drawn size.
            val drawable = getComponentDrawable(this.context, iconOption.iconResId, iconSizePx)

            if (iconOption.iconDirection == IconOption.IconDirection.RIGHT)
                setCompoundDrawables(null, null, drawable, null)
            else
                setCompoundDrawables(drawable, null, null, null)
        } else {
            // With neither a URL nor a non-zero resource id, all compound drawables are cleared.
            setCompoundDrawables(null, null, null, null)
        }
    } ?: setCompoundDrawables(null, null, null, null)
}

/**
 * The drawable is scaled to height iconSize, with the width keeping the intrinsic aspect ratio.
 * For example, an intrinsic size of 48x24 with iconSize 42 gives width 84. Any exception from
 * loading yields null, and a null drawable is returned unchanged.
 */
fun getComponentDrawable(context: Context, iconResId: Int, iconSize: Int): Drawable? {
    return try {
        val drawable = ResourcesCompat.getDrawable(context.resources, iconResId, null)
        drawable?.apply {
            val newWidth =
                ((drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()) * iconSize).roundToInt()

            setBounds(
                0, 0, newWidth, iconSize
            )
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * This follows setAppCompatTextViewIcon for tint, URL loading and padding. In the resource branch
 * it sets no bounds and assigns componentIconSize instead.
 */
private fun GlobalComponent.setGlobalComponentIcon(
    uiOptionSize: UiState,
    iconSize: IconSize,
    iconOption: IconOption?
) {
    iconOption?.let {
        if (iconOption.iconTintColor.isNullOrEmpty()) {
            TextViewCompat.setCompoundDrawableTintList(this, null)
        } else {
            TextViewCompat.setCompoundDrawableTintList(
                this, ColorStateList.valueOf(
                    iconOption.iconTintColor.toColorIntSafe()
                )
            )
        }

        if (!iconOption.iconUrl.isNullOrEmpty()) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(IconOption::class.java, "setGlobalComponentIcon"),
                700,
                iconOption.iconUrl,
                this
            ) {
                    if (iconOption.iconDirection == IconOption.IconDirection.RIGHT)
                        setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                    else
                        setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }

            // 텍스트 없이 아이콘만 있으면 간격 없음
            val textCount = text
            val compoundDrawables = this.compoundDrawables
            var hasDrawable = false
            if (textCount.isNullOrEmpty()) {
                for (drawable in compoundDrawables) {
                    if (drawable != null) {
                        hasDrawable = true
                        break
                    }
                }
            }

            // Same rule as the AppCompatTextView version: a textless view that already holds a
            // drawable gets zero padding, and otherwise the size dimension is used.
            compoundDrawablePadding = if (hasDrawable) 0 else when (uiOptionSize) {
                UiState.UiStateHidden -> {
                    resources.getDimensionPixelSize(DimenRes.lc_compound_drawable_padding_s)
                }
                UiState.UiStateLoading -> {
                    resources.getDimensionPixelSize(DimenRes.lc_compound_drawable_padding_m)
                }
                UiState.UiStateEmpty -> {
                    resources.getDimensionPixelSize(DimenRes.lc_compound_drawable_padding_l)
                }
            }
        } else if (iconOption.iconResId != 0) {
            // It is assigned before the drawable is attached, so the size is already on the
            // component when the drawable is set.
            componentIconSize = iconSize

            // Each branch wraps the lookup in its own try, so a failing resource lookup puts null
            // in the icon slot instead of throwing.
            if (iconOption.iconDirection == IconOption.IconDirection.RIGHT) setCompoundDrawables(
                null,
                null,
                try {
                    ResourcesCompat.getDrawable(context.resources, iconOption.iconResId, null)
                } catch (e: Exception) {
                    null
                },
                null
            ) else setCompoundDrawables(
                try {
                    ResourcesCompat.getDrawable(context.resources, iconOption.iconResId, null)
                } catch (e: Exception) {
                    null
                }, null, null, null
            )
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    } ?: setCompoundDrawables(null, null, null, null)
}
