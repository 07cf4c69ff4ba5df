/*
 * Combines a consumer of T events with a source of R events that other subscribers can attach to.
 */
package unnamed;

public interface ProcessorSubscriber<T, R> extends EventObserver2<T>, Subscribable<R> {

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable e);

    @Override
    void onComplete();

    @Override
    void onSubscribe(Disposable2 s);

    @Override
    void subscribe(EventObserver2<? super R> subscriber);
}
