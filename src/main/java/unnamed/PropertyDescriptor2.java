/*
 * A description of a property that narrows VariableDescriptor's inherited members with nullability
 * contracts. It adds property-specific queries for mutability, lateinit, const, and a compile-time
 * initializer. Callers reach it through accessors, through accept with a visitor and data
 * argument, or through substitute, which takes a TypeSubstitutor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptor2 extends VariableDescriptor {
    @Override
    @NotNull
    List<TypeParameterDescriptor> getTypeParameters();

    @Override
    @Nullable
    ReceiverParameterDescriptor getDispatchReceiverParameter();

    @Override
    @Nullable
    ReceiverParameterDescriptor getExtensionReceiverParameter();

    @Override
    @NotNull
    List<ReceiverParameterDescriptor> getContextReceiverParameters();

    @Override
    @NotNull
    List<ValueParameterDescriptor2> getValueParameters();

    @Override
    boolean hasSynthesizedParameterNames();

    /**
     * The return type is nullable while getType below is non-null. Callers that need a type
     * without a null check should use getType.
     */
    @Override
    @Nullable
    KotlinType getReturnType();

    @Override
    @NotNull
    KotlinType getType();

    boolean isVar();

    /**
     * The result is nullable, so callers must handle a property that has no compile-time
     * initializer value.
     */
    @Nullable
    ValueHolder2<?> getCompileTimeInitializer();

    boolean isLateInit();

    boolean isConst();

    /**
     * The result type follows the key's type parameter. It may be null when nothing is stored
     * under the key.
     */
    @Override
    @Nullable
    <V> V getUserData(MemberDescriptor.UserDataKey<V> key);

    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration();

    @Override
    @NotNull
    MemberDescriptor getOriginal();

    @Override
    @NotNull
    Collection<? extends MemberDescriptor> getOverriddenDescriptors();

    @Override
    @NotNull
    ClassIdName getName();

    @Override
    @NotNull
    SourceElement getSource();

    @Override
    @NotNull
    Annotations getAnnotations();

    @Override
    @NotNull
    ApiVisibility getVisibility();

    /**
     * The visitor receives this descriptor and the data argument and returns its own result type
     * R.
     */
    @Override
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);

    @Override
    @NotNull
    ClassDescriptorSubstitution substitute(@NotNull TypeSubstitutor substitutor);
}
