/*
 * Wraps one ListLoadListener in a CustomProperty so list holders can reach it; the listener is
 * fixed at construction, and getIVM always returns that same instance.
 */
package unnamed

/**
 * A list's customProperty that hands its holders the screen's view model as the
 * ListLoadListener they report to (category, more and list loads); BaseCustomBindingHolder reads
 * it through getIVM().
 */
class ViewModelProperty(private val iVM: ListLoadListener) : AbstractReactingViewHolder.CustomProperty() {
    fun getIVM(): ListLoadListener = iVM
}
