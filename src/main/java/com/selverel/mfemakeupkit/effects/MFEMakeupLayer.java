/*
 * An abstract base that pairs a fixed face-area category with an optional, mutable product;
 * subclasses may add parameters of their own.
 */
package com.selverel.mfemakeupkit.effects;

import androidx.annotation.Nullable;

/**
 * One effect of a look, on one face area (its category).
 */
public abstract class MFEMakeupLayer {
    public final MFEMakeupProductCategory category;
    /**
     * Null for layers such as BrowEffectsLayer, which keep their colour elsewhere.
     */
    @Nullable
    public MFEMakeupProduct product;

    protected MFEMakeupLayer(MFEMakeupProductCategory category, @Nullable MFEMakeupProduct product) {
        this.category = category;
        this.product = product;
    }

    @Nullable
    public MFEMakeupProduct getProduct() {
        return product;
    }

    public MFEMakeupProductCategory getCategory() {
        return category;
    }
}
