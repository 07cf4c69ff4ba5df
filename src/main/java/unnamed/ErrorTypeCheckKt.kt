/*
 * Extension properties that check a KotlinType for an error type, including abbreviated error
 * types, and for nullability.
 */
package unnamed

val KotlinType.isError: Boolean
    get() {
        val kClass = this.unwrap()
        return kClass is ErrorType || (kClass is AbbreviatedType && kClass.delegate is ErrorType)
    }
val KotlinType.isNullable: Boolean
    get() = TypeUtils.isNullableType(this)
