/*
 * Declares a descriptor contract that combines two inherited interfaces, narrowing their name,
 * original, visibility, source, container and annotation getters to non-null. It adds a modality
 * getter and three boolean flags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CallableMemberInfo extends ClassDescriptorSubstitution, ClassDescriptor2 {

    @Override
    @NotNull
    ClassIdName getName();

    @Override
    @NotNull
    DeclarationDescriptor getOriginal();

    @Override
    @NotNull
    ApiVisibility getVisibility();

    @Override
    @NotNull
    SourceElement getSource();

    /**
     * Double dispatch: the implementation passes itself and `data` to the matching visitor method
     * and returns its result of type R.
     */
    @Override
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);

    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration();

    @NotNull
    Modality getModality();

    boolean isExpect();

    boolean isExternal();

    boolean isActual();

    @Override
    @NotNull
    Annotations getAnnotations();
}
