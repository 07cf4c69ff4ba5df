package unnamed;

/**
 * {@link EnumVerifier} that accepts a number when {@link IntCheckUtil} maps it to a non-zero value.
 */
public final class NonZeroCondition implements EnumVerifier {
  /**
   * Stateless, so one shared instance serves all callers.
   */
  public static final EnumVerifier INSTANCE = new NonZeroCondition();

  @Override
  public final boolean isValid(int number) {
    return IntCheckUtil.mapNumber(number) != 0;
  }
}
