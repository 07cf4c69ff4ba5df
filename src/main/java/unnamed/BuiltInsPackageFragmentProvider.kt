/*
 * Provides package fragments for built-in declarations by deserializing built-ins data found
 * through the class finder. The init block builds one components object from the constructor
 * dependencies, the built-in serializer protocol, no-op error reporting and recording, null
 * replacement types and two class contributors. That object is assigned before any caller can ask
 * for a fragment. findPackageFragment then looks up data per package name and creates a fragment
 * only when data exists.
 */
package unnamed

class BuiltInsPackageFragmentProvider(
    storageManager: StorageManager,
    finder: KotlinClassFinder,
    moduleDescriptor: CapabilityHolder,
    notFoundClasses: NotFoundClasses,
    additionalClassPartsProvider: ClassMembersProvider,
    platformDependentDeclarationFilter: FunctionAvailabilityChecker,
    deserializationConfiguration: DeserializationConfiguration,
    kotlinTypeChecker: KotlinTypeChecker,
    samConversionResolver: SamWithReceiverResolvers
) : AbstractPackageFragmentProvider(storageManager, finder, moduleDescriptor) {

    init {
        // Built around this provider, so class data lookups go through its own fragments.
        val classDataFinder = PackageClassDataFinder(this)
        val protoBuf: SerializerProtocol = BuiltInSerializerProtocol
        val annotationAndConstantLoader = AnnotationAndConstantLoader(moduleDescriptor, notFoundClasses, protoBuf)
        val configuration = deserializationConfiguration
        val replacementTypeProvider = ReplacementTypeProvider.NullReplacementTypeProvider
        val reportLevel = ErrorReporter.DO_NOTHING
        val deserializationContext = DeserializationComponents(
            storageManager,
            moduleDescriptor,
            configuration,
            classDataFinder,
            annotationAndConstantLoader,
            this,
            replacementTypeProvider,
            reportLevel,
            DeclarationRecorder.NoOpRecorder,
            FlexibleTypeHandler.Default,
            listOf<ClassContributor>(
                BuiltInClassContributor(storageManager, moduleDescriptor),
                JvmBuiltInClassContributor(storageManager, moduleDescriptor)
            ),
            notFoundClasses,
            ContractDeserializer.DEFAULT,
            additionalClassPartsProvider,
            platformDependentDeclarationFilter,
            protoBuf.extensionRegistry,
            kotlinTypeChecker,
            samConversionResolver
        )
        // Assigned last, after every part it is made from has been built.
        components = deserializationContext
    }

    override fun findPackageFragment(fqName: FqName): DeserializedPackageFragment? {
        // A package name with no built-ins data gives null instead of a fragment.
        val source = finder.findBuiltInsData(fqName) ?: return null
        return BuiltInsPackageFragment.create(fqName, storageManager, moduleDescriptor, source, false)
    }

    companion object
}
