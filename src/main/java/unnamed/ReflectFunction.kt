/*
 * Describes a callable function as both a KCallable and a Function, with properties for its name,
 * parameters, return type, type parameters, visibility and modifiers, and the call and callBy
 * methods that invoke it with positional or parameter-keyed arguments.
 */
package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVisibility

public interface ReflectFunction<out R> : KCallable<R>, Function<R> {
    override val annotations: List<Annotation>

    override val name: String

    override val parameters: List<KParameter>

    override val returnType: KType

    override val typeParameters: List<KTypeParameter>

    override val visibility: KVisibility?

    override val isFinal: Boolean

    override val isOpen: Boolean

    override val isAbstract: Boolean

    override val isSuspend: Boolean

    /**
     * isExternal and the three flags after it are declared here rather than inherited from
     * KCallable.
     */
    public val isExternal: Boolean

    public val isInfix: Boolean

    public val isInline: Boolean

    public val isOperator: Boolean

    public abstract override fun callBy(args: Map<KParameter, Any?>): R

    public abstract override fun call(vararg args: Any?): R
}
