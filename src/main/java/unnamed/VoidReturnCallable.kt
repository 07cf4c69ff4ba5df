package unnamed

import java.lang.reflect.Type

/**
 * Caller that cannot be invoked: it takes no parameters, returns void
 * and has no underlying member.
 */
internal object VoidReturnCallable : Caller {
    override val parameterTypes: List<Type>
        get() = emptyList()

    override val returnType: Type
        get() = Void.TYPE

    /**
     * Every call throws, whatever the arguments.
     */
    override fun call(args: Array<Any?>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }

    /**
     * There is no backing member, so this is always null.
     */
    override val member: Nothing?
        get() = null
}
