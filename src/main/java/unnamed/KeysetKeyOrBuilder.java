/*
 * Read accessors for a keyset key: its size, its params and whether params are set.
 */
package unnamed;

public interface KeysetKeyOrBuilder extends
    MessageLiteOrBuilder5 {

  @Override
  KeysetKey getDefaultInstanceForType();

  int getKeySize();

  KeyParams getParams();

  boolean hasParams();

  @Override
  boolean isInitialized();
}
