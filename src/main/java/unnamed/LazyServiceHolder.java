/*
 * Process-wide singleton that wraps a fixed ConditionImpl instance in a memoized supplier;
 * isSatisfied delegates the check to that condition.
 */
package unnamed;

public final class LazyServiceHolder implements ValueSupplier {
  public static final LazyServiceHolder INSTANCE = new LazyServiceHolder();
  
  public final ValueSupplier supplier = SupplierUtils.memoize(SupplierUtils.ofInstance(new ConditionImpl()));

  public static boolean isSatisfied() {
    return INSTANCE.getValue().isSatisfied();
  }
  
  @Override
  public final Condition getValue() {
    return (Condition)supplier.getValue();
  }

}
