/*
 * parse turns the input into a JSONArray of products and calls parseProduct on each entry.
 * parseProduct resolves the category and turns each usable shade into a layer through parseColor.
 * Malformed top-level JSON throws JSONException, while problems inside one product are absorbed by
 * skipping shades or returning null.
 */
package com.selverel.mfemakeupkit.utils;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.selverel.mfemakeupkit.effects.BrowEffectsLayer;
import com.selverel.mfemakeupkit.effects.MFEMakeupLayer;
import com.selverel.mfemakeupkit.effects.MFEMakeupProduct;
import com.selverel.mfemakeupkit.effects.MFEMakeupProductCategory;
import com.selverel.mfemakeupkit.effects.MFEMakeupProductInfo;
import com.selverel.mfemakeupkit.effects.MFEMakeupShadeInfo;
import com.selverel.mfemakeupkit.effects.MakeupEffectsLayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads product descriptions (JSON, one product object, an array of them, or an object holding
 * them under "products") into MFEMakeupProductInfo. A product has "upc", "category" and "shades";
 * a shade has "name", "color" ("#RRGGBB", "#AARRGGBB" or an ARGB number) and "intensity" (0..1,
 * default 1). A product that cannot be read gives a null entry, so the others are still used.
 */
public final class MFEMakeupProductInfoParser {

    public static class Result {
        public final List<MFEMakeupProductInfo> productInfoList;

        public Result(List<MFEMakeupProductInfo> productInfoList) {
            this.productInfoList = productInfoList;
        }

        public List<MFEMakeupProductInfo> getProductInfoList() {
            return productInfoList;
        }
    }

    private MFEMakeupProductInfoParser() {
    }

    public static Result parse(String json) throws JSONException {
        List<MFEMakeupProductInfo> list = new ArrayList<>();
        // Null input is treated as empty text and goes to the object branch.
        String text = json == null ? "" : json.trim();
        JSONArray products;
        if (text.startsWith("[")) {
            products = new JSONArray(text);
        } else {
            JSONObject root = new JSONObject(text);
            // An object without a "products" array is taken as a single product.
            products = root.optJSONArray("products");
            if (products == null) {
                products = new JSONArray().put(root);
            }
        }
        for (int i = 0; i < products.length(); i++) {
            // Entries that are not objects, such as numbers, yield null from optJSONObject and
            // keep their slot, so list indexes match the input array.
            JSONObject product = products.optJSONObject(i);
            list.add(product == null ? null : parseProduct(product));
        }
        return new Result(list);
    }

    @Nullable
    public static MFEMakeupProductInfo parseProduct(JSONObject product) {
        // A product without a "upc" cannot be used and yields null.
        String upc = product.optString("upc", null);
        if (upc == null) {
            return null;
        }
        // A missing or unknown category gives null; the guard below then leaves the shade list
        // empty, but the product is still returned.
        MFEMakeupProductCategory category = MFEMakeupProductCategory.fromName(product.optString("category", null));
        List<MFEMakeupShadeInfo> shades = new ArrayList<>();
        JSONArray shadeArray = product.optJSONArray("shades");
        if (shadeArray != null && category != null) {
            for (int i = 0; i < shadeArray.length(); i++) {
                JSONObject shade = shadeArray.optJSONObject(i);
                // Shades that are not objects or that have no colour are dropped, not returned as
                // null.
                if (shade == null || !shade.has("color")) {
                    continue;
                }
                Integer color = parseColor(shade.opt("color"));
                if (color == null) {
                    continue;
                }
                // A missing intensity defaults to 1.0, which is full opacity; values are not
                // clamped.
                float intensity = (float) shade.optDouble("intensity", 1.0);
                MFEMakeupLayer layer;
                // Brow shades become a BrowEffectsLayer with float channels in 0..255 and ignore
                // intensity; for example, #80FF0000 gives A=128, R=255, G=0, B=0.
                if (category == MFEMakeupProductCategory.Brow) {
                    layer = new BrowEffectsLayer(new BrowEffectsLayer.Params(new BrowEffectsLayer.ColoringParams(
                            Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))));
                } else {
                    layer = new MakeupEffectsLayer(category, new MFEMakeupProduct(color, intensity));
                }
                // A missing name gives an empty string.
                shades.add(new MFEMakeupShadeInfo(shade.optString("name", ""), layer));
            }
        }
        return new MFEMakeupProductInfo(upc, category, shades);
    }

    @Nullable
    public static Integer parseColor(Object value) {
        // Numbers are taken directly as ARGB ints through intValue.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                String s = ((String) value).trim();
                // The value is trimmed, and a leading # is added when absent, so "FF0000" and "
                // #FF0000 " both parse; any rejected string yields null, and the shade is skipped.
                return Color.parseColor(s.startsWith("#") ? s : "#" + s);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
