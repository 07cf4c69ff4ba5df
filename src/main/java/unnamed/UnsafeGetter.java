/*
 * Obtains the sun.misc.Unsafe instance by reflectively reading Unsafe's declared fields; run()
 * lets the lookup be passed as a PrivilegedExceptionAction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeGetter implements PrivilegedExceptionAction {
	/**
	 * @return sun.misc.Unsafe instance
	 * @throws Exception
	 */
	public static final Unsafe getUnsafe() throws Exception {
		Unsafe unsafe = null;

		Field[] fields = Unsafe.class.getDeclaredFields();
		for(Field field : fields) {
			field.setAccessible(true);
			Object inField = field.get(null);
			if(Unsafe.class.isInstance(inField)) {
				unsafe = Unsafe.class.cast(inField);
				break;
			}
		}

		// Returns null if no field holds an Unsafe instance; reflection failures propagate as
		// exceptions.
		return unsafe;
	}

	@Override
	public final Object run() throws Exception {
		return UnsafeGetter.getUnsafe();
	}
}
