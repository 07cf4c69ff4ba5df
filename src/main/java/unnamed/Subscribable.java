/*
 * Source of T values that an observer of T or any supertype can subscribe to.
 */
package unnamed;

public interface Subscribable<T> {

    void subscribe(EventObserver2<? super T> observer);

}
