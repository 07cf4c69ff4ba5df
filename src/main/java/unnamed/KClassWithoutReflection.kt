package unnamed

/**
 * Holds a Java class whose members cannot be listed because Kotlin reflection is not available.
 */
internal class KClassWithoutReflection(
    override val jClass: Class<*>,
    private val moduleName: String,
) : ClassMembersHolder {

    /**
     * Any attempt to list members throws, so callers must not enumerate them here.
     */
    override val members: Collection<ReflectCallable<*>>
        get() = throw ReflectionUnavailableError()

    /**
     * Equality and hashing use only jClass, so two holders with different module names compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is KClassWithoutReflection &&
                this.jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "${jClass} (Kotlin reflection is not available)"
}
