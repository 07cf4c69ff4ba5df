/*
 * Base wrapper whose equals, hashCode and toString all delegate to the held value, so holders of
 * different subclasses that hold equal values compare equal.
 */
package unnamed

abstract class ValueHolder2<T>(open val value: T) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		return value == (other as? ValueHolder2<*>)?.value
	}

	override fun hashCode(): Int {
		return value?.hashCode() ?: 0
	}

	override fun toString(): String {
		return value.toString()
	}

	abstract fun getType(capabilityHolder: CapabilityHolder): KotlinType
}
