/*
 * An eyebrow layer that carries its colour as four float channels inside nested Params instead of
 * an MFEMakeupProduct. The parser fills these channels from the alpha, red, green and blue bytes
 * of a parsed colour.
 */
package com.selverel.mfemakeupkit.effects;

/**
 * A layer that recolours the eyebrows; its colour is held in its coloring parameters (channels
 * 0..255) rather than in a product.
 */
public class BrowEffectsLayer extends MFEMakeupLayer {

    /**
     * Mutable float channels; nothing here checks their range.
     */
    public static class ColoringParams {
        public float colorA;
        public float colorR;
        public float colorG;
        public float colorB;

        public ColoringParams(float colorA, float colorR, float colorG, float colorB) {
            this.colorA = colorA;
            this.colorR = colorR;
            this.colorG = colorG;
            this.colorB = colorB;
        }
    }

    public static class Params {
        public final ColoringParams coloringParams;

        public Params(ColoringParams coloringParams) {
            this.coloringParams = coloringParams;
        }

        public ColoringParams getColoringParams() {
            return coloringParams;
        }
    }

    public final Params params;

    public BrowEffectsLayer(Params params) {
        // Passes a null product, so getProduct returns null for brow layers and any code reading
        // the colour must use params.
        super(MFEMakeupProductCategory.Brow, null);
        this.params = params;
    }

    public Params getParams() {
        return params;
    }
}
