/*
 * Defines an iterable set of annotation infos with lookup by qualified name and a shared empty
 * instance; create returns EMPTY for an empty list instead of wrapping it.
 */
package unnamed

interface Annotations : Iterable<AnnotationInfo>, BaseItemMarker {
    fun isEmpty(): Boolean

    fun hasAnnotation(fqName: FqName): Boolean {
        return findAnnotation(fqName) != null
    }

    fun findAnnotation(fqName: FqName): AnnotationInfo? {
        // This is a linear scan, and when names repeat, the first match in iteration order wins.
        return firstOrNull { it.fqName == fqName }
    }

    companion object {
        val EMPTY: Annotations = object : Annotations {
            override fun isEmpty(): Boolean = true
            override fun iterator(): Iterator<AnnotationInfo> = emptyList<AnnotationInfo>().iterator()
            override fun findAnnotation(fqName: FqName): Nothing? = null
            override fun toString(): String = "EMPTY"
        }

        fun create(annotations: List<AnnotationInfo>): Annotations {
            return if (annotations.isEmpty()) EMPTY else AnnotationsList(annotations)
        }
    }
}
