/*
 * Callers that invoke one reflected method, either with the receiver passed as the first argument
 * or with a receiver fixed at creation. member is always null, and the return type is the method's
 * own.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Type

internal sealed class ReflectMethodCaller(
    protected val unboxMethod: Method, parameterTypes: List<Type>
) : Caller<Method?> {
    final override val member: Method? get() = null
    final override val parameterTypes: List<Type> = parameterTypes
    final override val returnType: Type = unboxMethod.returnType

    /**
     * The only parameter type is the declaring class, so args[0] is the receiver and the remaining
     * arguments go to the method.
     */
    class InstanceMethodCaller(unboxMethod: Method) : ReflectMethodCaller(
        unboxMethod,
        listOf(unboxMethod.declaringClass)
    ) {
        override fun call(args: Array<Any?>): Any? {
            checkArguments(args)
            return invokeMethod(args[0], args.copyOfRange(1, args.size))
        }
    }

    /**
     * Declares no parameter types, and every argument is passed to the method along with the
     * stored receiver.
     */
    class BoundMethodCaller(unboxMethod: Method, private val boundReceiver: Any?) :
        ReflectMethodCaller(unboxMethod, emptyList()), BoundCaller {
        override fun call(args: Array<Any?>): Any? {
            checkArguments(args)
            return invokeMethod(boundReceiver, args)
        }
    }

    abstract override fun call(args: Array<Any?>): Any?

    protected fun invokeMethod(instance: Any?, args: Array<Any?>): Any? = unboxMethod(instance, *args)
}
