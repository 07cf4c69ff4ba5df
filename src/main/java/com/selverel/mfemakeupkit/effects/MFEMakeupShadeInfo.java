/*
 * A named shade that owns one prebuilt layer. applyToLook places that layer into a look,
 * rebuilding it when the requested category differs.
 */
package com.selverel.mfemakeupkit.effects;

/**
 * One shade of a product and the layer that renders it.
 */
public class MFEMakeupShadeInfo {
    public final String shadeName;
    public final MFEMakeupLayer makeupLayer;

    public MFEMakeupShadeInfo(String shadeName, MFEMakeupLayer makeupLayer) {
        this.shadeName = shadeName;
        this.makeupLayer = makeupLayer;
    }

    public MFEMakeupLayer getMakeupLayer() {
        return makeupLayer;
    }

    /**
     * Adds this shade's layer to the look for the given category's face area.
     *
     * @param replace when true, replaces what the look already has on that area
     */
    public void applyToLook(MFEMakeupLook look, MFEMakeupProductCategory category, boolean replace) {
        MFEMakeupLayer layer = makeupLayer;
        // Brow layers are kept as they are because their colour lives in params, not in a product,
        // and a rebuilt MakeupEffectsLayer would lose it. Otherwise, for example, a Lipstick layer
        // applied as LipGloss becomes a new LipGloss layer that shares the same product object.
        if (layer.category != category && !(layer instanceof BrowEffectsLayer)) {
            // The product's category decides the face area.
            layer = new MakeupEffectsLayer(category, layer.product);
        }
        look.addLayer(layer, replace);
    }
}
