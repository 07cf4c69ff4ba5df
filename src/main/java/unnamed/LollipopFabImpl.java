/*
 * Floating action button behaviour for Lollipop and later, built on the platform's elevation and
 * translationZ rather than drawn shadows. v() builds the background: a tinted shape, optionally
 * layered over a gradient border, wrapped in a ripple that V() can later recolor. D() installs a
 * state-list animator that changes elevation for each button state, but on API 21 C() sets those
 * values directly on every drawable-state change instead. q() and Z() decide shadow padding and
 * agree on when that padding is non-zero.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopFabImpl extends FloatingActionButtonImpl {
    @Override
    public void A() {
        f0();
    }

    @Override
    public void d0() {
    }

    @Override
    public boolean K() {
        return false;
    }

    /**
     * Always reports itself as stateful, so the view forwards drawable-state changes to it even
     * when its own tint would not ask for them.
     */
    public static class StatefulShapeDrawable extends MaterialShapeDrawable {
        public StatefulShapeDrawable(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
            super(shapeAppearanceModel);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }

    public LollipopFabImpl(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowViewDelegate) {
        super(floatingActionButton, shadowViewDelegate);
    }

    /**
     * Only the ripple color changes when the background in c is a ripple; any other background
     * defers to the superclass.
     */
    @Override
    public void V(@Nullable ColorStateList colorStateList) {
        Drawable drawable = this.c;
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
        } else {
            super.V(colorStateList);
        }
    }

    @Override
    public float getElevation() {
        return this.w.getElevation();
    }

    /**
     * Fills rect with padding insets: compat padding defers to the superclass, otherwise the inset
     * is half the gap between k and the size dimension on each side, or zero when b0() is true.
     */
    @Override
    public void q(@NonNull Rect rect) {
        if (this.x.isCompatPaddingEnabled()) {
            super.q(rect);
        } else if (!b0()) {
            // Integer division truncates, so k of 57 and a size of 40 give (57 - 40) / 2 = 8 on
            // all four sides.
            int sizeDimension = (this.k - this.w.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void C(int[] iArr) {
        // Only API 21 applies state here; newer levels rely on the animator installed by D().
        if (Build.VERSION.SDK_INT == 21) {
            if (this.w.isEnabled()) {
                this.w.setElevation(this.h);
                // Pressed wins over focused or hovered, which in turn win over the resting value
                // of zero.
                if (this.w.isPressed()) {
                    this.w.setTranslationZ(this.j);
                } else if (this.w.isFocused() || this.w.isHovered()) {
                    this.w.setTranslationZ(this.i);
                } else {
                    this.w.setTranslationZ(0.0f);
                }
            } else {
                // A disabled button is flattened completely, whatever the other states.
                this.w.setElevation(0.0f);
                this.w.setTranslationZ(0.0f);
            }
        }
    }

    @Override
    public void D(float f, float f2, float f3) {
        int i = Build.VERSION.SDK_INT;
        // On API 21 no animator is built; the drawable state is only refreshed.
        if (i == 21) {
            this.w.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // Every state keeps elevation f; the state in E raises translationZ to f3, while F, G
            // and H use f2.
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.E, createElevationAnimator(f, f3));
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.F, createElevationAnimator(f, f2));
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.G, createElevationAnimator(f, f2));
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.H, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // Runs in order: elevation set at once, then, on API 22 to 24 only, a 100 ms step
            // holding the current translationZ, then translationZ eased to zero over 100 ms.
            arrayList.add(ObjectAnimator.ofFloat(this.w, "elevation", f).setDuration(0L));
            if (i >= 22 && i <= 24) {
                FloatingActionButton floatingActionButton = this.w;
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
            }
            FloatingActionButton floatingActionButton2 = this.w;
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton2, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.D);
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.I, animatorSet);
            // The state in J drops both elevation and translationZ to zero.
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.J, createElevationAnimator(0.0f, 0.0f));
            this.w.setStateListAnimator(stateListAnimator);
        }
        // f0() runs only when Z() reports that shadow padding applies.
        if (Z()) {
            f0();
        }
    }

    @Override
    public boolean Z() {
        // True exactly when q() does not take its zero-inset branch.
        return this.x.isCompatPaddingEnabled() || !b0();
    }

    /**
     * Builds the stroke drawn behind the shape, using four gradient colors from resources plus the
     * given width and tint; it requires a_4 to be set, or Preconditions throws.
     */
    @NonNull
    public BorderDrawable createBorderDrawable(int i, ColorStateList colorStateList) {
        Context context = this.w.getContext();
        BorderDrawable borderDrawable = new BorderDrawable(Preconditions.checkNotNull(this.a_4));
        borderDrawable.setGradientColors(ContextCompat.getColor(context, ColorIds.design_fab_stroke_top_outer_color), ContextCompat.getColor(context, ColorIds.design_fab_stroke_top_inner_color), ContextCompat.getColor(context, ColorIds.design_fab_stroke_end_inner_color), ContextCompat.getColor(context, ColorIds.design_fab_stroke_end_outer_color));
        borderDrawable.setBorderWidth(i);
        borderDrawable.setBorderTint(colorStateList);
        return borderDrawable;
    }

    @Override
    public void y() {
    }

    /**
     * Elevation jumps to f with zero duration while translationZ moves to f2 over 100 ms, and both
     * start together.
     */
    @NonNull
    public final Animator createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.w, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.w, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.D);
        return animatorSet;
    }

    /**
     * Each call makes a new stateful shape from a_4, which must not be null.
     */
    @Override
    @NonNull
    public MaterialShapeDrawable k() {
        ShapeAppearanceModel shapeAppearanceModel = Preconditions.checkNotNull(this.a_4);
        return new StatefulShapeDrawable(shapeAppearanceModel);
    }

    /**
     * Rebuilds the whole background from scratch, replacing b, c, d and e.
     */
    @Override
    public void v(ColorStateList colorStateList, @Nullable PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        Drawable drawable;
        this.b = k();
        this.b.setTintList(colorStateList);
        // A null mode keeps the drawable's default tint mode.
        if (mode != null) {
            this.b.setTintMode(mode);
        }
        this.b.initializeElevationOverlay(this.w.getContext());
        // With a positive border width the border is layer zero, so it is drawn first, underneath
        // the shape; a width of zero or less clears d.
        if (i > 0) {
            this.d = createBorderDrawable(i, colorStateList);
            drawable = new LayerDrawable(new Drawable[]{Preconditions.checkNotNull(this.d), Preconditions.checkNotNull(this.b)});
        } else {
            this.d = null;
            drawable = this.b;
        }
        // The mask is null, so the ripple is limited by its content layers; e and c then refer to
        // the same ripple.
        this.c = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(colorStateList2), drawable, null);
        this.e = this.c;
    }
}
