/*
 * Builds and keeps the drawables that paint a MaterialCardView: a shaped background, a foreground
 * that carries the stroke, and, for clickable cards, a layered foreground of ripple, stroke and
 * checked icon. The constructor reads the corner radius and applies one shape model to the
 * drawables. loadFromAttributes then reads stroke, checked-icon and ripple attributes and installs
 * background and foreground, each wrapped in an InsetDrawable sized by compat padding. Later
 * setters push changes into the same drawables. The padding and inset helpers compute how far
 * content and drawables move in from the edges to keep clear of corners and shadow.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialCardViewHelper {
    /**
     * Gives the gap between a rounded corner's arc and its square corner along the diagonal, as a
     * fraction of the radius: 1 - COS_45 is about 0.293, so a 10 px radius gives about 2.93 px.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));

    /**
     * Padding set through setUserContentPadding; updateContentPadding adds the corner delta to
     * each side when passing it to the card, so this rect never holds that delta.
     */
    @NonNull
    public final Rect contentPadding = new Rect();
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialShapeDrawable cardBackground;
    @NonNull
    public final MaterialShapeDrawable cardForeground;

    /**
     * Drawable currently shown inside the card's foreground wrapper: the checked layer when the
     * card is clickable, otherwise cardForeground. updateForeground compares against it to avoid
     * reinstalling the same drawable.
     */
    @Nullable
    public Drawable foreground;
    @Nullable
    public Drawable checkedIcon;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public ShapeAppearanceModel shapeAppearanceModel;
    /**
     * Created on the first getCheckedLayer call. It is a RippleDrawable only on the
     * framework-ripple path and a StateListDrawable otherwise, which is why updateRippleColor
     * checks the flag before casting.
     */
    @Nullable
    public Drawable rippleDrawable;
    @Nullable
    public LayerDrawable checkedLayer;
    /**
     * Only one of rippleShape and fgPlate is created, depending on
     * RippleFlags.USE_FRAMEWORK_RIPPLE. Each stays null until the ripple is built, so shape and
     * interpolation updates skip it until then.
     */
    @Nullable
    public MaterialShapeDrawable rippleShape;
    @Nullable
    public MaterialShapeDrawable fgPlate;
    @Nullable
    public ColorStateList checkedIconTint;
    @Nullable
    public ColorStateList strokeColor;
    @Dimension
    public int strokeWidth;
    @Dimension
    public int checkedIconMargin;
    @Dimension
    public int checkedIconSize;

    /**
     * While true, updateBackgroundAndForeground leaves the background in place and only rewraps
     * the foreground.
     */
    public boolean dragged = false;
    public boolean checkable;

    public MaterialCardViewHelper(
            @NonNull MaterialCardView card, AttributeSet attrs, int defStyleAttr, @StyleRes int defStyleRes) {
        this.card = card;

        cardBackground =
                new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
        cardBackground.initializeElevationOverlay(card.getContext());
        cardBackground.setShadowColor(Color.DKGRAY);

        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder =
                cardBackground.getShapeAppearanceModel().toBuilder();
        // Only the corner radius is read from the CardView attributes here. When present, it
        // replaces all four corner sizes of the background's model; otherwise the model's own
        // corners are kept.
        TypedArray attributes = card.getContext().obtainStyledAttributes(attrs,
                StyleableIds.CardView, defStyleAttr,
                StyleIds.CardView);
        if (attributes.hasValue(StyleableIds.CardView_cardCornerRadius)) {
            shapeAppearanceModelBuilder.setAllCornerSizes(
                    attributes.getDimension(StyleableIds.CardView_cardCornerRadius, 0));
        }
        // cardForeground must exist before setShapeAppearanceModel runs so that both drawables get
        // the same model. The ripple and plate shapes are still null at that point and are
        // skipped.
        cardForeground = new MaterialShapeDrawable();
        setShapeAppearanceModel(shapeAppearanceModelBuilder.build());

        attributes.recycle();
    }

    /**
     * Wraps a drawable in an InsetDrawable inset by the compat-padding space on each side, or by
     * zero when compat padding is off. The overrides make the wrapper report no minimum size and
     * no padding, so it does not change how the card measures or pads its content.
     */
    @NonNull
    public final Drawable insetDrawable(Drawable drawable) {
        int horizontalPadding;
        int verticalPadding;

        if (card.getUseCompatPadding()) {
            // Insets are rounded up to whole pixels; for example, a horizontal inset of 4.2
            // becomes 5.
            horizontalPadding = (int) Math.ceil(getHorizontalInset());
            verticalPadding = (int) Math.ceil(getVerticalInset());
        } else {
            verticalPadding = 0;
            horizontalPadding = 0;
        }
        return new InsetDrawable(drawable, horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding) {
            @Override
            public int getMinimumWidth() {
                return -1;
            }

            @Override
            public int getMinimumHeight() {
                return -1;
            }

            @Override
            public boolean getPadding(Rect padding) {
                return false;
            }
        };
    }

    public boolean isDragged() {
        return dragged;
    }

    public boolean isCheckable() {
        return checkable;
    }

    /**
     * Order matters here. checkedIconTint is read before setCheckedIcon applies it, and
     * rippleColor is settled before updateRippleColor runs and before getCheckedLayer builds the
     * ripple with it. This method also sets foreground, which setCornerRadius and
     * updateBackgroundAndForeground rely on.
     */
    public void loadFromAttributes(@NonNull TypedArray attributes) {
        strokeColor = MaterialResources.getColorStateList(card.getContext(), attributes,
                StyleableIds.MaterialCardView_strokeColor);

        // With no stroke color attribute the stroke defaults to white, while the width still
        // defaults to 0.
        if (strokeColor == null) {
            strokeColor = ColorStateList.valueOf(Color.WHITE);
        }

        strokeWidth =
                attributes.getDimensionPixelSize(StyleableIds.MaterialCardView_strokeWidth, 0);
        checkable = attributes.getBoolean(StyleableIds.MaterialCardView_android_checkable, false);
        // Long click follows the checkable attribute.
        card.setLongClickable(checkable);

        checkedIconTint =
                MaterialResources.getColorStateList(
                        card.getContext(), attributes, StyleableIds.MaterialCardView_checkedIconTint);

        setCheckedIcon(
                MaterialResources.getDrawable(
                        card.getContext(), attributes, StyleableIds.MaterialCardView_checkedIcon));

        setCheckedIconSize(
                attributes.getDimensionPixelSize(StyleableIds.MaterialCardView_checkedIconSize, 0));
        setCheckedIconMargin(
                attributes.getDimensionPixelSize(StyleableIds.MaterialCardView_checkedIconMargin, 0));

        rippleColor =
                MaterialResources.getColorStateList(
                        card.getContext(), attributes, StyleableIds.MaterialCardView_rippleColor);

        // Without a ripple color attribute, the theme's colorControlHighlight is used.
        if (rippleColor == null) {
            rippleColor =
                    ColorStateList.valueOf(
                            MaterialColors.getColor(card, AttrIds.colorControlHighlight));
        }

        setCardForegroundColor(
                MaterialResources.getColorStateList(
                        card.getContext(), attributes, StyleableIds.MaterialCardView_cardForegroundColor));

        updateRippleColor();
        updateElevation();
        updateStroke();

        card.setBackgroundInternal(insetDrawable(cardBackground));

        // A clickable card gets the layered foreground, and this first call creates the ripple. A
        // non-clickable card shows only the stroke foreground.
        foreground =
                card.isClickable() ? getCheckedLayer() : cardForeground;

        card.setForeground(insetDrawable(foreground));
    }

    /**
     * Places the checked icon in the top end corner of the checked layer, as a square of
     * checkedIconSize at checkedIconMargin from the top and the end. For example, in left-to-right
     * layout with width 300, margin 16 and size 24, the left inset is 300 - 40 = 260 and the right
     * inset is 16, so the icon spans 260 to 284. With compat padding, width and height first lose
     * twice the wrapper's insets, since the layer is drawn inside that wrapper. Nothing happens
     * before the layer exists.
     */
    public void updateLayerInsets(int width, int height) {
        if (checkedLayer != null) {
            int horizontalInset = checkedIconMargin + checkedIconSize;
            int verticalInset = checkedIconMargin + checkedIconSize;
            if (card.getUseCompatPadding()) {
                height -= (int) Math.ceil(2 * getVerticalInset());
                width -= (int) Math.ceil(2 * getHorizontalInset());
            }
            int insetAll = checkedIconMargin;
            int insetLeft = insetAll;
            int insetRight = insetAll;
            // The checked icon sits at the top end corner of the card.
            if (ViewCompat.getLayoutDirection(card) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                insetRight = width - horizontalInset;
            } else {
                insetLeft = width - horizontalInset;
            }
            // Index 2 is the checked icon, the third drawable given to the LayerDrawable in
            // getCheckedLayer.
            checkedLayer.setLayerInset(
                    2,
                    insetLeft,
                    checkedIconMargin,
                    insetRight,
                    height - verticalInset);
        }
    }

    public void setDragged(boolean dragged) {
        this.dragged = dragged;
    }

    public void setCardBackgroundColor(ColorStateList color) {
        cardBackground.setFillColor(color);
    }

    public void setCardForegroundColor(@Nullable ColorStateList color) {
        // A null color becomes transparent, so the foreground draws only its stroke.
        cardForeground.setFillColor(
                color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * A non-null icon is wrapped and mutated so the tint and the alpha from setChecked stay on
     * this copy, then shown or hidden to match the card's checked state. A null icon clears the
     * slot in an existing checked layer.
     */
    public void setCheckedIcon(@Nullable Drawable checkedIcon) {
        this.checkedIcon = checkedIcon;
        if (checkedIcon != null) {
            this.checkedIcon = DrawableCompat.wrap(checkedIcon).mutate();
            DrawableCompat.setTintList(this.checkedIcon, checkedIconTint);
            setChecked(card.isChecked());
        }
        if (checkedLayer != null) {
            // Replaces the layer that getCheckedLayer tagged with this id, so a new icon takes
            // effect without rebuilding the layer.
            checkedLayer.setDrawableByLayerId(
                    ResourceIds.mtrl_card_checked_layer_id,
                    this.checkedIcon);
        }
    }

    public void setCheckedIconMargin(@Dimension int checkedIconMargin) {
        this.checkedIconMargin = checkedIconMargin;
    }

    public void setCheckedIconSize(@Dimension int checkedIconSize) {
        this.checkedIconSize = checkedIconSize;
    }

    public void setCheckedIconTint(@Nullable ColorStateList checkedIconTint) {
        this.checkedIconTint = checkedIconTint;
        Drawable checkedIcon = this.checkedIcon;
        if (checkedIcon != null) {
            DrawableCompat.setTintList(checkedIcon, checkedIconTint);
        }
    }

    /**
     * Needs loadFromAttributes to have run first, since it redraws foreground. Padding is
     * recomputed whenever either corner rule applies. The drawables are rewrapped only under the
     * compat inset, because only then do their insets depend on the corner size.
     */
    public void setCornerRadius(float cornerRadius) {
        setShapeAppearanceModel(shapeAppearanceModel.withCornerSize(cornerRadius));
        foreground.invalidateSelf();
        if (shouldApplyCompatInset() || shouldApplyCornerPadding()) {
            updateContentPadding();
        }
        if (shouldApplyCompatInset()) {
            updateBackgroundAndForeground();
        }
    }

    /**
     * Applies the same value to each shape drawable that exists, keeping background, stroke and
     * ripple shapes in step.
     */
    public void setInterpolation(@FloatRange(from = 0f, to = 1f) float value) {
        cardBackground.setInterpolation(value);
        if (cardForeground != null) {
            cardForeground.setInterpolation(value);
        }
        if (rippleShape != null) {
            rippleShape.setInterpolation(value);
        }
    }

    public void setRippleColor(@Nullable ColorStateList rippleColor) {
        this.rippleColor = rippleColor;
        updateRippleColor();
    }

    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        cardBackground.setShapeAppearanceModel(shapeAppearanceModel);
        // Shadow bitmap drawing is on only for shapes that are not plain round rects.
        cardBackground.setShadowBitmapDrawingEnable(!cardBackground.isRoundRect());
        if (cardForeground != null) {
            cardForeground.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (fgPlate != null) {
            fgPlate.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        // Compares by reference: the same instance returns early, while an equal but distinct list
        // still rebuilds the stroke.
        if (this.strokeColor == strokeColor) {
            return;
        }
        this.strokeColor = strokeColor;
        updateStroke();
    }

    public void setStrokeWidth(@Dimension int strokeWidth) {
        if (strokeWidth == this.strokeWidth) {
            return;
        }
        this.strokeWidth = strokeWidth;
        updateStroke();
    }

    public void setUserContentPadding(int left, int top, int right, int bottom) {
        contentPadding.set(left, top, right, bottom);
        updateContentPadding();
    }

    /**
     * For shapes that are not round rects, content is padded by the largest corner inset.
     */
    public final boolean shouldApplyCornerPadding() {
        return card.getPreventCornerOverlap() && !isRoundRect();
    }

    /**
     * For round rects this rule applies instead, and only with compat padding; the corner inset is
     * then also added to the drawable insets. The two rules never hold together, since one needs
     * isRoundRect false and the other true.
     */
    public final boolean shouldApplyCompatInset() {
        return card.getPreventCornerOverlap()
                && isRoundRect()
                && card.getUseCompatPadding();
    }

    /**
     * Chooses the foreground from the current clickable state and reinstalls it only when the
     * choice changed.
     */
    public void updateForeground() {
        Drawable oldForeground = foreground;
        foreground = card.isClickable() ? getCheckedLayer() : cardForeground;
        if (oldForeground != foreground) {
            setForegroundDrawable(foreground);
        }
    }

    /**
     * Adds one delta to every side of the user padding. The delta is the largest corner inset when
     * a corner rule applies, minus getCornerInsetDelta, truncated toward zero. For example, cut
     * corners of size 16 with overlap prevention on and compat padding off give 8 - 0, so each
     * side grows by 8.
     */
    public void updateContentPadding() {
        int paddingDelta =
                (int)
                        (((shouldApplyCornerPadding() || shouldApplyCompatInset()) ? getMaxCornerRadius() : 0)
                                - getCornerInsetDelta());
        card.setAncestorContentPadding(
                contentPadding.left + paddingDelta,
                contentPadding.top + paddingDelta,
                contentPadding.right + paddingDelta,
                contentPadding.bottom + paddingDelta);
    }

    public void updateElevation() {
        cardBackground.setElevation(card.getCardElevation());
    }

    /**
     * InsetDrawable.setDrawable exists from API 23, so there the current wrapper keeps its insets
     * and only its content changes. On older versions, or when the foreground is not an
     * InsetDrawable, a new wrapper is built.
     */
    public final void setForegroundDrawable(Drawable foregroundDrawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && card.getForeground() instanceof InsetDrawable) {
            ((InsetDrawable) card.getForeground()).setDrawable(foregroundDrawable);
        } else {
            card.setForeground(insetDrawable(foregroundDrawable));
        }
    }

    /**
     * Returns the largest of the four corner insets, each from getCornerInset with that corner's
     * treatment and its resolved size on the background.
     */
    public final float getMaxCornerRadius() {
        return Math.max(
                Math.max(
                        getCornerInset(
                                shapeAppearanceModel.getTopLeftCorner(),
                                cardBackground.getTopLeftCornerResolvedSize()),
                        getCornerInset(
                                shapeAppearanceModel.getTopRightCorner(),
                                cardBackground.getTopRightCornerResolvedSize())),
                Math.max(
                        getCornerInset(
                                shapeAppearanceModel.getBottomRightCorner(),
                                cardBackground.getBottomRightCornerResolvedSize()),
                        getCornerInset(
                                shapeAppearanceModel.getBottomLeftCorner(),
                                cardBackground.getBottomLeftCornerResolvedSize())));
    }

    public void updateBackgroundAndForeground() {
        // The background is left as it is while the card is dragged.
        if (!isDragged()) {
            card.setBackgroundInternal(insetDrawable(cardBackground));
        }
        card.setForeground(insetDrawable(foreground));
    }

    /**
     * Distance a corner's outline reaches in from its square corner: about 5.86 for a rounded
     * corner of size 20, 10 for a cut corner of size 20, and 0 for any other treatment.
     */
    public final float getCornerInset(CornerTreatment cornerTreatment, float expectedCornerSize) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45) * expectedCornerSize);
        } else if (cornerTreatment instanceof CutCornerTreatment) {
            return expectedCornerSize / 2;
        }
        return 0;
    }

    /**
     * Colors whichever ripple exists. Before getCheckedLayer creates one, neither branch applies,
     * and the color takes effect only when the ripple is built.
     */
    public final void updateRippleColor() {
        if (RippleFlags.USE_FRAMEWORK_RIPPLE && rippleDrawable != null) {
            ((RippleDrawable) rippleDrawable).setColor(rippleColor);
        } else if (fgPlate != null) {
            fgPlate.setFillColor(rippleColor);
        }
    }

    public final float getHorizontalInset() {
        return card.getMaxCardElevation() + (shouldApplyCompatInset() ? getMaxCornerRadius() : 0);
    }

    public void updateStroke() {
        cardForeground.setStroke(strokeWidth, strokeColor);
    }

    /**
     * The vertical inset uses 1.5 times the maximum elevation against 1 times horizontally. A
     * maximum elevation of 8 gives 12 against 8, plus the corner inset under the compat rule.
     */
    public final float getVerticalInset() {
        return card.getMaxCardElevation() * 1.5f
                + (shouldApplyCompatInset() ? getMaxCornerRadius() : 0);
    }

    public final boolean isRoundRect() {
        return cardBackground.isRoundRect();
    }

    @NonNull
    public final Drawable createFallbackRipple() {
        // The plate is drawn only in the pressed state; with no other state added, nothing is
        // drawn otherwise.
        StateListDrawable fallbackRipple = new StateListDrawable();
        fgPlate = createShapeDrawable();
        fgPlate.setFillColor(rippleColor);
        fallbackRipple.addState(new int[]{android.R.attr.state_pressed}, fgPlate);
        return fallbackRipple;
    }

    @NonNull
    public final Drawable createRipple() {
        if (RippleFlags.USE_FRAMEWORK_RIPPLE) {
            rippleShape = createShapeDrawable();
            // The shape is passed as the mask, so the ripple is clipped to the card's outline and
            // has no content layer.
            return new RippleDrawable(rippleColor, null, rippleShape);
        } else {
            return createFallbackRipple();
        }
    }

    @NonNull
    public final MaterialShapeDrawable createShapeDrawable() {
        return new MaterialShapeDrawable(shapeAppearanceModel);
    }

    /**
     * Sets the bounds one pixel shorter and then back. Drawable.setBounds reports a change only
     * when the rect differs, so this makes the ripple handle a bounds change while ending at the
     * same bounds.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public void adjustRippleBounds() {
        Drawable previousDrawable = rippleDrawable;
        if (previousDrawable != null) {
            Rect bounds = previousDrawable.getBounds();
            int bottom = bounds.bottom;

            rippleDrawable.setBounds(bounds.left, bounds.top, bounds.right, bottom - 1);
            rippleDrawable.setBounds(bounds.left, bounds.top, bounds.right, bottom);
        }
    }

    @NonNull
    public MaterialShapeDrawable getCardBackground() {
        return cardBackground;
    }

    public ColorStateList getCardBackgroundColor() {
        return cardBackground.getFillColor();
    }

    public ColorStateList getCardForegroundColor() {
        return cardForeground.getFillColor();
    }

    @Nullable
    public Drawable getCheckedIcon() {
        return checkedIcon;
    }

    @Dimension
    public int getCheckedIconMargin() {
        return checkedIconMargin;
    }

    @Dimension
    public int getCheckedIconSize() {
        return checkedIconSize;
    }

    @Nullable
    public ColorStateList getCheckedIconTint() {
        return checkedIconTint;
    }

    /**
     * Built lazily and then reused. The ripple sits at the bottom, the stroke foreground above it
     * and the checked icon on top, and the icon layer gets the id that setCheckedIcon uses to
     * replace it.
     */
    @NonNull
    public final Drawable getCheckedLayer() {
        if (rippleDrawable == null) {
            rippleDrawable = createRipple();
        }
        if (checkedLayer == null) {
            checkedLayer =
                    new LayerDrawable(
                            new Drawable[]{rippleDrawable, cardForeground, checkedIcon});
            checkedLayer.setId(2, ResourceIds.mtrl_card_checked_layer_id);
        }
        return checkedLayer;
    }

    /**
     * Reports the top-left corner only, as resolved by the background.
     */
    public float getCornerRadius() {
        return cardBackground.getTopLeftCornerResolvedSize();
    }

    /**
     * With overlap prevention and compat padding both on, this is the rounded-corner inset for the
     * card's own radius, for example about 4.69 for a radius of 16. It is subtracted in
     * updateContentPadding.
     */
    public final float getCornerInsetDelta() {
        return (card.getPreventCornerOverlap() && card.getUseCompatPadding())
                ? (float) ((1 - COS_45) * card.getCardViewRadius())
                : 0;
    }

    /**
     * The icon stays in the layer; checking only switches its alpha between fully opaque and fully
     * transparent.
     */
    public void setChecked(boolean checked) {
        if (checkedIcon != null) {
            checkedIcon.setAlpha(checked ? 255 : 0);
        }
    }

    @FloatRange(from = 0f, to = 1f)
    public float getInterpolation() {
        return cardBackground.getInterpolation();
    }

    @Nullable
    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    @ColorInt
    public int getStrokeColorInt() {
        // A null color reports white, the same default that loadFromAttributes applies.
        return strokeColor == null ? Color.WHITE : strokeColor.getDefaultColor();
    }

    @Nullable
    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    @Dimension
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Returns the held rect itself; editing it does not update the card until updateContentPadding
     * runs.
     */
    @NonNull
    public Rect getUserContentPadding() {
        return contentPadding;
    }
}
