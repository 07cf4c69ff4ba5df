/*
 * Holds the settings for one hair colour try-on: a colour swatch, a blend effect with its gradient
 * offsets, and two strengths. The fields are public and the getters return the live objects. clone
 * is the way to get a copy that can be changed on its own.
 */
package com.selverel.hairtracker.api;

/**
 * One hair colour to try on: the colour swatch (a hair colour histogram), its blend effect and
 * strengths.
 */
public class HairColoringLook implements Cloneable {

    public static class BlendEffectParams implements Cloneable {
        /** Where the gradient starts, as a share of the hair length from the top. */
        public float blendGradientTopOffset;
        /** Where the gradient ends, as a share of the hair length from the bottom. */
        public float blendGradientBottomOffset;

        @Override
        public BlendEffectParams clone() {
            try {
                return (BlendEffectParams) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts as a new histogram, so a new look always has a swatch and getColor never meets a null
     * swatch.
     */
    public MFEHairColorHistogram swatch = new MFEHairColorHistogram();
    public HairColoringBlendEffect blendEffect = HairColoringBlendEffect.NONE;
    public BlendEffectParams blendEffectParams = new BlendEffectParams();
    /** Strength of the new colour, 0..1. */
    public float hairColorIntensity;
    /** Strength of the shine, 0..1. */
    public float shineIntensity;

    /**
     * Returns the object itself, not a copy, so a change made through the result changes this
     * look.
     */
    public MFEHairColorHistogram getSwatch() {
        return swatch;
    }

    public HairColoringBlendEffect getBlendEffect() {
        return blendEffect;
    }

    public void setBlendEffect(HairColoringBlendEffect blendEffect) {
        this.blendEffect = blendEffect;
    }

    /**
     * Returns the live params object, so setting offsets on the result changes this look directly.
     */
    public BlendEffectParams getBlendEffectParams() {
        return blendEffectParams;
    }

    public float getHairColorIntensity() {
        return hairColorIntensity;
    }

    public void setHairColorIntensity(float hairColorIntensity) {
        this.hairColorIntensity = hairColorIntensity;
    }

    public float getShineIntensity() {
        return shineIntensity;
    }

    public void setShineIntensity(float shineIntensity) {
        this.shineIntensity = shineIntensity;
    }

    /** The swatch's average colour (opaque ARGB), for showing the look as a colour chip. */
    public int getColor() {
        return swatch.getAverageColor();
    }

    @Override
    public HairColoringLook clone() {
        try {
            HairColoringLook copy = (HairColoringLook) super.clone();
            // super.clone copies references only, so the copy takes swatch.copy() instead of
            // sharing this look's swatch object.
            copy.swatch = swatch.copy();
            // The params hold only two floats, so their shallow clone gives the copy offsets it
            // can change without touching the original.
            copy.blendEffectParams = blendEffectParams.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
