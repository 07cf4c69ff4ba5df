/*
 * Declares a lookup from a Class to a TypeHandler, plus a supports check.
 */
package unnamed;

public interface TypeRegistry {
    boolean supports(Class<?> clazz);
    TypeHandler getHandler(Class<?> clazz);
}
