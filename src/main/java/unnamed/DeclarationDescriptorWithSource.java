/*
 * Descriptor contract that narrows the inherited name, original and annotations to non-null
 * results and adds a non-null SourceElement.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeclarationDescriptorWithSource extends DeclarationDescriptor {
    @Override
    @NotNull
    ClassIdName getName();

    @Override
    @NotNull
    DeclarationDescriptor getOriginal();

    @Override
    @NotNull
    Annotations getAnnotations();

    @NotNull
    SourceElement getSource();

    @Override
    @Nullable
    DeclarationDescriptor getContainingDeclaration();

    /**
     * Visitor dispatch: the visitor fixes both the result type R and the extra argument type D.
     */
    @Override
    <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D data);
}
