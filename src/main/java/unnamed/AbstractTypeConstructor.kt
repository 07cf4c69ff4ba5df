/*
 * Gives type constructors equality and hashing based on the fully qualified name of their
 * classifier descriptor. hashCode computes that name hash once and caches it. equals rejects early
 * on identity, type, hash and parameter count, then defers to the subclass's matchesDeclaration,
 * which can use isSameDeclarationChain to compare owner names. Error and local classifiers are
 * hashed by identity and never equal another constructor.
 */
package unnamed

abstract class AbstractTypeConstructor : TypeConstructor3 {
    /**
     * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
     */
    private var cachedHashCode = 0

    // Compares the names of both descriptors and of their owners, up to a module or package
    fun isSameDeclarationChain(first: ClassifierDescriptorBase, second: ClassifierDescriptorBase): Boolean {
        if (!(first.name == second.name)) return false
        var descriptorOwner1: DeclarationDescriptor? = first.containingDeclaration
        var descriptorOwner2: DeclarationDescriptor? = second.containingDeclaration
        // Walks both owner chains in step; if one chain ends before the other, the loop stops and
        // the chains count as matching.
        while (descriptorOwner1 != null && descriptorOwner2 != null) {
            if (descriptorOwner1 is CapabilityHolder) {
                return descriptorOwner2 is CapabilityHolder
            } else if (descriptorOwner2 is CapabilityHolder) {
                return false
            }
            if (descriptorOwner1 is PackageView) {
                return descriptorOwner2 is PackageView && (descriptorOwner1).fqName == (descriptorOwner2).fqName
            } else if (descriptorOwner2 is PackageView) {
                return false
            }
            if (!((descriptorOwner1).name == (descriptorOwner2).name)) return false
            descriptorOwner1 = descriptorOwner1.containingDeclaration
            descriptorOwner2 = descriptorOwner2.containingDeclaration
        }
        return true
    }

    private fun ClassifierDescriptorBase.isClassifierAllowed(): Boolean {
        return !ErrorUtils.isError(this) && !DescriptorUtils.isLocal(this)
    }

    abstract fun matchesDeclaration(descriptor: ClassifierDescriptorBase): Boolean

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeConstructor3) return false
        // Cheap rejection: equal fully qualified names give equal hashes, so a hash mismatch means
        // different names or an identity-hashed classifier.
        if (other.hashCode() != this.hashCode()) return false
        if (other.parameters.size != parameters.size) return false

        val thisDescriptor = declarationDescriptor
        val otherDescriptor = other.declarationDescriptor ?: return false

        // Error and local classifiers are hashed by identity, so they can only match themselves,
        // which the identity check at the top already covered.
        if (thisDescriptor.isClassifierAllowed() && otherDescriptor.isClassifierAllowed()) {
            return matchesDeclaration(otherDescriptor)
        }

        return false
    }

    override fun hashCode(): Int {
        val hashCode = cachedHashCode
        if (hashCode != 0) return hashCode

        val descriptor = declarationDescriptor
        val newHashCode = if (descriptor.isClassifierAllowed()) {
            DescriptorUtils.getFqName(descriptor).hashCode()
        } else {
            System.identityHashCode(this)
        }
        cachedHashCode = newHashCode
        return newHashCode
    }

    abstract override fun getBuiltIns(): BuiltIns

    abstract override fun getDeclarationDescriptor(): ClassifierDescriptorBase

    abstract override fun getParameters(): List<TypeParameterDescriptor>

    abstract override fun getSupertypes(): Collection<KotlinType>

    abstract override fun isDenotable(): Boolean

    abstract override fun refine(typeRefiner: TypeRefiner): TypeConstructor3
}
