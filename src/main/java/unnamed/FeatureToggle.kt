/*
 * Fixes isEnabled once from the constructor's default; TypeRefinableToggle also carries a
 * TypeRefiner.
 */
package unnamed

abstract class FeatureToggle(default: Boolean) {

    val isEnabled: Boolean

    init {
        this.isEnabled = default
    }

    class TypeRefinableToggle(default: Boolean, val typeRefiner: TypeRefiner) : FeatureToggle(default)
}
