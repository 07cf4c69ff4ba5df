package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a subscriber registered with {@link RxEventBus}: the method is called when an
 * event of type {@link #eventTag()} is sent, with the event's payload as its argument (if it takes
 * one). {@link SubscriberMethodFinder} reads it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventTag {

    /** The event type, as given to {@code RxEventBus.send}. */
    String eventTag();

    /** Where the event is observed before it is delivered. */
    ThreadMode threadMode() default ThreadMode.MAIN_THREAD;
}
