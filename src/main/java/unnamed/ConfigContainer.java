/*
 * Holds no state; the constructor accepts a ConfigSource and ignores it.
 */
package unnamed;

public final class ConfigContainer {

    public ConfigContainer(ConfigSource di) {
    }
}
