package unnamed

import java.lang.reflect.Type

/**
 * Redeclares getTypeName without a body, so every implementer must supply it.
 */
interface NamedReflectType : Type {
    /**
     * Type을 상속 받은 Interface
     */
    override fun getTypeName(): String
}
