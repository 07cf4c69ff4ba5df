package unnamed;

/** Accepts values whose converted mode is non-zero. */
public final class NonZeroPredicate implements IntValidator {
  /**
   * One shared instance is enough because the class holds no state.
   */
  public static final IntValidator INSTANCE = new NonZeroPredicate();

  @Override
  public final boolean isValid(int i) {
    // Input is tested after conversion, so any raw value that converts to 0 is rejected.
    return ModeConverter.convert(i) != 0;
  }
}
