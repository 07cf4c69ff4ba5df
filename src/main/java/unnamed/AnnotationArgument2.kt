/*
 * Declares a type whose implementations expose an optional ClassIdName through name.
 */
package unnamed

interface AnnotationArgument2 {

    val name: ClassIdName?

}
