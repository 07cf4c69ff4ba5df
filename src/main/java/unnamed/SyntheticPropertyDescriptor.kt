/*
 * Describes a property built from a getter and an optional setter. It takes its name from
 * overriddenProperty and its modality, visibility and source from the getter, and it passes on
 * whether a setter exists as a flag.
 */
package unnamed

class SyntheticPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    val getterMethod: FunctionDescriptor,
    val setterMethod: FunctionDescriptor?,
    val overriddenProperty: PropertyDescriptor
) : PropertyDescriptorBase(
    ownerDescriptor,
    Annotations.EMPTY,
    getterMethod.modality,
    getterMethod.visibility,
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
