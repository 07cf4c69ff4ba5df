/*
 * Reports a type number as supported exactly when ErrorCodeRegistry.valueMap finds an entry for
 * it; INSTANCE is a shared instance that holds no state.
 */
package unnamed;

public final class SupportedTypeChecker implements TypeSupportChecker {

  public static final TypeSupportChecker INSTANCE = new SupportedTypeChecker();

  @Override
  public final boolean isSupported(int type) {
    return ErrorCodeRegistry.valueMap.findByNumber(type) != null;
  }
}
