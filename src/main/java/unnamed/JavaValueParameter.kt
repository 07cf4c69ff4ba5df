/*
 * Wraps a Java parameter's type, annotations and optional name as a ValueParameterDescriptor;
 * annotation lookups are answered from the array, and JavaDoc deprecation is never reported.
 */
package unnamed

import java.lang.annotation.Annotation

class JavaValueParameter(
    override val type: JavaType2,
    private val annotations: Array<Annotation>,
    private val rawName: String?,
    override val isVararg: Boolean
) : JavaElementBase(), ValueParameterDescriptor {

    override fun isDeprecatedInJavaDoc(): Boolean = false

    override fun getName(): ClassIdName? {
        // A null rawName gives a null name; otherwise ClassIdName.guessByFirstCharacter builds the
        // name from it.
        return if (rawName != null) {
            ClassIdName.guessByFirstCharacter(rawName)
        } else {
            null
        }
    }

    override fun toString(): String {
        return "${JavaValueParameter::class.java.name}: ${if (isVararg) "vararg " else ""}${getName()}: $type"
    }

    override fun findAnnotation(fqName: FqName): JavaAnnotation? {
        return annotations.findAnnotation(fqName)
    }

    override fun getAnnotations(): List<JavaAnnotation> = annotations.getAnnotations()
}
