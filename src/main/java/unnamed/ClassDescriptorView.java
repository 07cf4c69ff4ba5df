/*
 * Redeclares members inherited from ClassDescriptor, each marked @Override, and adds JetBrains
 * @NotNull or @Nullable annotations to most reference-typed results and parameters. Implementers
 * and callers get nullability contracts without changing any signature. Primitive boolean flags
 * carry no annotation.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptorView extends ClassDescriptor {
    /**
     * Generic visitor entry: the caller's data value of type D is passed in, and the visitor's R
     * result is returned unannotated, so it may be null.
     */
    @Override
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);

    @Override
    @NotNull Annotations getAnnotations();

    /**
     * Nullable, so callers must handle the absence of a companion object.
     */
    @Override
    @Nullable ClassDescriptor getCompanionObjectDescriptor();

    @Override
    @NotNull Collection<ConstructorDescriptor> getConstructors();

    @Override
    @NotNull DeclarationDescriptor getContainingDeclaration();

    @Override
    @NotNull List<ReceiverParameterDescriptor> getContextReceivers();

    @Override
    @NotNull List<TypeParameterDescriptor> getDeclaredTypeParameters();

    @Override
    @NotNull AbstractSimpleType getDefaultType();

    @Override
    @NotNull ClassKind getKind();

    /**
     * Both the refiner argument and the returned scope are declared non-null.
     */
    @Override
    @NotNull MemberScope getMemberScope(@NotNull KotlinTypeRefiner kotlinTypeRefiner);

    @Override
    @NotNull Modality getModality();

    @Override
    @NotNull ClassIdName getName();

    @Override
    @NotNull ClassifierDescriptorBase getOriginal();

    @Override
    @NotNull ClassDescriptor getOriginalClass();

    @Override
    @NotNull DeclarationDescriptor getOriginalDeclaration();

    @Override
    @NotNull Collection<ClassDescriptor> getSealedSubclasses();

    @Override
    @NotNull SourceElement getSource();

    @Override
    @NotNull MemberScope getStaticScope();

    @Override
    @NotNull ReceiverParameterDescriptor getThisAsReceiverParameter();

    @Override
    @NotNull TypeConstructor3 getTypeConstructor();

    @Override
    @NotNull MemberScope getUnsubstitutedInnerClassesScope();

    @Override
    @NotNull MemberScope getUnsubstitutedMemberScope();

    /**
     * Nullable result: a class may have no primary constructor.
     */
    @Override
    @Nullable ConstructorDescriptor getUnsubstitutedPrimaryConstructor();

    /**
     * Nullable, so callers must handle a missing value-class representation.
     */
    @Override
    @Nullable UnderlyingRepresentation<AbstractSimpleType> getValueClassRepresentation();

    @Override
    @NotNull ApiVisibility getVisibility();

    @Override
    boolean isActual();

    @Override
    boolean isCompanionObject();

    @Override
    boolean isData();

    @Override
    boolean isExpect();

    @Override
    boolean isExternal();

    @Override
    boolean isFun();

    @Override
    boolean isInline();

    @Override
    boolean isInner();

    @Override
    boolean isValue();

    /**
     * Both the substitutor argument and the returned substitution are declared non-null.
     */
    @Override
    @NotNull ClassDescriptorSubstitution substitute(@NotNull TypeSubstitutor substitutor);
}
