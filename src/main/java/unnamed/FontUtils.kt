/*
 * Resolves a font resource by name in the app's package into a Typeface, or null on any exception,
 * and reads a dimension resource's number without pixel conversion.
 */
@file:JvmName("FontUtils")

package unnamed

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import com.minolio.base.SsgApplication

@SuppressLint("DiscouragedApi")
fun getFontTypeface(fontFamily: String?): Typeface? {
    return try {
        val context = SsgApplication.getContext()
        val resourceId = context.resources.getIdentifier(fontFamily, "font", context.packageName)
        ResourcesCompat.getFont(context, resourceId)
    } catch (e: Exception) {
        null
    }
}

fun Resources.getRawDimension(@DimenRes dimenResId: Int): Float = TypedValue().let {
    getValue(dimenResId, it, true)
    // complexToFloat drops the unit, so 16dp returns 16.0 on any screen density.
    TypedValue.complexToFloat(it.data)
}
