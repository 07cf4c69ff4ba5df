package unnamed

import java.lang.ref.WeakReference

/**
 * ClassLoader를 키로 사용하기 위한 간단한 클래스로 WeakReference로 참조를 보관하고 hashCode는 identityHashCode로 계산되어 보관됨
 */

internal class WeakClassLoaderKey(classLoader: ClassLoader) {
    private val classLoaderRef = WeakReference(classLoader)
    private val identityHash: Int = System.identityHashCode(classLoader)

    // ClassLoader가 수거되지 않도록 임시로 보관하는 강한 참조
    private var strongRef: ClassLoader? = classLoader

    override fun equals(other: Any?): Boolean {
        // Two keys whose loaders were both collected compare equal, since both references return
        // null.
        return other is WeakClassLoaderKey && this.classLoaderRef.get() === other.classLoaderRef.get()
    }

    override fun hashCode(): Int {
        // The hash is fixed at construction, so it stays stable after the loader is collected.
        return this.identityHash
    }

    /**
     * Passing null drops the strong reference and lets the loader be collected.
     */
    fun setTemporaryStrongRef(strongRef: ClassLoader?) {
        this.strongRef = strongRef
    }

    override fun toString(): String {
        return classLoaderRef.get()?.toString() ?: "<null>"
    }
}
