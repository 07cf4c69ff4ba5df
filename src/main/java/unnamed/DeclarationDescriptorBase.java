package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A basic/common interface for all the various descriptor artifacts (such as module, package, class, function, property)
 */
public interface DeclarationDescriptorBase extends DeclarationDescriptor {

    /**
     * Null only for a top-level declaration with nothing containing it.
     */
    @Override
    @Nullable
    DeclarationDescriptor getContainingDeclaration();

    /**
     * Returns the declaration this one was derived from, or itself.
     */
    @Override
    @NotNull
    DeclarationDescriptor getOriginal();

    @Override
    @NotNull
    ClassIdName getName();

    @Override
    @NotNull
    Annotations getAnnotations();

    /**
     * Double dispatch to the visitor method matching this descriptor kind.
     */
    @Override
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
