/*
 * A concrete layer whose whole state is the inherited category and product; it adds no fields of
 * its own.
 */
package com.selverel.mfemakeupkit.effects;

/**
 * A layer that colours its face area with its product's colour (lips, cheeks, eyes, skin).
 */
public class MakeupEffectsLayer extends MFEMakeupLayer {
    public MakeupEffectsLayer(MFEMakeupProductCategory category, MFEMakeupProduct product) {
        super(category, product);
    }
}
