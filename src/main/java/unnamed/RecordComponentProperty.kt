/*
 * Exposes a reflective record component as a property descriptor: member and type are looked up
 * through AccessorCache on every read and throw NoSuchMethodError when missing, and isVararg is
 * always false.
 */
package unnamed

import java.lang.reflect.Member

class RecordComponentProperty(private val recordComponent: Any) :
    BaseRecordComponent(), KotlinPropertyDescriptor {

    override val member: Member
        get() = AccessorCache.loadGetAccessor(recordComponent)
            ?: throw NoSuchMethodError("Can't find `getAccessor` method")
    override val type: RecordType
        get() = RecordClassType(
            AccessorCache.loadGetType(recordComponent)
                ?: throw NoSuchMethodError("Can't find `getType` method")
        )
    override val isVararg: Boolean
        get() = false
}
