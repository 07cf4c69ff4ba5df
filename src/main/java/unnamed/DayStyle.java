/*
 * Holds the look of one calendar item (fill, text and stroke colors, stroke width, shape and
 * insets) and paints it onto a TextView. create reads these values from a style resource through
 * the MaterialCalendarItem attributes and recycles the TypedArray before building the instance.
 * applyTo builds a new drawable stack on every call: a filled, stroked shape under a ripple
 * clipped by the same shape, wrapped in the stored insets and set as the view's background.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class DayStyle {
    @NonNull
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeAppearance;

    /**
     * Each inset must be zero or more, or Preconditions throws IllegalArgumentException; colors
     * aren't checked here, but applyTo dereferences textColor, so a null text color fails only
     * when applied.
     */
    public DayStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearance, @NonNull Rect insets) {
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    @NonNull
    public static DayStyle create(@NonNull Context context, @StyleRes int styleResId) {
        // Resource id 0 is never a valid style, so it is rejected before any attributes are read.
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray attributes = context.obtainStyledAttributes(styleResId, StyleableIds.MaterialCalendarItem);
        // Inset attributes that the style leaves out default to 0 pixels.
        int insetLeft = attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor = ColorUtils2.getColorStateList(context, attributes, StyleableIds.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = ColorUtils2.getColorStateList(context, attributes, StyleableIds.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = ColorUtils2.getColorStateList(context, attributes, StyleableIds.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds to whole pixels and keeps a nonzero width from rounding
        // down to 0, unlike the truncating getDimensionPixelOffset used for insets.
        int strokeWidth = attributes.getDimensionPixelSize(StyleableIds.MaterialCalendarItem_itemStrokeWidth, 0);
        // Both shape ids fall back to 0 when the style doesn't set them.
        int shapeAppearanceResId = attributes.getResourceId(StyleableIds.MaterialCalendarItem_itemShapeAppearance, 0);
        int shapeAppearanceOverlayResId = attributes.getResourceId(StyleableIds.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
        ShapeAppearanceModel appearance = ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId).build();
        // Recycling must come after the last attribute read, since the TypedArray can't be used
        // once recycled.
        attributes.recycle();
        return new DayStyle(fillColor, textColor, strokeColor, strokeWidth, appearance, insets);
    }

    public int getBottomInset() {
        return this.insets.bottom;
    }

    public int getTopInset() {
        return this.insets.top;
    }

    public void applyTo(@NonNull TextView view) {
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        // The mask shares the background's shape so the ripple stays inside the item's outline
        // rather than the view's full rectangular bounds.
        MaterialShapeDrawable mask = new MaterialShapeDrawable();
        background.setShapeAppearanceModel(this.shapeAppearance);
        mask.setShapeAppearanceModel(this.shapeAppearance);
        background.setFillColor(this.fillColor);
        background.setStroke(this.strokeWidth, this.strokeColor);
        view.setTextColor(this.textColor);
        // Alpha 30 of 255 is about 12 percent opacity, applied to every state color of the text
        // color list.
        ColorStateList rippleColor = this.textColor.withAlpha(30);
        RippleDrawable ripple = new RippleDrawable(rippleColor, background, mask);
        Rect insets = this.insets;
        // The insets shrink the drawn area; for example, a left inset of 4 starts the ripple and
        // shape 4 pixels in from the view's left edge.
        InsetDrawable insetDrawable = new InsetDrawable(ripple, insets.left, insets.top, insets.right, insets.bottom);
        // This replaces whatever background the view had before.
        ViewCompat.setBackground(view, insetDrawable);
    }
}
