/*
 * Wraps reflected annotations: the first one whose class id matches a qualified name, or all of
 * them in order.
 */
package unnamed

internal fun Array<Annotation>.findAnnotation(fqName: FqName): AnnotationWrapper? {
    forEach { annotation ->
        val classId =
            ClassIdHelper.getClassId(annotation.annotationClass.java)
        if (classId.asSingleFqName() == fqName) {
            return AnnotationWrapper(annotation)
        }
    }
    // Reached when no element matches, including for an empty array.
    return null
}

internal fun Array<Annotation>.getAnnotations(): List<AnnotationWrapper> {
    val result = ArrayList<AnnotationWrapper>(size)
    forEach {
        result.add(AnnotationWrapper(it))
    }
    return result
}
