/*
 * Both overloads look up the class with findKotlinClassOrContent and convert a found result with
 * toKotlinJvmBinaryClass; a missing class gives null.
 */
package unnamed

fun KotlinClassFinder.findKotlinClass(classId: ClassId): KotlinJvmClass? =
  findKotlinClassOrContent(classId)?.toKotlinJvmBinaryClass()

fun KotlinClassFinder.findKotlinClass(javaClass: ClassMetadata): KotlinJvmClass? =
  findKotlinClassOrContent(javaClass)?.toKotlinJvmBinaryClass()
