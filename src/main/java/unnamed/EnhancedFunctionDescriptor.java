/*
 * Declares a function descriptor that can be rebuilt with new receiver, parameter and return
 * types, while restating the inherited DescriptorNode members with nullability annotations.
 * Callers reach the descriptor's name, owner, receivers, parameters, modality, visibility,
 * overrides and user data through these accessors. New descriptors come from copy, enhance and
 * substitute.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EnhancedFunctionDescriptor extends DescriptorNode {
    @Override
    public abstract <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D d);

    /**
     * Takes a new containing declaration, modality, visibility, kind and a boolean flag, and
     * returns only a DescriptorNode rather than this narrower type.
     */
    @Override
    @NotNull
    public abstract DescriptorNode copy(DeclarationDescriptor declarationDescriptor, Modality modality, ApiVisibility apiVisibility, Kind kind, boolean z);

    /**
     * The receiver type and the user-data pair may be null, but the parameter type list and the
     * return type must not be. The result is again an EnhancedFunctionDescriptor, so enhanced
     * descriptors can be enhanced further.
     */
    @NotNull
    public abstract EnhancedFunctionDescriptor enhance(@Nullable KotlinType kotlinType, @NotNull List<KotlinType> list, @NotNull KotlinType kotlinType2, @Nullable Pair3<MemberDescriptor.UserDataKey<?>, ?> pair3);

    @Override
    @NotNull
    Annotations getAnnotations();

    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration();

    @Override
    @NotNull
    List<ReceiverParameterDescriptor> getContextReceiverParameters();

    @Override
    @Nullable
    ReceiverParameterDescriptor getDispatchReceiverParameter();

    @Override
    @Nullable
    ReceiverParameterDescriptor getExtensionReceiverParameter();

    @Override
    @NotNull
    public abstract Kind getKind();

    @Override
    @NotNull
    Modality getModality();

    @Override
    @NotNull
    public abstract ClassIdName getName();

    @Override
    @NotNull
    public abstract MemberDescriptor getOriginalMember();

    @Override
    @NotNull
    public abstract DescriptorNode getOriginal();

    @Override
    @NotNull
    public abstract DeclarationDescriptor getOriginalDeclaration();

    @Override
    @NotNull
    public abstract Collection<? extends DescriptorNode> getOverriddenDescriptors();

    /**
     * The return type may be null, so callers must check it before use.
     */
    @Override
    @Nullable
    KotlinType getReturnType();

    @Override
    @NotNull
    public abstract SourceElement getSource();

    @Override
    @NotNull
    public abstract List<TypeParameterDescriptor> getTypeParameters();

    @Override
    @Nullable
    public abstract <V> V getUserData(MemberDescriptor.UserDataKey<V> userDataKey);

    @Override
    @NotNull
    List<ValueParameterDescriptor2> getValueParameters();

    @Override
    @NotNull
    ApiVisibility getVisibility();

    @Override
    boolean hasSynthesizedParameterNames();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();

    @Override
    boolean isExternal();

    /**
     * Replaces the collection that getOverriddenDescriptors reads back; the argument must not be
     * null.
     */
    @Override
    public abstract void setOverriddenDescriptors(@NotNull Collection<? extends DescriptorNode> collection);

    /**
     * Substitution yields only a SubstitutableDescriptor, not this interface.
     */
    @Override
    @NotNull
    public abstract SubstitutableDescriptor substitute(@NotNull TypeSubstitutor typeSubstitutor);
}
