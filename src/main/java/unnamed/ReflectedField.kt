/*
 * Adapts a java.lang.reflect.Field to JavaFieldElement, answering enum-entry and type queries from
 * the field itself, with the type built through JavaType2.create on each read.
 */
package unnamed

import java.lang.reflect.Field

class ReflectedField(member: Field)
    : JavaFieldElement, FieldDescriptor2() {

    override val member: Field = member
    override val isEnumEntry: Boolean get() = member.isEnumConstant
    override val type: JavaType2
        get() {
            val genericType = member.genericType
            return JavaType2.create(genericType)
        }
    override val hasConstantNotNullInitializer: Boolean get() = false
}
