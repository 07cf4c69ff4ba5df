/*
 * Gives a containing class one synthesized function named clone. It is a declaration with no
 * source, no parameters and no type parameters, returns Any, and is open and protected.
 */
package unnamed

class CloneMethodDescriptor(
    storageManager: StorageManager,
    containingClass: ClassDescriptor
) : FunctionDescriptorBase(storageManager, containingClass) {

    override fun getFunctions(): List<FunctionDescriptor> = listOf(
        CloneFunctionDescriptor.create(
            containingClass,
            Annotations.EMPTY,
            CLONE_NAME,
            DescriptorNode.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        ).apply {
            // Initialization runs inside apply, so the descriptor is complete before it goes into
            // the list; the list is rebuilt on each getFunctions call.
            initialize(
                null,
                containingClass.thisAsReceiverParameter,
                emptyList(),
                emptyList(),
                emptyList(),
                containingClass.builtIns.anyType,
                Modality.OPEN,
                VisibilityUtils.PROTECTED
            )
        }
    )

    companion object {
        val CLONE_NAME: ClassIdName = ClassIdName.identifier("clone")
    }
}
