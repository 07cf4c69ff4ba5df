/*
 * Exposes two boolean flags through separate getters.
 */
package unnamed;

public interface BooleanFlags {
    boolean getFirstFlag();

    boolean getSecondFlag();
}
