/*
 * Holds what is needed to deliver an event to one subscriber method: the target object, the
 * reflected Method, the event tag, the payload type, the thread mode and the subscriber's
 * identity. The constructor makes the method accessible once, so invoke can reach non-public
 * methods. invoke picks a no-argument or a one-argument call from the method's own signature.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One {@link EventTag} method of a subscriber registered with {@link RxEventBus}, as found by
 * {@link SubscriberMethodFinder}.
 */
public class SubscriberMethod {
    /** The object whose method is called. */
    public final Object subscriber;
    /** Type of the payload the method accepts ({@link RxEventBus.NullEventPayload} for none). */
    public final Class<?> paramType;
    public final Method method;
    /**
     * Only stored here; invoke runs on whatever thread calls it.
     */
    public final ThreadMode threadMode;
    /** The event type of the method's {@link EventTag}. */
    public final String eventTag;
    /** The registration key: subscriber class name plus its hash. */
    public final String uniqueClassName;
    /** The subscriber's hash; events sent by the same subscriber are not delivered back to it. */
    public final int hashCode;

    public SubscriberMethod(Object subscriber, Class<?> paramType, Method method, ThreadMode threadMode,
                            String eventTag, String uniqueClassName, int hashCode) {
        this.subscriber = subscriber;
        this.paramType = paramType;
        this.method = method;
        this.threadMode = threadMode;
        this.eventTag = eventTag;
        this.uniqueClassName = uniqueClassName;
        this.hashCode = hashCode;
        // Done once per registration instead of on every invoke.
        this.method.setAccessible(true);
    }

    public String getEventTag() {
        return eventTag;
    }

    public Class<?> getParamType() {
        return paramType;
    }

    /**
     * Returns the stored subscriber hash; Object.hashCode is not overridden.
     */
    public int getHashCode() {
        return hashCode;
    }

    public String getUniqueClassName() {
        return uniqueClassName;
    }

    /** Calls the method, with the payload if the method takes a parameter. */
    public void invoke(Object payload) {
        try {
            // A parameterless method never sees the payload; any other method gets it as the
            // single argument.
            if (method.getParameterTypes().length == 0) {
                method.invoke(subscriber);
            } else {
                method.invoke(subscriber, payload);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            AppLogger.e("RxEventTag", "invoke : " + uniqueClassName + " " + method.getName() + " " + e);
        }
    }
}
