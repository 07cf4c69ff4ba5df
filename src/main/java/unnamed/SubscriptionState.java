package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Hold the state of subscription of a single object
 */
public class SubscriptionState {
    /**
     * Both lists are stored as passed, without a copy, so outside changes to them show through
     * here.
     */
    public List<SubscriberMethod> subscriberMethods;
    public List<Disposable> disposables;

    public SubscriptionState(List<SubscriberMethod> subscriberMethods, List<Disposable> disposables){
        this.subscriberMethods = subscriberMethods;
        this.disposables = disposables;
    }

    /**
     * Get the passed disposables
     * @return a list of subscription disposables
     */
    public List<Disposable> getDisposables() {
        return this.disposables;
    }

    public List<SubscriberMethod> getSubscriberMethods(){
        return this.subscriberMethods;
    }
}
