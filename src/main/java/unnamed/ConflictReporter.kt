package unnamed

/**
 * This strategy calls an abstract method when a conflict is discovered.
 */
public abstract class ConflictReporter : OverridingStrategy() {

    /**
     * Both kinds of conflict are funnelled here; for inheritance conflicts the two arguments are
     * just the first and second node, not super and current.
     */
    public abstract fun conflict(fromSuper: DescriptorNode, fromCurrent: DescriptorNode)

    override fun inheritanceConflict(first: DescriptorNode, second: DescriptorNode) {
        // Argument order is kept as given, so implementations cannot tell which node came from a
        // supertype.
        conflict(first, second)
    }

    override fun overrideConflict(fromSuper: DescriptorNode, fromCurrent: DescriptorNode) {
        conflict(fromSuper, fromCurrent)
    }
}
