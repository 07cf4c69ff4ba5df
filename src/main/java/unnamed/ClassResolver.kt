package unnamed

/**
 * Resolves [ClassName] objects into class definitions.
 */
public interface ClassResolver {
    /**
     * Resolve the definition of the given [ClassName].
     */
    public fun resolveClass(className: ClassName): ClassDef?
}
