/*
 * Extends TypeCheckContext with extension functions on marker interfaces. These functions query
 * and convert types, type constructors, arguments, parameters and captured types, and
 * implementations must supply them. Most members restate inherited ones abstractly with override;
 * nine have no override and are added here. makeNullable is the only member with a body. It relies
 * on asSimpleType and withNullability(true).
 */
package unnamed

interface TypeSystemTypeContext : TypeCheckContext {

    /**
     * Together with intersectTypes, one of two members that take their inputs as parameters
     * instead of a receiver.
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean

    override fun KotlinTypeMarker.argumentsCount(): Int

    /**
     * The returned list is read through size() and get(index), both declared below.
     */
    override fun SimpleTypeMarker.asArgumentList(): TypeArgumentListMarker

    /**
     * Every as-conversion except asArgumentList and asTypeArgument returns a nullable marker, so
     * callers must check for null before use.
     */
    override fun SimpleTypeMarker.asCapturedType(): CapturedTypeMarker?

    override fun SimpleTypeMarker.asDefinitelyNotNullType(): DefinitelyNotNullTypeMarker?

    override fun FlexibleTypeMarker.asDynamicType(): DynamicTypeMarker?

    override fun KotlinTypeMarker.asFlexibleType(): FlexibleTypeMarker?

    override fun FlexibleTypeMarker.asRawType(): RawTypeMarker?

    override fun KotlinTypeMarker.asSimpleType(): SimpleTypeMarker?

    override fun KotlinTypeMarker.asTypeArgument(): TypeArgumentMarker

    /**
     * Takes a CaptureStatus, the same type that captureStatus() returns for a CapturedTypeMarker.
     * The result is nullable.
     */
    override fun SimpleTypeMarker.captureFromArguments(status: CaptureStatus): SimpleTypeMarker?

    override fun CapturedTypeMarker.captureStatus(): CaptureStatus

    /**
     * Under this signature, a null result and an empty list are distinct returns.
     */
    override fun SimpleTypeMarker.fastCorrespondingSupertypes(constructor: TypeConstructorMarker): List<SimpleTypeMarker>?

    override fun TypeArgumentListMarker.get(index: Int): TypeArgumentMarker

    override fun KotlinTypeMarker.getArgument(index: Int): TypeArgumentMarker

    /**
     * Unlike getArgument, which is declared on every KotlinTypeMarker with a non-null result, this
     * works on simple types and may return null.
     */
    override fun SimpleTypeMarker.getArgumentOrNull(index: Int): TypeArgumentMarker?

    override fun KotlinTypeMarker.getArguments(): List<TypeArgumentMarker>

    /**
     * Members without override, like this one, are added by this interface rather than inherited
     * from TypeCheckContext.
     */
    fun TypeConstructorMarker.getClassFqNameUnsafe(): FqNameUnsafe?

    override fun TypeConstructorMarker.getParameter(index: Int): TypeParameterMarker

    override fun TypeConstructorMarker.getParameters(): List<TypeParameterMarker>

    /**
     * Both primitive lookups return a nullable PrimitiveType.
     */
    fun TypeConstructorMarker.getPrimitiveArrayType(): PrimitiveType?

    fun TypeConstructorMarker.getPrimitiveType(): PrimitiveType?

    fun TypeParameterMarker.getRepresentativeUpperBound(): KotlinTypeMarker

    override fun TypeArgumentMarker.getType(): KotlinTypeMarker

    override fun TypeVariableTypeMarker.getTypeParameter(): TypeParameterMarker?

    override fun TypeConstructorMarker.getTypeParameterClassifier(): TypeParameterMarker?

    fun KotlinTypeMarker.getUnsubstitutedUnderlyingType(): KotlinTypeMarker?

    override fun TypeParameterMarker.getUpperBounds(): List<KotlinTypeMarker>

    /**
     * Overloaded for parameters and for arguments; both versions return TypeVariance.
     */
    override fun TypeParameterMarker.getVariance(): TypeVariance

    override fun TypeArgumentMarker.getVariance(): TypeVariance

    /**
     * Takes an FqName, whereas getClassFqNameUnsafe returns an FqNameUnsafe.
     */
    fun KotlinTypeMarker.hasAnnotation(fqName: FqName): Boolean

    override fun KotlinTypeMarker.hasFlexibleNullability(): Boolean

    override fun TypeParameterMarker.hasRecursiveBounds(selfConstructor: TypeConstructorMarker?): Boolean

    override fun SimpleTypeMarker.identicalArguments(other: SimpleTypeMarker): Boolean

    override fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    override fun TypeConstructorMarker.isAnyConstructor(): Boolean

    override fun KotlinTypeMarker.isCapturedType(): Boolean

    override fun SimpleTypeMarker.isClassType(): Boolean

    override fun TypeConstructorMarker.isClassTypeConstructor(): Boolean

    override fun TypeConstructorMarker.isCommonFinalClassConstructor(): Boolean

    override fun KotlinTypeMarker.isDefinitelyNotNullType(): Boolean

    override fun TypeConstructorMarker.isDenotable(): Boolean

    override fun KotlinTypeMarker.isDynamic(): Boolean

    override fun KotlinTypeMarker.isError(): Boolean

    fun TypeConstructorMarker.isInlineClass(): Boolean

    override fun SimpleTypeMarker.isIntegerLiteralType(): Boolean

    override fun TypeConstructorMarker.isIntegerLiteralTypeConstructor(): Boolean

    override fun TypeConstructorMarker.isIntersection(): Boolean

    /**
     * Overloaded on SimpleTypeMarker and KotlinTypeMarker. Kotlin picks the extension by the
     * static type of the receiver, so a SimpleTypeMarker held as a KotlinTypeMarker uses the
     * second overload.
     */
    override fun SimpleTypeMarker.isMarkedNullable(): Boolean

    override fun KotlinTypeMarker.isMarkedNullable(): Boolean

    override fun KotlinTypeMarker.isNotNullTypeParameter(): Boolean

    override fun KotlinTypeMarker.isNothing(): Boolean

    override fun TypeConstructorMarker.isNothingConstructor(): Boolean

    override fun KotlinTypeMarker.isNullableType(): Boolean

    override fun CapturedTypeMarker.isOldCapturedType(): Boolean

    override fun SimpleTypeMarker.isPrimitiveType(): Boolean

    override fun CapturedTypeMarker.isProjectionNotNull(): Boolean

    override fun SimpleTypeMarker.isSingleClassifierType(): Boolean

    override fun TypeArgumentMarker.isStarProjection(): Boolean

    override fun SimpleTypeMarker.isStubType(): Boolean

    override fun SimpleTypeMarker.isStubTypeForBuilderInference(): Boolean

    override fun KotlinTypeMarker.isTypeVariableType(): Boolean

    fun TypeConstructorMarker.isUnderKotlinPackage(): Boolean

    /**
     * lowerBound needs a FlexibleTypeMarker, while lowerBoundIfFlexible accepts any type and still
     * returns a SimpleTypeMarker. upperBound and upperBoundIfFlexible pair the same way.
     */
    override fun FlexibleTypeMarker.lowerBound(): SimpleTypeMarker

    override fun KotlinTypeMarker.lowerBoundIfFlexible(): SimpleTypeMarker

    override fun CapturedTypeMarker.lowerType(): KotlinTypeMarker?

    override fun KotlinTypeMarker.makeDefinitelyNotNullOrNotNull(): KotlinTypeMarker

    // Falls back to the type itself when it has no simple-type form.
    fun KotlinTypeMarker.makeNullable(): KotlinTypeMarker =
        asSimpleType()?.withNullability(true) ?: this

    override fun DefinitelyNotNullTypeMarker.original(): SimpleTypeMarker

    override fun TypeConstructorMarker.parametersCount(): Int

    /**
     * Returns a Collection rather than a List, so the signature promises no order; supertypes is
     * declared the same way.
     */
    override fun SimpleTypeMarker.possibleIntegerTypes(): Collection<KotlinTypeMarker>

    override fun CapturedTypeConstructorMarker.projection(): TypeArgumentMarker

    override fun TypeArgumentListMarker.size(): Int

    override fun SimpleTypeMarker.substitutionSupertypePolicy(): TypeCheckerState.SupertypesPolicy

    override fun TypeConstructorMarker.supertypes(): Collection<KotlinTypeMarker>

    /**
     * One of three typeConstructor overloads. The captured one returns a
     * CapturedTypeConstructorMarker, which projection() reads.
     */
    override fun CapturedTypeMarker.typeConstructor(): CapturedTypeConstructorMarker

    override fun SimpleTypeMarker.typeConstructor(): TypeConstructorMarker

    override fun KotlinTypeMarker.typeConstructor(): TypeConstructorMarker

    override fun FlexibleTypeMarker.upperBound(): SimpleTypeMarker

    override fun KotlinTypeMarker.upperBoundIfFlexible(): SimpleTypeMarker

    /**
     * makeNullable calls this SimpleTypeMarker overload, because it converts with asSimpleType
     * first.
     */
    override fun SimpleTypeMarker.withNullability(nullable: Boolean): SimpleTypeMarker

    override fun KotlinTypeMarker.withNullability(nullable: Boolean): KotlinTypeMarker
}
