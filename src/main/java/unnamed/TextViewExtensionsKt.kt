/*
 * Sets text on a possibly null AppCompatTextView through a precomputed-text future, treating null
 * text as empty.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat

/**
 * Precomputation uses the view's own text metrics params; a null receiver does nothing.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@JvmName("setTextFuture")
fun AppCompatTextView?.setTextFuture(text: CharSequence?) {

    (text ?: "").let { txt ->
        this?.setTextFuture(PrecomputedTextCompat.getTextFuture(txt, textMetricsParamsCompat, null))
    }
}
