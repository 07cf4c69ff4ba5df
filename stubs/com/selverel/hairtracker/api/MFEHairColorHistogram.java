/*
 * Stand-in for the try-on kit's hair colour histogram, whose real state lives in the kit's native
 * hair tracker (a native library that no registry serves). Written from the app's callers
 * (HairTracker, HairColoringLook, SelverelHairViewModel): it keeps the red, green, blue and
 * lightness histograms of the hair pixels in Java and reads/writes them as JSON; there is no
 * native copy, so getNativeState() is 0.
 */
package com.selverel.hairtracker.api;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MFEHairColorHistogram {

    public static final int BINS = 256;

    public float[] r = new float[BINS];
    public float[] g = new float[BINS];
    public float[] b = new float[BINS];
    /** Lightness histogram. */
    public float[] c = new float[BINS];
    public long totalPixels;

    public MFEHairColorHistogram() {
    }

    /** Histogram of the frame's pixels where the mask (ALPHA_8) is more than half set. */
    public MFEHairColorHistogram(Bitmap frame, Bitmap mask) {
        add(frame, mask);
    }

    /** As above; the root data is used by the native renderer only. */
    public MFEHairColorHistogram(Bitmap frame, Bitmap mask, Bitmap rootMask, double colorBinA, double colorBinB,
                                 double colorBinC, double colorBinD, float rootRatio) {
        add(frame, mask);
    }

    private void add(Bitmap frame, Bitmap mask) {
        int w = Math.min(frame.getWidth(), mask.getWidth());
        int h = Math.min(frame.getHeight(), mask.getHeight());
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            frame.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (Color.alpha(mask.getPixel(x, y)) <= 127) {
                    continue;
                }
                int p = row[x];
                int red = Color.red(p);
                int green = Color.green(p);
                int blue = Color.blue(p);
                r[red]++;
                g[green]++;
                b[blue]++;
                c[(Math.max(red, Math.max(green, blue)) + Math.min(red, Math.min(green, blue))) / 2]++;
                totalPixels++;
            }
        }
    }

    public long getNativeState() {
        return 0L;
    }

    /**
     * Reads "r", "g", "b", "c" (arrays of numbers, or strings of numbers separated by commas or
     * spaces) and "totalpixels".
     */
    public void fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        r = readBins(o.opt("r"));
        g = readBins(o.opt("g"));
        b = readBins(o.opt("b"));
        c = readBins(o.opt("c"));
        totalPixels = o.optLong("totalpixels", 0L);
    }

    public String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("r", new JSONArray(r));
        o.put("g", new JSONArray(g));
        o.put("b", new JSONArray(b));
        o.put("c", new JSONArray(c));
        o.put("totalpixels", totalPixels);
        return o.toString();
    }

    private static float[] readBins(Object value) throws JSONException {
        float[] bins = new float[BINS];
        if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < Math.min(BINS, a.length()); i++) {
                bins[i] = (float) a.optDouble(i, 0);
            }
        } else if (value instanceof String) {
            String[] parts = ((String) value).replace("[", " ").replace("]", " ").trim().split("[,\\s]+");
            for (int i = 0; i < Math.min(BINS, parts.length); i++) {
                if (!parts[i].isEmpty()) {
                    try {
                        bins[i] = Float.parseFloat(parts[i]);
                    } catch (NumberFormatException e) {
                        throw new JSONException("Not a number: " + parts[i]);
                    }
                }
            }
        }
        return bins;
    }

    public MFEHairColorHistogram copy() {
        MFEHairColorHistogram h = new MFEHairColorHistogram();
        h.r = r.clone();
        h.g = g.clone();
        h.b = b.clone();
        h.c = c.clone();
        h.totalPixels = totalPixels;
        return h;
    }

    /** Mean colour of the histogram, opaque; black when it is empty. */
    public int getAverageColor() {
        return Color.rgb(mean(r), mean(g), mean(b));
    }

    private static int mean(float[] bins) {
        double sum = 0;
        double count = 0;
        for (int i = 0; i < bins.length; i++) {
            sum += i * (double) bins[i];
            count += bins[i];
        }
        return count > 0 ? (int) Math.round(sum / count) : 0;
    }
}
