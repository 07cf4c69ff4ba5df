/*
 * Annotations whose list is produced by compute through the storage manager's lazy value, so
 * nothing is computed until isEmpty or iterator first reads it.
 */
package unnamed

import unnamed.Annotations
import unnamed.AnnotationInfo
import unnamed.StorageManager

open class LazyAnnotations(storageManager: StorageManager, compute: () -> List<AnnotationInfo>) : Annotations {
    private val annotations by storageManager.createLazyValue(compute)

    override val isEmpty: Boolean
        get() = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationInfo> {
        return annotations.iterator()
    }
}
