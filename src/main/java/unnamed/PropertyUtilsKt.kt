/*
 * Treats a property descriptor without a getter as a Java field.
 */
package unnamed

val PropertyDescriptor.isJavaField: Boolean
    get() {
        return getter == null
    }
