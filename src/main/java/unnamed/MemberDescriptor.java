/*
 * Describes a declared member through its name, annotations, containing declaration, receivers,
 * type and value parameters, return type, visibility and the members it overrides. Several
 * supertype methods are redeclared here with non-null results. getReturnType and both receiver
 * getters may return null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberDescriptor extends ClassDescriptorSubstitution, ClassDescriptor2, Substitutable {

    /**
     * Visitor dispatch: the visitor's result type R and extra argument type D pass through.
     */
    @Override
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);

    @Override
    @NotNull
    Annotations getAnnotations();

    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration_2();

    @NotNull
    List<ReceiverParameterDescriptor> getContextReceiverParameters();

    @Nullable
    ReceiverParameterDescriptor getDispatchReceiverParameter();

    @Nullable
    ReceiverParameterDescriptor getExtensionReceiverParameter();

    @Override
    @NotNull
    ClassIdName getName();

    /**
     * Narrows the original to MemberDescriptor; getOriginal_3 keeps the wider
     * DeclarationDescriptor type.
     */
    @NotNull
    MemberDescriptor getOriginal_2();

    @Override
    @NotNull
    DeclarationDescriptor getOriginal_3();

    /**
     * May hold several entries, one per overridden member, or none.
     */
    @NotNull
    Collection<? extends MemberDescriptor> getOverriddenDescriptors();

    @Nullable
    KotlinType getReturnType();

    @Override
    @NotNull
    SourceElement getSource();

    @NotNull
    List<TypeParameterDescriptor> getTypeParameters();

    /**
     * The key's type parameter fixes the result type. The result may be null.
     */
    @Nullable
    <V> V getUserData(UserDataKey<V> key);

    @NotNull
    List<ValueParameterDescriptor2> getValueParameters();

    @Override
    @NotNull
    ApiVisibility getVisibility();

    boolean hasSynthesizedParameterNames();

    @Override
    @NotNull
    ClassDescriptorSubstitution substitute_3(@NotNull TypeSubstitutor substitutor);

    /**
     * Declares no members; it only acts as a typed key for getUserData.
     */
    public interface UserDataKey<V> {
    }

}
