/*
 * Callbacks that receive a subscription handle, items of type T, an error or completion.
 */
package unnamed;

public interface EventObserver2<T> {
    void onSubscribe(Disposable2 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
