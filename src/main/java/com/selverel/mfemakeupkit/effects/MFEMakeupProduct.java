/*
 * A mutable pair of colour and opacity with public fields; nothing here clamps amount to its 0..1
 * range.
 */
package com.selverel.mfemakeupkit.effects;

/**
 * The colour and strength of one product shade as a layer applies it.
 */
public class MFEMakeupProduct {
    /** ARGB colour. */
    public int color;
    /** Opacity of the applied colour, 0..1. */
    public float amount;

    public MFEMakeupProduct(int color, float amount) {
        this.color = color;
        this.amount = amount;
    }
}
