/*
 * Lets an object report through isValid() whether its state is valid.
 */
package unnamed;

public interface Validatable {
    boolean isValid();
}
