/*
 * Twelve product kinds. fromName maps free-form names from product data onto them, and the parser
 * uses the result to choose the layer type.
 */
package com.selverel.mfemakeupkit.effects;

/**
 * The kind of makeup product, which decides the face area a shade is applied to.
 */
public enum MFEMakeupProductCategory {
    Lipstick, LipGloss, LipLiner, Blush, Bronzer, Highlighter, Foundation, Concealer,
    Eyeshadow, Eyeliner, Mascara, Brow;

    /**
     * Matches a category name case-insensitively, ignoring spaces, dashes and underscores
     * ("lip_gloss", "Lip Gloss"); unknown names give null.
     */
    public static MFEMakeupProductCategory fromName(String name) {
        if (name == null) {
            return null;
        }
        // For example, "Lip-Gloss" becomes "LipGloss", which matches LipGloss when case is
        // ignored.
        String key = name.replace(" ", "").replace("_", "").replace("-", "");
        for (MFEMakeupProductCategory c : values()) {
            if (c.name().equalsIgnoreCase(key)) {
                return c;
            }
        }
        // This alias is checked after the enum names, so "eye_brow" also maps to Brow.
        if ("eyebrow".equalsIgnoreCase(key)) {
            return Brow;
        }
        return null;
    }
}
