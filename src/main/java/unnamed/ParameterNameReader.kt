/*
 * Reads the parameter names of a reflected method or constructor. It looks up getParameters and
 * Parameter.getName once and stores them in a shared cache, building that cache under a lock on
 * first use, and returns null when the runtime lacks those methods.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Method

object ParameterNameReader {

	@JvmField
	var cache: MethodCache? = null

	@Throws(ClassNotFoundException::class, NoSuchMethodException::class)
	fun buildCache(member: Member): MethodCache {
		val type: Class<out Member> = member.javaClass
		val getParameters = try {
			type.getMethod("getParameters")
		} catch (e: NoSuchMethodException) {
			// On runtimes without getParameters, the cache holds two nulls, so every later call
			// returns null at once.
			return MethodCache(null, null)
		}

		val parameterClass = ReflectionUtils.getSafeClassLoader(type).loadClass("java.lang.reflect.Parameter")
		val getParameterName = parameterClass.getMethod("getName")
		return MethodCache(getParameters, getParameterName)
	}

	fun loadParameterNames(member: Member): List<String>? {
		val cache = this.cache ?: synchronized(this) {
			this.cache ?: buildCache(member).also { this.cache = it }
		}

		val parametersMethod = cache.getParameters ?: return null
		val nameMethod = cache.getName ?: return null

		val parameters = parametersMethod.invoke(member) as Array<*>
		val result: MutableList<String> = ArrayList(parameters.size)

		for (parameter in parameters) {
			val name = nameMethod.invoke(parameter) as String
			result.add(name)
		}

		return result
	}

	class MethodCache(val getParameters: Method?, val getName: Method?)
}
