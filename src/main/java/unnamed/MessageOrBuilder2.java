/*
 * Narrows jp6 so that getDefaultInstanceForType returns hp6.
 */
package unnamed;

public interface MessageOrBuilder2 extends jp6 {

    @Override
    hp6 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
