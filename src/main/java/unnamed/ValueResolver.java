/*
 * Abstract contract: check whether a request is supported, resolve a value, and store one.
 */
package unnamed;

public abstract class ValueResolver {
    public abstract boolean canHandle(ExperimentRequest experimentRequest);
    public abstract ResultValue resolve(Object obj);
    public abstract void store(Object obj);
}
