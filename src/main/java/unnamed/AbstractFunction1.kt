/*
 * Abstract base whose subclasses implement a one-argument, untyped invoke operator.
 */
package unnamed

public abstract class AbstractFunction1 : InvocableBase(), SingleArgInvocable {
    override abstract public operator fun invoke(p1: Any?): Any?
}
