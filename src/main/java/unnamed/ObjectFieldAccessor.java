/*
 * Resolver for requests that are BaseDeferredHolder instances, which canHandle checks. resolve and
 * store cast their argument to BaseDeferredHolder and read its holder.
 */
package unnamed;

public final class ObjectFieldAccessor extends ValueResolver {

  @Override
  public final ResultValue resolve(Object object) {
    ResultValue holder = ((BaseDeferredHolder) object).holder;
    throw null;
  }

  @Override
  public final void store(Object object) {
    ResultValue holder = ((BaseDeferredHolder) object).holder;
    throw null;
  }

  @Override
  public final boolean canHandle(ExperimentRequest meta) {
    return meta instanceof BaseDeferredHolder;
  }

}
