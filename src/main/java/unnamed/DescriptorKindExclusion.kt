/*
 * Sealed choices of descriptor kinds to exclude, each a bit mask, with toString printing the
 * chosen object's simple class name.
 */
package unnamed

sealed class DescriptorKindExclusion {

    abstract val fullyExcludedDescriptorKinds: Int

    object ClassifiersOnlyExclusion : DescriptorKindExclusion() {
        /**
         * Sets every kind bit except the function and variable bits, so those two kinds are the
         * only ones not excluded.
         */
        override val fullyExcludedDescriptorKinds: Int =
            DescriptorKindFilter.ALL_KINDS_MASK and
                (DescriptorKindFilter.FUNCTIONS_MASK or DescriptorKindFilter.VARIABLES_MASK).inv()
    }

    object NoExclusion : DescriptorKindExclusion() {
        override val fullyExcludedDescriptorKinds: Int = 0
    }

    override fun toString() =
        this::class.java.simpleName
}
