package unnamed

/**
 * How a filter's options combine when selected (see generateAttribute): several options of the
 * filter can be selected together (Exclusive), only one at a time (Inclusive), or the selection
 * excludes matching products (Exclude).
 */
sealed class FilterAttribute {
    object ExclusiveAttribute : FilterAttribute()
    object InclusiveAttribute : FilterAttribute()
    object ExcludeAttribute : FilterAttribute()
}
