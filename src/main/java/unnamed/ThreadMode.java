package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The thread on which {@link RxEventBus} observes an event for a subscriber method, as set by
 * {@link EventTag#threadMode()}.
 */
public enum ThreadMode {
    MAIN_THREAD,
    IO,
    COMPUTATION,
    NEW_THREAD,
    SINGLE,
    TRAMPOLINE;

    public static Scheduler getScheduler(SubscriberMethod subscriberMethod) {
        ThreadMode mode = subscriberMethod.threadMode != null ? subscriberMethod.threadMode : MAIN_THREAD;
        switch (mode) {
            case IO:
                return Schedulers.io();
            case COMPUTATION:
                return Schedulers.computation();
            case NEW_THREAD:
                return Schedulers.newThread();
            case SINGLE:
                return Schedulers.single();
            case TRAMPOLINE:
                return Schedulers.trampoline();
            case MAIN_THREAD:
            default:
                return AndroidSchedulers.mainThread();
        }
    }
}
