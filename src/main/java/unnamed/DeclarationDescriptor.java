/*
 * Contract for a named, annotated declaration that exposes its original form, an optional
 * enclosing declaration, and visitor dispatch with a result and extra data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeclarationDescriptor extends NamedItem2, Annotated {
    @NotNull
    DeclarationDescriptor getOriginal();

    @Nullable
    DeclarationDescriptor getContainingDeclaration();

    <R, D> R accept(Visitor<R, D> visitor, D data);

    @NotNull
    @Override
    Annotations getAnnotations();

    @NotNull
    @Override
    ClassIdName getName();
}
