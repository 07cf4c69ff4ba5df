/*
 * Descriptor interface that narrows inherited declaration methods, marking their results non-null
 * and typing getName as returning a ClassIdName.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DeclarationDescriptorWithName extends ClassDescriptorSubstitution {
    @Override
    <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D data);

    @Override
    @NotNull
    Annotations getAnnotations();

    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration();

    @Override
    @NotNull
    DeclarationDescriptor getOriginal();

    @Override
    @NotNull
    SourceElement getSource();

    @Override
    @NotNull
    ClassIdName getName();
}
