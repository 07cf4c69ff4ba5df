/*
 * Annotation argument holding a class literal, with its type rebuilt from klass on each read.
 */
package unnamed

class ClassLiteralType(name: ClassIdName?, val klass: Class<*>) : AnnotationArgument(name), JavaClassLiteralValue {
    override val referencedType: JavaType
        get() = ReflectedJavaType.Factory.create(klass)
}
