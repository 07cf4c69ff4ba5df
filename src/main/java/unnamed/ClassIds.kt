/*
 * Builds ClassId values by pairing a fixed base package from BasePackages with a short name; the
 * array and unsigned variants build that short name from another name.
 */
package unnamed

private val javaLangPackage = FqName("java.lang")
private val javaLangAnnotationPackage = javaLangPackage.child(Name.identifier("annotation"))

fun annotationClassId(name: String): ClassId =
    ClassId(BasePackages.BASE_ANNOTATION_PACKAGE, Name.identifier(name))

fun kotlinClassId(name: String): ClassId =
    ClassId(BasePackages.BASE_KOTLIN_PACKAGE, Name.identifier(name))

fun collectionsClassId(name: String): ClassId =
    ClassId(BasePackages.BASE_COLLECTIONS_PACKAGE, Name.identifier(name))

fun coroutinesClassId(name: String): ClassId =
    ClassId(BasePackages.BASE_COROUTINES_PACKAGE, Name.identifier(name))

private fun <K, V> Map<K, V>.invertMap(): Map<V, K> =
    entries.associate { (k, v) -> v to k }

fun arrayClassId(name: Name): ClassId =
    with(BasePackages.array) { ClassId(packageFqName, Name.identifier(name.identifier + shortClassName.identifier)) }

fun rangesClassId(name: String): ClassId =
    ClassId(BasePackages.BASE_RANGES_PACKAGE, Name.identifier(name))

fun reflectClassId(name: String): ClassId =
    ClassId(BasePackages.BASE_REFLECT_PACKAGE, Name.identifier(name))

fun unsignedClassId(classId: ClassId): ClassId =
    ClassId(BasePackages.BASE_KOTLIN_PACKAGE, Name.identifier("U" + classId.shortClassName.identifier))
