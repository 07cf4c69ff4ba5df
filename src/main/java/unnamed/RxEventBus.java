/*
 * Provides a process-wide event bus on a serialized PublishProcessor. Subscribers register
 * annotated methods that the SubscriberMethodFinder discovers. Each discovered method gets its own
 * filtered subscription, and the subscription's Disposable is stored per subscriber key in
 * subscribersByKey and in the shared CompositeDisposable. send wraps a tag, payload and sender
 * hash into an RxEvent. Each subscription checks the tag and payload type, skips the sender's own
 * methods, and confirms the method is still cached before invoking it on the main thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RxJava 기반의 EventBus
 */

public class RxEventBus {
    /**
     * Marks an event with no sender. Such an event goes to every matching registered method,
     * including the sender's own.
     */
    public static final int HASH_CODE_NOT_SET = -1;

    /**
     * Set through baseClass and reset to false on every get(). It is static, so it is shared by
     * all callers.
     */
    public static boolean baseClassFlag;
    public static volatile RxEventBus instance;
    public Map<String, SubscriptionState> subscribersByKey = new HashMap<>();

    public int pendingCount = 0;

    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * toSerialized lets send be called from several threads without breaking the processor's
     * serial-call rule. Being a publish processor, it never replays earlier events to later
     * subscribers.
     */
    public final FlowableProcessor<Object> eventProcessor = PublishProcessor.create()
            .toSerialized();
    public final SubscriberMethodFinder subscriberFinder = new SubscriberMethodFinder();

    public static RxEventBus get() {
        baseClassFlag = false;
        // The volatile instance field makes this double-checked lazy creation publish a fully
        // built bus to other threads.
        if (instance == null) {
            // Double-check idiom for lazy initialization of instance fields
            synchronized (RxEventBus.class) {
                if (instance == null) {
                    instance = new RxEventBus();
                }
            }
        }
        return instance;
    }

    public RxEventBus baseClass(boolean bBaseClass) {
        baseClassFlag = bBaseClass;
        // Returns the shared instance, which is only non-null once get() has run.
        return instance;
    }

    public void register(HashedObject subscriber) {
        register(subscriber, null);
    }


    /**
     * The key is the class simple name plus the subscriber hash, for example "MainActivity" with
     * hash 42 gives "MainActivity42". Registering the same key again replaces the earlier cached
     * state and its subscriptions.
     */
    public void register(HashedObject subscriber, Class<?> baseClass) {
        String subscriberKey = buildKey(subscriber, baseClass);

        AppLogger.d("RxEventTag", "register: " + subscriberKey);
        // Any state already registered under the same key is removed first, and its disposables
        // are disposed, so registering twice does not deliver events twice.
        unRegister(subscriber, baseClass);


        List<SubscriberMethod> subscriberMethods = subscriberFinder.getSubscriberMethods(
                subscriber.getObject(), baseClass, subscriberKey, subscriber.getHashCode());

        if (subscriberMethods != null && subscriberMethods.size() > 0) {
            // subscribe2 returns a new Disposable per call, so the contains check only drops a
            // Disposable that is identical to one already in the list.
            List<Disposable> auxs = new ArrayList<>();
            // 같은 Disposable 은 한 번만 추가한다.
            for (SubscriberMethod subscriberMethod : subscriberMethods) {
                Disposable aux = subscribe2(subscriberMethod);
                if (!auxs.contains(aux)) {
                    auxs.add(aux);
                    disposables.add(aux);
                }
            }
            // Registration caches state only when at least one method was found, so a subscriber
            // without handlers leaves no entry.
            cacheSubscriber(subscriberKey, subscriberMethods, auxs);
        }
    }

    public void unRegister(HashedObject subscriber) {
        unRegister(subscriber, null);
    }

    public void unRegister(HashedObject subscriber, Class<?> baseClass) {
        String subscriberKey = buildKey(subscriber, baseClass);

        AppLogger.d("RxEventTag", "unRegister : " + subscriberKey);
        if (subscribersByKey.get(subscriberKey) != null) {
            SubscriptionState state = subscribersByKey.get(subscriberKey);
            if (null != state) {
                for (Disposable aux : state.getDisposables()) {
                    // CompositeDisposable.remove also disposes the Disposable, which ends that
                    // method's subscription to the processor.
                    disposables.remove(aux);
                }
            }
            subscribersByKey.remove(subscriberKey);
        }
    }

    public void send(String eventType) {
        send(eventType, null, new NullEventPayload());
    }


    public void send(String eventType, Object payload) {
        send(eventType, null, payload);
    }


    public void send(String eventType, @Nullable HashedObject sender) {
        send(eventType, sender, new NullEventPayload());
    }

    public void send(String eventType, @Nullable HashedObject sender, Object payload) {
        AppLogger.v("### EVENT send() " + eventType);

        // With no active subscription the event is dropped, not queued, so anything sent before
        // the first register is lost.
        if (eventProcessor.hasSubscribers()) {
            // The sender's hash travels with the event so subscribe2 can keep it from reaching the
            // sender's own methods.
            eventProcessor.onNext(new RxEvent(eventType, payload, sender != null ? sender.getHashCode() : HASH_CODE_NOT_SET));
        }
    }

    public static class RxEvent {
        public String eventType;
        public Object payload;
        public int hashCode;

        public RxEvent(String eventType, Object payload, int hashCode) {
            this.eventType = eventType;
            this.payload = payload;
            this.hashCode = hashCode;
        }

        public String getEventType() {
            return eventType;
        }

        public Object getObject() {
            return payload;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

    /**
     * Special payload which does nothing
     */
    public static class NullEventPayload { // marker class to identify NULL payload
    }

    public final void cacheSubscriber(String activityName, List<SubscriberMethod> subscriberMethods,
                                 List<Disposable> auxs) {
        // Only adds state when the key is absent. register clears the key first through
        // unRegister, so a fresh state is always stored there.
        SubscriptionState state = subscribersByKey.get(activityName);
        if (state == null) {
            state = new SubscriptionState(subscriberMethods, auxs);
            subscribersByKey.put(activityName, state);

        }
    }

    /***
     * SubscriberMethod 객체가 이미 등록되어있는 methods 있는지 확인..
     * @param _target SubscriberMethod
     * @return 있으면 true, 없으면 false
     */
    public final boolean hasSubscriberMethod(SubscriberMethod _target) {
        AppLogger.d("RxEventTag", "invokeMethod : " + _target.getUniqueClassName());
        try {
            // If the subscriber was unregistered, state is null and the resulting exception is
            // caught, which yields false. A subscription still in flight therefore stops
            // delivering events.
            SubscriptionState state = subscribersByKey.get(_target.getUniqueClassName());
            List<SubscriberMethod> methods = state.getSubscriberMethods();

            if (methods != null && methods.size() > 0) {
                for (SubscriberMethod method : methods) {
                    EventTag methodTag = method.method.getAnnotation(EventTag.class);

                    // A method matches only when its annotation tag, its subscriber object and its
                    // reflective Method all equal the target's.
                    if (methodTag.eventTag().equals(_target.eventTag) && _target.subscriber.equals(method.subscriber) && _target.method.equals(method.method)) {
                        return true;
                    }
                }
            }
        } catch (Exception _e) {
            AppLogger.e("RxEventTag", "invokeMethod : " + _target.getUniqueClassName());
        }
        return false;
    }

    public final Disposable subscribe2(final SubscriberMethod subscriberMethod) {
        // The pipeline keeps only RxEvents, filters them on the method's ThreadMode scheduler,
        // then switches to the main thread to invoke the method with the payload.
        return eventProcessor
                .ofType(RxEvent.class)
                .observeOn(ThreadMode.getScheduler(subscriberMethod))
                .filter(new Predicate<RxEvent>() {
                    @Override
                    public boolean test(RxEvent o) throws Exception {
                        // The event tag must equal the method's tag, and the payload must be an
                        // instance of the method's parameter type. A NullEventPayload therefore
                        // only reaches methods whose parameter type accepts it.
                        if (o.getEventType().equals(subscriberMethod.getEventTag())
                                && subscriberMethod.getParamType().isInstance(o.getObject())) {
                            if (o.getHashCode() == HASH_CODE_NOT_SET) {
                                return hasSubscriberMethod(subscriberMethod);
                            } else if (subscriberMethod.getHashCode() == o.getHashCode()) {
                                return false;
                            } else {
                                return hasSubscriberMethod(subscriberMethod);
                            }
                        } else {
                            return false;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxEvent event = (RxEvent) o;
                        subscriberMethod.invoke(event.getObject());
                    }
                });
    }

    @NonNull
    public final String buildKey(HashedObject subscriber, Class<?> baseClass) {
        // baseClass replaces the runtime class name. For example, baseClass BaseFragment with hash
        // 7 gives "BaseFragment7" whatever the subscriber's own class is.
        String clsName = baseClass != null ? baseClass.getSimpleName() : subscriber.getObject().getClass().getSimpleName();
        return clsName + subscriber.getHashCode();
    }
}
