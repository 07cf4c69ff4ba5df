/*
 * Runs RenderScript's intrinsic Gaussian blur on a bitmap and frees the native objects it makes.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Gaussian blur of a bitmap (the mall change dialog blurs a capture of the screen behind it).
 */
object BlurUtils {

    /**
     * Blurs [input] into [output] (same size and config) with [radius] in pixels; RenderScript's
     * blur takes 1 to 25, so other values are clamped.
     */
    @JvmStatic
    fun blurBitmap(output: Bitmap, input: Bitmap, context: Context, radius: Int) {
        // A fresh RenderScript context is made on every call and destroyed in finally even when a
        // step throws; the allocations and the script are destroyed only when all steps succeed.
        val rs = RenderScript.create(context)
        try {
            val inAlloc = Allocation.createFromBitmap(rs, input)
            val outAlloc = Allocation.createTyped(rs, inAlloc.type)
            // U8_4 is four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
            val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            // Out-of-range values are clamped, not rejected: a radius of 40 becomes 25, and 0 or a
            // negative value becomes 1.
            blur.setRadius(radius.coerceIn(1, 25).toFloat())
            blur.setInput(inAlloc)
            blur.forEach(outAlloc)
            outAlloc.copyTo(output)
            blur.destroy()
            inAlloc.destroy()
            outAlloc.destroy()
        } finally {
            rs.destroy()
        }
    }
}
