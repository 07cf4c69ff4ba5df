/*
 * Lazy annotation list that always reports non-empty, without computing.
 */
package unnamed

internal class LazyTypeList(storageManager: StorageManager, compute: () -> List<AnnotationInfo>) : LazyAnnotations(storageManager, compute) {
    override fun isEmpty() = false
}
