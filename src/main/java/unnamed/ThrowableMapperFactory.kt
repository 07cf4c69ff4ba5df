/*
 * Makes copies of throwables. tryCopyException uses an exception's own createCopy when it is a
 * CopyableThrowable; otherwise it asks exceptionCopier, chosen once at load time from
 * ANDROID_DETECTED, for a per-class copy function. createCopier builds per-class copy functions by
 * reflection. It does so only when the class has exactly as many instance fields as Throwable,
 * trying public constructors from most to fewest parameters and keeping the first recognised
 * shape. Failures while copying yield null rather than a thrown exception.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * This is -1 when counting fails, so it can never match a class count, which is at least 0;
 * createCopier then always returns nullCopier.
 */
private val throwableFieldCount = instanceFieldCountOrDefault(Throwable::class.java, defaultValue = -1)

private val exceptionCopier: ThrowableConverter = try {
    if (ANDROID_DETECTED) {
        ThrowableMapperCache
    } else {
        ReflectiveCopier
    }
} catch (ignore: Throwable) {
    // Fall back to ThrowableMapperCache if the detection fails.
    ThrowableMapperCache
}

// Only classes without instance fields beyond Throwable's own are copied through a constructor.
private fun <E : Throwable> createCopier(clazz: Class<E>): (Throwable) -> Throwable? {
    val nullCopier = { _: Throwable -> null }
    if (throwableFieldCount == instanceFieldCountOrDefault(clazz, defaultValue = 0)) {
        // Ordering by descending parameter count means a (String, Throwable) constructor is tried
        // before one-argument or no-argument ones.
        clazz.constructors.sortedByDescending { it.parameterTypes.size }.forEach { constructor ->
            val ctor = copierForConstructor(constructor)
            if (ctor != null) return ctor
        }
    }
    return nullCopier
}

private fun copierForConstructor(constructor: Constructor<*>): ((Throwable) -> Throwable?)? {
    val params = constructor.parameterTypes

    return when (params.size) {
        0 -> {
            {
                // The no-argument copy carries no message; the original is attached as its cause.
                try {
                    (constructor.newInstance() as Throwable).also { copy -> copy.initCause(it) }
                } catch (e: Throwable) {
                    null
                }
            }
        }
        1 -> {
            when (params[0]) {
                Throwable::class.java -> {
                    {
                        try {
                            constructor.newInstance(it) as Throwable
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }
                String::class.java -> {
                    {
                        // initCause throws if the constructor already set a cause; that is caught
                        // and yields null.
                        try {
                            (constructor.newInstance(it.message) as Throwable).also { copy ->
                                copy.initCause(it)
                            }
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }
                else -> null
            }
        }
        2 -> {
            if (params[0] == String::class.java && params[1] == Throwable::class.java) {
                {
                    try {
                        constructor.newInstance(it.message, it) as Throwable
                    } catch (e: Throwable) {
                        null
                    }
                }
            } else {
                null
            }
        }
        else -> null
    }
}

private tailrec fun countInstanceFields(clazz: Class<*>, accumulator: Int = 0): Int {
    var result = accumulator
    for (field in clazz.declaredFields) {
        // Static fields are skipped, and fields of every superclass up to Object are included
        // because declaredFields is read at each level.
        if (!Modifier.isStatic(field.modifiers)) ++result
    }
    val superClass = clazz.superclass ?: return result
    return countInstanceFields(superClass, result)
}

private fun instanceFieldCountOrDefault(clazz: Class<*>, defaultValue: Int): Int {
    // Resolves the Kotlin class mapping; the result itself is not used.
    clazz.kotlin

    // Reflection failures, such as security exceptions, return defaultValue.
    return try {
        countInstanceFields(clazz)
    } catch (e: Throwable) {
        defaultValue
    }
}

@Suppress("UNCHECKED_CAST")
fun <E : Throwable> tryCopyException(exception: E): E? {
    if (exception is CopyableThrowable<*>) {
        // Create the copy via the method defined by the author of the exception.
        return try {
            exception.createCopy() as E?
        } catch (e: Throwable) {
            null
        }
    }
    // Otherwise use the cached constructor-based copier for the exception's class.
    return exceptionCopier.get(exception.javaClass).invoke(exception) as E?
}
