package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A source-only annotation whose companion holds the sort order codes as mutable strings.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SortOrder {
    companion object {
        var BEST_ORDER = "20"
        var CUSTOM_ORDER = "80"
    }
}
