/*
 * A function annotation kept at runtime, carrying an array of BannerDisplayMode values that
 * reflection can read.
 */
package unnamed

@Retention(value = AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class MethodTypes(val type: Array<BannerDisplayMode>)
