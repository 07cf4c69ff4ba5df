/*
 * Describes a class declaration for read-only queries: its name, supertypes, fields, constructors,
 * methods, annotations, modifiers and kind flags. It redeclares members inherited from its three
 * parent interfaces alongside its own, and outerClass lets a caller walk from a nested class to
 * the one enclosing it.
 */
package unnamed

interface ClassMetadata : GenericClassifierDescriptor, AnnotatedDescriptor, DeclarationModifiers {
    override val annotations: Collection<AnnotationInfo>

    /**
     * Returns null when no annotation has the given name.
     */
    override fun findAnnotation(fqName: FqName): AnnotationInfo?

    val fqName: FqName?

    val innerClassNames: Collection<ClassIdName>

    val supertypes: Collection<ClassTypeRef>

    val fields: Collection<FieldInfo>

    val constructors: Collection<ConstructorInfo>

    val methods: Collection<MethodInfo>

    fun hasDefaultConstructor(): Boolean

    val lightClassOriginKind: SourceKind?

    val permittedTypes: Collection<ClassTypeRef>


    /**
     * Record components are given as Kotlin property descriptors.
     */
    val recordComponents: Collection<KotlinPropertyDescriptor>


    override val visibility: Visibility

    override val isAbstract: Boolean

    override val isFinal: Boolean

    override val name: ClassIdName

    override val typeParameters: List<TypeParameterInfo>

    override val isStatic: Boolean

    override val isDeprecatedInJavaDoc: Boolean

    val isInterface: Boolean

    val isAnnotationType: Boolean

    val isEnum: Boolean

    val isSealed: Boolean

    val isRecord: Boolean

    /**
     * Null for a top-level class.
     */
    val outerClass: ClassMetadata?
}
