/*
 * Converts a suspend function type into the plain function type used at runtime. A synthetic
 * Continuation interface descriptor is built once, and its type is appended as a final parameter
 * to the function type.
 */
package unnamed

/**
 * Abstract public interface with one contravariant type parameter T at index 0. It has no real
 * source or locking and lives in an empty package fragment of the error module.
 */
val FAKE_CONTINUATION_CLASS_DESCRIPTOR: FakeClassDescriptor =
    FakeClassDescriptor(
        EmptyPackageFragment(
            ModuleDescriptors.errorModule,
            DescriptorSourceKind.COROUTINES_PACKAGE_FQ_NAME
        ),
        ClassKind.INTERFACE,
        isInner = false,
        isExternal = false,
        DescriptorSourceKind.CONTINUATION_INTERFACE_FQ_NAME.shortName(),
        SourceElement.NO_SOURCE,
        StorageLocks.NO_LOCKS
    ).apply {
        modality = Modality.ABSTRACT
        visibility = VisibilityUtils.PUBLIC
        typeParameterDescriptors = listOf(
            TypeParameterDescriptorImpl.createWithDefaultBound(
                this,
                Annotations.EMPTY,
                false,
                Variance.IN_VARIANCE,
                ClassIdName.identifier("T"),
                0,
                StorageLocks.NO_LOCKS
            )
        )
        // Creates the typeConstructor read by the conversion below, after the type parameters are
        // assigned.
        createTypeConstructor()
    }

fun transformSuspendFunctionToRuntimeFunctionType(
    suspendFunType: KotlinType
): AbstractSimpleType {
    // Only suspend function types are valid input. This check runs only when JVM assertions are
    // enabled.
    assert(suspendFunType.isSuspendFunctionType)

    // Example: suspend (Int) -> String becomes (Int, Continuation<String>) -> Any?. The receiver
    // and context receivers are kept, parameter names are dropped, and the original nullability is
    // reapplied.
    val runtimeFunctionType = createFunctionType(
        suspendFunType.builtIns,
        suspendFunType.annotations,
        receiverType = suspendFunType.getReceiverTypeFromFunctionType(),
        contextReceiverTypes = suspendFunType.getContextReceiverTypesFromFunctionType(),
        parameterTypes = suspendFunType.getValueParameterTypesFromFunctionType().map(
            TypeProjection::getType
        ) + KotlinTypeFactory.simpleType(
            annotations = Attributes2.Empty,
            constructor = FAKE_CONTINUATION_CLASS_DESCRIPTOR.typeConstructor,
            arguments = listOf(
                suspendFunType.getReturnTypeFromFunctionType().asTypeProjection()
            ),
            nullable = false
        ),
        parameterNames = null,
        returnType = suspendFunType.builtIns.nullableAnyType
    ).makeNullableAsSpecified(suspendFunType.isMarkedNullable)

    return runtimeFunctionType
}
